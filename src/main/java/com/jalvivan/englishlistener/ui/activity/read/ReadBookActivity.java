/*
 * Lists the words of one reading category in pages of ten and opens a detail screen for a tapped
 * word. The category id and title come from the intent extras that ReadActivity sets. Paging
 * follows the same scheme as the category grid: pageNum rises before each request, falls on error,
 * and resets to 0 on refresh. httpCallback appends each non-empty page to mList and records the
 * total count, which is passed on to the detail screen.
 */
package com.jalvivan.englishlistener.ui.activity.read;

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
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReadBookActivity extends BaseMvpActivity<WordListPresenter> implements WordListContract.View {

    @BindView(R.id.title_left_imageview)
    ImageView iv_back;

    @BindView(R.id.text_title)
    TextView textViewTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    MyAdapter<WordListResponse.WordBean> myAdapter;

    String title;
    Integer type;

    /**
     * Total word count from the most recent non-empty response; it stays 0 until one arrives. It
     * is passed as WORDTOTAL so the detail screen knows the highest sort number.
     */
    int total;

    int pageNum = 0;

    //数据列表
    List<WordListResponse.WordBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_read_book;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initView();
        requestList();
    }

    private void initView() {
        title = getIntent().getStringExtra("WORDTITLE");
        type = getIntent().getIntExtra("WORDTYPE",0);
        textViewTitle.setText(title);
        myAdapter = new MyAdapter<WordListResponse.WordBean>(mList,R.layout.item_read_part) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordListResponse.WordBean item, int position) {
                WordListResponse.WordBean bean = mList.get(position);
                // Drops the last four characters of the word for display, so a 9-character value
                // shows its first 5. A value shorter than four characters makes substring throw.
                holder.text(R.id.text_title,bean.getWord().substring(0,bean.getWord().length() - 4));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(myAdapter);
    }

    private void requestList() {
        pageNum++;
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageNum(pageNum);
        // Ten words per request, against twelve categories per request on the grid screen.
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
                ReadBookActivity.this.finish();
            }
        });
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(ReadBookActivity.this,ReadDetailActivity.class);
                // WORDTYPE here carries the read-mode constant, not the category id. The detail
                // screen also receives the total and the word's current favourite flag.
                intent.putExtra("WORDID",mList.get(position).getId());
                intent.putExtra("WORDTYPE",Consts.TYPE_READ);
                intent.putExtra("WORDTOTAL",total);
                intent.putExtra("WORD_ISCOLLECT",mList.get(position).getIsCollect());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                // As on the category screen, the indicator below is closed right after sending,
                // before the page returns.
                requestList();
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                mList.clear();
                myAdapter.notifyDataSetChanged();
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
        if (!ListUtils.isEmpty(response.getList())) {
            // total is refreshed only when a page has items, so an empty last page keeps the
            // earlier count.
            total = response.getTotal();
            for (WordListResponse.WordBean wordBean : response.getList()) {
                mList.add(wordBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }
}
