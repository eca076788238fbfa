/*
 * Shows a listening screen with two lists: a three-column grid of categories whose parent is the
 * category id passed in the intent, and a word list from the fixed category
 * Consts.interfaceType_id_listen_2. initViewAndData reads the intent, builds both adapters and
 * sends the first page requests. The presenter answers through the two httpCallback overloads,
 * which append to mList or mPickList and refresh the matching adapter. Page counters advance
 * before each request, and the refresh listeners reset them to zero so that the next request asks
 * for page 1. Tapping a category opens ListenListActivity, and tapping a word opens
 * ListenPlayerActivity.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.adapter.MyAdapter;
import com.jalvivan.englishlistener.adapter.MyHolder;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.bean.WordTitleBean;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.response.WordTitleResponse;
import com.jalvivan.englishlistener.ui.contract.WordContract;
import com.jalvivan.englishlistener.ui.presenter.WordPresenter;
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ListenActivity extends BaseMvpActivity<WordPresenter> implements WordContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView textViewTitle;

    @BindView(R.id.refreshLayoutTitle)
    SmartRefreshLayout mRefreshLayoutTitle;
    @BindView(R.id.recyclerViewTitle)
    RecyclerView mRecyclerViewTitle;
    // title
    MyAdapter<WordTitleResponse.WordTitleListBean> myAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    // show
    MyAdapter<WordListResponse.WordBean> myPickAdapter;

    /**
     * Shared by the grid adapter, the item click handler and httpCallback; a grid position is used
     * directly as an index into this list.
     */
    List<WordTitleResponse.WordTitleListBean> mList = new ArrayList<>();
    /**
     * Last title page requested; requestList increments it before sending, so starting at 0 makes
     * the first request ask for page 1.
     */
    int pageNum = 0;
    String title;
    Integer titleType;


    List<WordListResponse.WordBean> mPickList = new ArrayList<>();
    int pagePickNum = 0;
    /**
     * Holds the total from the latest non-empty word response for the player screen, and stays
     * null until such a response arrives.
     */
    Integer totalPick;
    Integer typePick;

    @Override
    protected int getLayout() {
        return R.layout.activity_listen;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // This has to run before requestListPick below, because it sets typePick, which the
        // request sends as its parent id.
        initViewPick();

        title = getIntent().getStringExtra("首页模块类别");
        // A missing extra gives 0, and 0 is then sent as the parent id in requestList.
        titleType = getIntent().getIntExtra("首页模块类别ID", 0);
        textViewTitle.setText(title);
        myAdapter = new MyAdapter<WordTitleResponse.WordTitleListBean>(mList, R.layout.item_view) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordTitleResponse.WordTitleListBean item, int position) {
                WordTitleResponse.WordTitleListBean bean = mList.get(position);
                if (mList.get(position).getImg() != null && !mList.get(position).getImg().isEmpty()) {
                    holder.imageFromNet(R.id.img, bean.getImg());
                } else {
                    holder.image(R.id.img, R.mipmap.bg_box_word);
                }
                holder.text(R.id.title, bean.getName());
            }
        };
        // Three columns: with a page size of 12, a full page fills four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewTitle.setLayoutManager(gridLayoutManager);
        mRecyclerViewTitle.setAdapter(myAdapter);
        // Both gestures are off for the title list, so it keeps only the first page unless these
        // are switched back on.
        mRefreshLayoutTitle.setEnableRefresh(false);
        mRefreshLayoutTitle.setEnableLoadMore(false);

        // The two requests are independent; each response reaches its own httpCallback overload
        // and updates only its own list.
        requestList();
        requestListPick();
    }

    private void initViewPick() {
        typePick = Consts.interfaceType_id_listen_2;
        myPickAdapter = new MyAdapter<WordListResponse.WordBean>(mPickList, R.layout.item_listen_chosen) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordListResponse.WordBean item, int position) {
                holder.text(R.id.text_title, mPickList.get(position).getWord());
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(myPickAdapter);
    }

    private void requestList() {
        // Example: the first call sends page 1 of size 12, and the next load-more sends page 2.
        pageNum = pageNum + 1;
        WordTitleBean wordTitleBean = new WordTitleBean();
        wordTitleBean.setPageNum(pageNum);
        wordTitleBean.setPageSize(12);
        WordTitleBean.WordTitleInfo wordTitleInfo = new WordTitleBean.WordTitleInfo();
        wordTitleInfo.setParentId(this.titleType);
        wordTitleBean.setParam(wordTitleInfo);
        mPresenter.getWordTitleList(wordTitleBean);
    }

    private void requestListPick() {
        pagePickNum = pagePickNum + 1;
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageNum(pagePickNum);
        // Four words per page, so the second call asks for page 2 of size 4.
        wordListBean.setPageSize(4);
        wordListInfo.setParentId(typePick);

        wordListBean.setParam(wordListInfo);
        mPresenter.getWordList(wordListBean);
    }


    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListenActivity.this.finish();
            }
        });
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(ListenActivity.this, ListenListActivity.class);
                // The id goes in as an Integer extra, which ListenListActivity reads with
                // getIntExtra under WORDTYPE and then uses as its parent id.
                intent.putExtra("WORDTYPE", Integer.valueOf(mList.get(position).getId()));
                intent.putExtra("WORDTITLE", mList.get(position).getName());
                intent.putExtra("WORDIMG", mList.get(position).getImg());

                startActivity(intent);
            }
        });

        mRefreshLayoutTitle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestList();
                // The loading indicator closes as soon as the request is sent, not when
                // httpCallback runs.
                mRefreshLayoutTitle.finishLoadMore();
            }
        });
        mRefreshLayoutTitle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                mList.clear();
                // Resetting to 0 makes requestList ask for page 1 again; the grid is redrawn once
                // httpCallback notifies myAdapter.
                pageNum = 0;
                requestList();
                mRefreshLayoutTitle.finishRefresh();
            }
        });
        myPickAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(ListenActivity.this, ListenPlayerActivity.class);
                intent.putExtra("WORDID", mPickList.get(position).getId());
                // This is null if no non-empty word page has arrived yet.
                intent.putExtra("WORDTOTAL", totalPick);
                intent.putExtra("WORDTYPE",Consts.TYPE_LISTEN);
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestListPick();
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                mPickList.clear();
                // Notifying straight after clearing stops the RecyclerView from binding positions
                // that no longer exist in mPickList while the new page is awaited.
                myPickAdapter.notifyDataSetChanged();
                pagePickNum = 0;
                requestListPick();
                mRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void httpError(String e) {
    }


    /**
     * 标题list
     */
    @Override
    public void httpCallback(WordTitleResponse response) {
        // A page with no items leaves mList and the grid as they were.
        if (!ListUtils.isEmpty(response.getList())) {
            for (WordTitleResponse.WordTitleListBean wordTitleListBean : response.getList()) {
                mList.add(wordTitleListBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 单词list
     */
    @Override
    public void httpCallback(WordListResponse response) {
        if (!ListUtils.isEmpty(response.getList())) {
            // The total is taken only from non-empty pages, so the latest non-empty response sets
            // it.
            totalPick =response.getTotal();
            for (WordListResponse.WordBean wordBean : response.getList()) {
                mPickList.add(wordBean);
            }
            myPickAdapter.notifyDataSetChanged();
        }
    }

}
