/*
 * Shows the user's collected items in one list with four category tabs, loads them from the
 * presenter ten at a time, and lets the user select and delete them. All three adapters wrap the
 * same mList. A tab click swaps the adapter, sets type, empties the list and asks for page 1
 * again. Edit mode (isGl) shows a checkbox on each row. The checkboxes, select-all and the delete
 * button keep each bean's select flag and resIdList in step. A successful delete removes the
 * matching beans locally, and refresh and load-more stay off while edit mode is on.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.adapter.MyAdapter;
import com.jalvivan.englishlistener.adapter.MyHolder;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.ui.activity.listen.ListenPlayerActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadDetailActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordDetailActivity;
import com.jalvivan.englishlistener.ui.contract.MyCollectContract;
import com.jalvivan.englishlistener.ui.presenter.MyCollectPresenter;
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.SmartViewHolder;
import com.jalvivan.englishlistener.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyCollectActivity extends BaseMvpActivity<MyCollectPresenter> implements MyCollectContract.View {
    @Override
    protected int getLayout() {
        return R.layout.activity_my_collect;
    }

    /**
     * Runs the activity component's injection, which sets mPresenter through
     * MyCollectActivity_MembersInjector; requestListWord and the delete path need that presenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.line_nodata)
    LinearLayout linearLayout_nodata;
    /**
     * The three adapters share mList, so every change to the list is followed by notifying all of
     * them, or only the one currently shown in showEdit.
     */
    MyAdapter<WordListResponse.WordBean> myAdapterWord;
    MyAdapter<WordListResponse.WordBean> myAdapterRead;
    MyAdapter<WordListResponse.WordBean> myAdapterListen;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.image_talk)
    ImageView iv_talk;
    @BindView(R.id.image_read)
    ImageView iv_read;
    @BindView(R.id.image_word)
    ImageView iv_word;
    @BindView(R.id.image_listen)
    ImageView iv_listen;
    @BindView(R.id.image_allchoice)
    ImageView imageViewQx;
    @BindView(R.id.text_allchoice)
    TextView textViewQx;
    @BindView(R.id.text_delete)
    TextView textViewDelete;
    @BindView(R.id.ll_allchoice)
    LinearLayout linearLayoutQx;
    @BindView(R.id.constraintlayout_edit)
    ConstraintLayout constraintLayoutEdit;
    /**
     * True while edit (selection) mode is on; every binder reads it to decide whether the checkbox
     * is visible, and every item click listener ignores taps while it is set.
     */
    private boolean isGl = false;

    /**
     * Collect ids of the checked beans. The add paths check contains first, so an id appears at
     * most once, and the delete button joins these ids into one request.
     */
    private List<String> resIdList = new ArrayList<>();

    /**
     * Total count from the latest list response, passed on to the detail screens as WORDTOTAL.
     */
    int total;
    /**
     * Last page requested, where 0 means none yet; requestListWord increments it before building
     * the request, so a reset to 0 makes the next request ask for page 1.
     */
    int pageNum = 0;
    /**
     * Current category, sent as the request's parentId and passed to the detail screens; it starts
     * as the talk tab's value to match the first adapter and the initially selected icon.
     */
    int type = Consts.TYPE_WORDGROUP;
    List<WordListResponse.WordBean> mList = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        iv_talk.setSelected(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        initViewWord();
        initViewRead();
        // All three adapters must exist before any checkbox is clicked, because each checkbox
        // handler notifies all three and notifying a null field would throw NullPointerException.
        initViewListen();

        mRecyclerView.setAdapter(myAdapterWord);
        requestListWord();
    }

    private void initViewWord() {
        //单词
        myAdapterWord = new MyAdapter<WordListResponse.WordBean>(mList, R.layout.item_word_list) {

            @Override
            protected void onBindViewHolder(final MyHolder holder, WordListResponse.WordBean item, final int position) {
                // Reads the bean from mList by position rather than using the item argument; the
                // list the adapter was built with is the same mList object.
                WordListResponse.WordBean bean = mList.get(position);
                holder.text(R.id.text_title, bean.getWord());
                holder.text(R.id.text_detail, bean.getExpound());
                // In edit mode the checkbox shows yellow or gray from the bean's flag; outside
                // edit mode it is hidden and reset to gray so a recycled row does not carry a
                // stale yellow mark into the next selection.
                if (isGl) {
                    holder.visible(R.id.image_ischecked, View.VISIBLE);
                    if (bean.isSelect()) {
                        holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_yellow);
                    } else {
                        holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                    }
                } else {
                    holder.visible(R.id.image_ischecked, View.GONE);
                    holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                }
                // Toggles the bean's select flag and adds or removes its collectId. Unchecking any
                // row also clears the select-all icon, since not every item is selected any more;
                // position is the one captured when the row was bound.
                holder.click(R.id.image_ischecked, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mList.get(position).isSelect()) {
                            holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                            if (imageViewQx.isSelected()) {
                                imageViewQx.setSelected(false);
                            }
                            mList.get(position).setSelect(false);
                            resIdList.remove(mList.get(position).getCollectId());
                        } else {
                            holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_yellow);
                            mList.get(position).setSelect(true);
                            if (!resIdList.contains(mList.get(position).getCollectId())) {
                                resIdList.add(mList.get(position).getCollectId());
                            }
                        }

                        myAdapterWord.notifyDataSetChanged();
                        myAdapterRead.notifyDataSetChanged();
                        myAdapterListen.notifyDataSetChanged();
                    }
                });
            }
        };
        // Taps are ignored in edit mode; otherwise the detail screen opens with the item id,
        // current type, collect flag, list total and the BAN flag.
        myAdapterWord.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (isGl) {
                    return;
                }
                Intent intent = new Intent(MyCollectActivity.this, WordDetailActivity.class);
                intent.putExtra("WORDID", mList.get(position).getId());
                intent.putExtra("WORDTYPE", type);
                intent.putExtra("WORD_ISCOLLECT", mList.get(position).getIsCollect());
                intent.putExtra("WORDTOTAL", total);
                intent.putExtra("BAN", Consts.BAN_NEXTPERVIOUS_YES);
                startActivity(intent);
            }
        });
    }

    private void initViewRead() {
        //阅读
        myAdapterRead = new MyAdapter<WordListResponse.WordBean>(mList, R.layout.item_read_part) {

            @Override
            protected void onBindViewHolder(final MyHolder holder, WordListResponse.WordBean item, final int position) {
                WordListResponse.WordBean bean = mList.get(position);
                // Drops the last four characters of the word for the title, so a 12-character
                // value shows its first 8; every value here needs at least four characters, or
                // substring throws StringIndexOutOfBoundsException.
                String title = bean.getWord().substring(0, bean.getWord().length() - 4);
                holder.text(R.id.text_title, title);
                if (isGl) {
                    holder.visible(R.id.image_ischecked, View.VISIBLE);
                    if (bean.isSelect()) {
                        holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_yellow);
                    } else {
                        holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                    }
                } else {
                    holder.visible(R.id.image_ischecked, View.GONE);
                    holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                }
                // Same selection bookkeeping as the word adapter: flag, resIdList and the
                // select-all icon change together, then all three adapters are notified.
                holder.click(R.id.image_ischecked, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mList.get(position).isSelect()) {
                            holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                            if (imageViewQx.isSelected()) {
                                imageViewQx.setSelected(false);
                            }
                            mList.get(position).setSelect(false);
                            resIdList.remove(mList.get(position).getCollectId());
                        } else {
                            holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_yellow);
                            mList.get(position).setSelect(true);
                            if (!resIdList.contains(mList.get(position).getCollectId())) {
                                resIdList.add(mList.get(position).getCollectId());
                            }
                        }

                        myAdapterWord.notifyDataSetChanged();
                        myAdapterRead.notifyDataSetChanged();
                        myAdapterListen.notifyDataSetChanged();
                    }
                });
            }
        };
        // Opens the reading detail screen with the same extras as the word adapter; taps do
        // nothing in edit mode.
        myAdapterRead.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (isGl) {
                    return;
                }
                Intent intent = new Intent(MyCollectActivity.this, ReadDetailActivity.class);
                intent.putExtra("WORDID", mList.get(position).getId());
                intent.putExtra("WORDTOTAL", total);
                intent.putExtra("WORDTYPE", type);
                intent.putExtra("WORD_ISCOLLECT", mList.get(position).getIsCollect());
                intent.putExtra("BAN", Consts.BAN_NEXTPERVIOUS_YES);
                startActivity(intent);
            }
        });
    }

    private void initViewListen() {
        //听力
        myAdapterListen = new MyAdapter<WordListResponse.WordBean>(mList, R.layout.item_listen_chosen) {
            @Override
            protected void onBindViewHolder(final MyHolder holder, WordListResponse.WordBean item, final int position) {
                WordListResponse.WordBean bean = mList.get(position);
                // Listening rows show only the word as their title, with no detail text.
                holder.text(R.id.text_title, bean.getWord());
                if (isGl) {
                    holder.visible(R.id.image_ischecked, View.VISIBLE);
                    if (bean.isSelect()) {
                        holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_yellow);
                    } else {
                        holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                    }
                } else {
                    holder.visible(R.id.image_ischecked, View.GONE);
                    holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                }
                // Same checkbox toggle as the other two adapters, kept identical so resIdList
                // matches the flags whichever tab is shown.
                holder.click(R.id.image_ischecked, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mList.get(position).isSelect()) {
                            holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_gray);
                            if (imageViewQx.isSelected()) {
                                imageViewQx.setSelected(false);
                            }
                            mList.get(position).setSelect(false);
                            resIdList.remove(mList.get(position).getCollectId());
                        } else {
                            holder.image(R.id.image_ischecked, R.mipmap.ic_bt_checked_yellow);
                            mList.get(position).setSelect(true);
                            if (!resIdList.contains(mList.get(position).getCollectId())) {
                                resIdList.add(mList.get(position).getCollectId());
                            }
                        }

                        myAdapterWord.notifyDataSetChanged();
                        myAdapterRead.notifyDataSetChanged();
                        myAdapterListen.notifyDataSetChanged();
                    }
                });
            }

        };
        // Opens the player for the tapped item, passing the same extras as the other tabs; taps do
        // nothing in edit mode.
        myAdapterListen.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (isGl) {
                    return;
                }
                Intent intent = new Intent(MyCollectActivity.this, ListenPlayerActivity.class);
                intent.putExtra("WORDID", mList.get(position).getId());
                intent.putExtra("WORDTYPE", type);
                intent.putExtra("WORD_ISCOLLECT", mList.get(position).getIsCollect());
                intent.putExtra("WORDTOTAL", total);
                intent.putExtra("BAN", Consts.BAN_NEXTPERVIOUS_YES);
                startActivity(intent);
            }
        });
    }

    private void requestListWord() {
        // Advances the page before sending, so after a reset the request asks for page 1 and each
        // load-more asks for the next page, for example 1 then 2 then 3. Pages hold 10 items, and
        // the current type is sent as parentId. The answer arrives in
        // httpCallback(WordListResponse), which appends it to mList.
        pageNum++;
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageNum(pageNum);
        wordListBean.setPageSize(10);
        wordListInfo.setParentId(type);
        wordListBean.setParam(wordListInfo);
        mPresenter.getWordCollectList(wordListBean);
    }

    //取消所有选中状态
    public void unselected() {
        // Leaves edit mode, empties the id list, re-enables refresh and load-more and deselects
        // all four tab icons so the caller can select just one. Bean select flags are not touched
        // here; every tab handler clears mList right after this call.
        isGl = false;
        imageViewQx.setSelected(false);
        resIdList.clear();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        iv_talk.setSelected(false);
        iv_read.setSelected(false);
        iv_word.setSelected(false);
        iv_listen.setSelected(false);
    }

    @Override
    protected void initListener() {
        // The back icon closes the screen directly, while the system back button first leaves edit
        // mode (see onBackPressed).
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEdit( );
            }

            private void showEdit( ) {
                //更改状态
                if (constraintLayoutEdit.getVisibility()==View.INVISIBLE || constraintLayoutEdit.getVisibility()==View.GONE){
                    // Toggles the edit panel on its own visibility, independently of isGl, then
                    // flips isGl below.
                    constraintLayoutEdit.setVisibility(View.VISIBLE);
                }else {
                    constraintLayoutEdit.setVisibility(View.GONE);
                }
                // Leaving edit mode unchecks every item, empties the selection and re-enables
                // refresh and load-more; they stay off while selecting.
                if (isGl) {
                    // Unchecks every loaded bean and empties the id list, so a later edit session
                    // starts with nothing selected.
                    isGl = false;
                    imageViewQx.setSelected(false);
                    setXzSelect(false);
                    resIdList.clear();
                    mRefreshLayout.setEnableRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    isGl = true;
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableLoadMore(false);
                }
                // Only the adapter for the current type is redrawn to show or hide checkboxes; the
                // talk and word tabs share the word adapter.
                switch (type) {
                    case Consts.TYPE_WORD:
                    case Consts.TYPE_WORDGROUP:
                        myAdapterWord.notifyDataSetChanged();
                        break;
                    case Consts.TYPE_LISTEN:
                        myAdapterListen.notifyDataSetChanged();
                        break;
                    case Consts.TYPE_READ:
                        myAdapterRead.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        // Every tab switch follows the same order: leave edit mode, empty mList, reset pageNum to
        // 0, mark this tab, and set type before requestListWord, which reads type as parentId.
        // Then the adapter is swapped and the edit panel hidden before page 1 is requested.
        iv_talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselected();
                mList.clear();
                pageNum = 0;
                iv_talk.setSelected(true);
                type = Consts.TYPE_WORDGROUP;
                mRecyclerView.setAdapter(myAdapterWord);
                constraintLayoutEdit.setVisibility(View.GONE);
                requestListWord();
            }
        });
        iv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselected();
                mList.clear();
                pageNum = 0;
                iv_read.setSelected(true);
                type = Consts.TYPE_READ;
                mRecyclerView.setAdapter(myAdapterRead);
                constraintLayoutEdit.setVisibility(View.GONE);
                requestListWord();
            }
        });
        iv_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselected();
                mList.clear();
                pageNum = 0;
                iv_word.setSelected(true);
                type = Consts.TYPE_WORD;
                // The word tab reuses the word adapter but requests the TYPE_WORD category instead
                // of the talk tab's TYPE_WORDGROUP.
                mRecyclerView.setAdapter(myAdapterWord);
                constraintLayoutEdit.setVisibility(View.GONE);
                requestListWord();
            }
        });
        iv_listen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselected();
                mList.clear();
                pageNum = 0;
                iv_listen.setSelected(true);
                type = Consts.TYPE_LISTEN;
                // The listen tab gets its own adapter and layout; its rows open the player instead
                // of a detail page.
                mRecyclerView.setAdapter(myAdapterListen);
                constraintLayoutEdit.setVisibility(View.GONE);
                requestListWord();
            }
        });
        // Asks for the next page and ends the loading animation at once without waiting for the
        // answer; httpCallback appends the new beans when they arrive.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestListWord();
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // Empties the list and redraws first, then resets pageNum to 0 so requestListWord
                // fetches page 1 into the empty list.
                mList.clear();
                myAdapterWord.notifyDataSetChanged();
                myAdapterRead.notifyDataSetChanged();
                myAdapterListen.notifyDataSetChanged();
                pageNum = 0;
                requestListWord();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * ButterKnife binds this handler to both the select-all row and the delete text; view.getId()
     * tells them apart.
     */
    @OnClick({R.id.ll_allchoice, R.id.text_delete})
    public void btn_Login_Click(View view) {

        switch (view.getId()) {
            case R.id.ll_allchoice:
                // Select-all toggles. Turning it off clears every flag and the id list. Turning it
                // on flags every loaded bean and adds each collectId not already present, so only
                // the pages loaded so far are selected.
                if (imageViewQx.isSelected()) {
                    imageViewQx.setSelected(false);
                    setXzSelect(false);
                    resIdList.clear();
                } else {
                    imageViewQx.setSelected(true);
                    setXzSelect(true);
                    for (int i = 0; i < mList.size(); i++) {
                        WordListResponse.WordBean resource = mList.get(i);
                        if (!resIdList.contains(resource.getCollectId())) {
                            resIdList.add(resource.getCollectId());
                        }
                    }
                }
                myAdapterWord.notifyDataSetChanged();
                myAdapterRead.notifyDataSetChanged();
                myAdapterListen.notifyDataSetChanged();
                break;
            case R.id.text_delete:
                if (resIdList.size() > 0) {
                    // Joins the selected ids with a trailing comma each, so ids 7 and 9 give
                    // "7,9,". The result comes back through httpCallback(BaseResponse); the panel
                    // hides now, but isGl stays true until a success.
                    String ids = "";
                    for (String id : resIdList) {
                        ids += id;
                        ids += ",";
                    }
                    mPresenter.removeCollect(ids);
                    constraintLayoutEdit.setVisibility(View.GONE);
                } else {
                    // With nothing selected a toast is shown and no request is sent.
                    ToastUtils.shortShowStr(MyCollectActivity.this, "请选择需要删除的内容");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the select flag on every loaded bean; resIdList is left alone, so callers update it
     * themselves.
     */
    private void setXzSelect(boolean b) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(b);
        }
    }

    /**
     * A failed request only stops the refresh and load-more animations; mList and pageNum keep
     * their values.
     */
    @Override
    public void httpError(String message) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void httpCallback(WordListResponse data) {
        // A failed answer carries no list and changes nothing.
        if (data.getList() == null) {
            return;
        }
        // total is replaced on each page, and the beans are appended, so the pages pile up in
        // mList until a refresh or tab switch clears it. The no-data view follows whether mList is
        // empty after the append.
        total = data.getTotal();
        for (WordListResponse.WordBean bean : data.getList()) {
            mList.add(bean);
        }
        myAdapterWord.notifyDataSetChanged();
        myAdapterRead.notifyDataSetChanged();
        myAdapterListen.notifyDataSetChanged();
        if (ListUtils.isEmpty(mList)) {
            linearLayout_nodata.setVisibility(View.VISIBLE);
        } else {
            linearLayout_nodata.setVisibility(View.GONE);
        }

    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            // Removes each bean whose collectId equals any selected id. Removing through the
            // iterator avoids the ConcurrentModificationException that removing from mList
            // directly during the loop would throw.
            Iterator<WordListResponse.WordBean> iterator = mList.iterator();
            while (iterator.hasNext()) {
                WordListResponse.WordBean listBean = iterator.next();
                for (int i = 0; i < resIdList.size(); i++) {
                    if (resIdList.get(i).equals(listBean.getCollectId())) {
                        iterator.remove();
                    }
                }
            }
            resIdList.clear();
            imageViewQx.setSelected(false);
            // When nothing is left after deletion, the no-data view shows.
            if (mList.size() <= 0) {
                linearLayout_nodata.setVisibility(View.VISIBLE);
            }
            // Edit mode ends after a successful delete, and refresh and load-more are re-enabled.
            isGl = false;
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            myAdapterWord.notifyDataSetChanged();
            myAdapterRead.notifyDataSetChanged();
            myAdapterListen.notifyDataSetChanged();
            ToastUtils.shortShowStr(MyCollectActivity.this, "删除收藏成功");
        } else {
            // On failure the server message is shown, and the selection and edit mode stay as they
            // were, so the user can retry.
            ToastUtils.shortShowStr(MyCollectActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        // While in edit mode, system back leaves edit mode instead of closing: it hides the panel,
        // clears the flags and the id list and turns refresh and load-more back on; otherwise the
        // activity closes as usual.
        if (isGl) {
            isGl = false;
            constraintLayoutEdit.setVisibility(View.GONE);
            imageViewQx.setSelected(false);
            myAdapterWord.notifyDataSetChanged();
            myAdapterRead.notifyDataSetChanged();
            myAdapterListen.notifyDataSetChanged();
            setXzSelect(false);
            resIdList.clear();
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            super.onBackPressed();
        }
    }

}
