/*
 * Shows one category's words as a paged list. On start it reads the category and title data from
 * the launching Intent, builds the adapter over mList and asks the presenter for page 1. Each
 * load-more asks for the next page of 10, while pull-to-refresh empties mList and starts again
 * from page 1. The presenter answers through httpCallback, which appends rows and updates the
 * total, or through httpError, which steps pageNum back. Tapping a row opens WordDetailActivity
 * with that word's id, its collect flag, the title type and the current total.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.adapter.MyAdapter;
import com.jalvivan.englishlistener.adapter.MyHolder;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.ui.contract.WordListContract;
import com.jalvivan.englishlistener.ui.presenter.WordListPresenter;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends BaseMvpActivity<WordListPresenter> implements WordListContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.textView_wordtitle)
    TextView textViewTitle;
    @BindView(R.id.textView_wordtotal)
    TextView textViewTotal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    String title;
    /**
     * Category id from the WORDTYPE extra, 0 when absent; it is sent as the request's parent id.
     */
    Integer type;
    /**
     * Read from the WORDTITLETYPE extra but forwarded to the detail screen under the WORDTYPE key.
     */
    Integer titleType;
    /**
     * Total reported by the last non-empty page; it stays 0 until one arrives.
     */
    int total;
    /**
     * Last page requested. requestList raises it before sending, so a value of 0 means the next
     * request is page 1.
     */
    int pageNum = 0;
    /**
     * Rows in arrival order. onBindViewHolder reads this list by position, so every change must be
     * followed by notifyDataSetChanged.
     */
    List<WordListResponse.WordBean> mList= new ArrayList<>();
    MyAdapter<WordListResponse.WordBean> myAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initInject() {
        // Sets mPresenter, which requestList uses, so it has to happen before the first request.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // initView must run first because it creates myAdapter, which httpCallback and the item
        // click listener both use.
        initView();
        requestList();
    }

    private void initView() {
        title = getIntent().getStringExtra("WORDTITLE");
        type = getIntent().getIntExtra("WORDTYPE",0);
        titleType = getIntent().getIntExtra("WORDTITLETYPE",0);
        textViewTitle.setText(title);

        myAdapter = new MyAdapter<WordListResponse.WordBean>(mList,R.layout.item_word_list) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordListResponse.WordBean item, int position) {
                // The row is taken from mList at the bound position.
                WordListResponse.WordBean bean = mList.get(position);
                holder.text(R.id.text_title,bean.getWord());
                holder.text(R.id.text_detail,bean.getExpound());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(myAdapter);
    }

    private void requestList() {
        // Pre-increment: the first call sends page 1, and a call after a refresh (pageNum 0) sends
        // page 1 again.
        pageNum += 1;
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageNum(pageNum);
        // Ten words per page; after three full pages mList holds 30 rows and pageNum is 3.
        wordListBean.setPageSize(10);
        wordListInfo.setParentId(type);
        wordListBean.setParam(wordListInfo);
        mPresenter.getWordList(wordListBean);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(WordListActivity.this,WordDetailActivity.class);
                // Id and collect flag come from mList at the tapped position, so mList must match
                // what the adapter shows.
                intent.putExtra("WORDID",mList.get(position).getId());
                intent.putExtra("WORDTYPE",titleType);
                intent.putExtra("WORD_ISCOLLECT",mList.get(position).getIsCollect());
                intent.putExtra("WORDTOTAL",total);
                startActivity(intent);
            }
        });

        /**
         * 加载更多
         */
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestList();
                // Closes the footer as soon as the request is handed to the presenter; the new
                // rows arrive later through httpCallback.
                mRefreshLayout.finishLoadMore();
            }
        });

        /**
         * 重新加载
         */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // The old rows are cleared and the adapter notified first, so they are not shown
                // beside the new page 1.
                mList.clear();
                myAdapter.notifyDataSetChanged();
                // Reset to 0 so that the increment in requestList asks for page 1.
                pageNum = 0;
                requestList();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void httpError(String e) {
        // A failed request gives its page back, so the next load asks for that page again.
        pageNum--;
    }

    @Override
    public void httpCallback(WordListResponse response) {
        // An empty page changes nothing: mList, total and its label stay as they were, and pageNum
        // keeps its raised value.
        if (!ListUtils.isEmpty(response.getList())){
            total = response.getTotal();
            // The number is joined to the suffix, so a total of 120 shows as 120词汇量.
            textViewTotal.setText(total+"词汇量");
            // New rows go after the existing ones; page 2 of 10 lands at positions 10 to 19.
            for (WordListResponse.WordBean bean : response.getList()){
                mList.add(bean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }
}
