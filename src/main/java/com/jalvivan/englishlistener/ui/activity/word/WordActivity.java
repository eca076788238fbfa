/*
 * Shows the word categories under one home-page module as a three-column grid that loads more
 * pages and can be refreshed. The module name and id come from the intent; requestList advances a
 * page counter and asks the presenter for 12 items under that id. Each non-empty answer in
 * httpCallback is appended to mList, the list the adapter was built on, and a failed request in
 * httpError gives its page number back. Tapping a cell opens WordListActivity with that item's id
 * and name and the module id.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.adapter.MyAdapter;
import com.jalvivan.englishlistener.adapter.MyHolder;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.bean.WordTitleBean;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.response.WordTitleResponse;
import com.jalvivan.englishlistener.ui.contract.WordContract;
import com.jalvivan.englishlistener.ui.presenter.WordPresenter;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WordActivity extends BaseMvpActivity<WordPresenter> implements WordContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView textViewTitle;
    /**
     * title and titleType are read once from the intent in initView; titleType picks the cell
     * image and is sent as the parent id of every request.
     */
    String title;
    Integer titleType;
    /**
     * Last page asked for; requestList increments it before use, so the first request is page 1.
     */
    int pageNum = 0;
    MyAdapter<WordTitleResponse.WordTitleListBean> myAdapter;
    /**
     * The adapter is built on this same list, so changes here show after notifyDataSetChanged.
     */
    List<WordTitleResponse.WordTitleListBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_word;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which requestList uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initView();
        requestList();
    }

    private void initView() {
        title = getIntent().getStringExtra("首页模块类别");
        // Falls back to 0 when the intent has no id extra; 0 matches neither image case in the
        // switch.
        titleType = getIntent().getIntExtra("首页模块类别ID", 0);
        textViewTitle.setText(title);
        //实例化适配器
        myAdapter = new MyAdapter<WordTitleResponse.WordTitleListBean>(mList, R.layout.item_view) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordTitleResponse.WordTitleListBean item, int position) {
                // The bound item is read from mList by position, the same list the adapter holds.
                WordTitleResponse.WordTitleListBean bean = mList.get(position);
                // Module 1 gets the word box image, module 2 the word-group image, and any other
                // id keeps whatever the item_view layout shows.
                switch (titleType) {
                    case 1: {
                        holder.image(R.id.img, R.mipmap.bg_box_word);
                    }
                    break;

                    case 2: {
                        holder.image(R.id.img, R.mipmap.bg_box_wordgroup);
                    }
                    break;
                    default:
                        break;
                }

                holder.text(R.id.title, bean.getName());
            }
        };
        // Three columns of vertically scrolling cells, so a page of 12 fills four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(myAdapter);
    }

    private void requestList() {
        // Example: on open pageNum goes 0 to 1; each load-more then asks 2, 3, and so on; a
        // refresh sets it back to 0 so the next call asks page 1 again.
        pageNum++;
        WordTitleBean wordTitleBean = new WordTitleBean();
        wordTitleBean.setPageNum(pageNum);
        wordTitleBean.setPageSize(12);
        WordTitleBean.WordTitleInfo wordTitleInfo = new WordTitleBean.WordTitleInfo();
        wordTitleInfo.setParentId(titleType);
        wordTitleBean.setParam(wordTitleInfo);

        // The answer arrives later through httpCallback or httpError.
        mPresenter.getWordTitleList(wordTitleBean);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭单词模块
                finish();
            }
        });

        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //进入单词学习页面
                Intent intent = new Intent(WordActivity.this, WordListActivity.class);
                // The tapped row is looked up in mList at the clicked position.
                intent.putExtra("WORDTYPE", Integer.valueOf(mList.get(position).getId()));
                intent.putExtra("WORDTITLETYPE", titleType);
                intent.putExtra("WORDTITLE", mList.get(position).getName());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                System.out.println("加载更多");
                requestList();
                // Called right after the request is sent, so the loading indicator stops before
                // the new page arrives; httpCallback adds it later.
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                //重新加载
                System.out.println("重新加载");
                // The list is emptied and redrawn before the counter goes back to 0, so old cells
                // vanish at once and the next request asks page 1.
                mList.clear();
                myAdapter.notifyDataSetChanged();
                pageNum = 0;
                requestList();
                mRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void httpError(String msg) {
        // A failed request gives its page back, so the next load asks for that page again.
        pageNum--;
    }

    @Override
    public void httpCallback(WordTitleResponse wordTitleResponse) {
        // A page with no items leaves the list and grid as they are; pageNum has still moved on.
        if (!ListUtils.isEmpty(wordTitleResponse.getList())) {
            for (WordTitleResponse.WordTitleListBean wordTitleListBean : wordTitleResponse.getList()) {
                mList.add(wordTitleListBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpCallback(WordListResponse wordListResponse) {

    }
}
