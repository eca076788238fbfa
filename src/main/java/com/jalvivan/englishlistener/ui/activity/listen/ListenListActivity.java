/*
 * Lists the words under one category, ten per page in a vertical list; the category id and title
 * come as intent extras, such as those ListenActivity sends. requestList advances pageNum and asks
 * the presenter for that page. httpCallback appends non-empty pages to mList, records the total
 * and refreshes the adapter, while httpError rolls pageNum back. Pull to refresh empties the list
 * and starts again at page 1, load-more asks for the next page, and tapping a word opens
 * ListenPlayerActivity with the word's id, its collect flag and the total.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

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

public class ListenListActivity extends BaseMvpActivity<WordListPresenter> implements WordListContract.View{

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.textView_wordtitle)
    TextView textViewTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * It binds by reading mList at each position; every change to mList here is followed by
     * notifyDataSetChanged.
     */
    MyAdapter<WordListResponse.WordBean> myAdapter;

    List<WordListResponse.WordBean> mList = new ArrayList<>();
    /**
     * Last page requested; starting at 0 makes the first requestList ask for page 1.
     */
    int pageNum = 0;
    String title;
    /**
     * Null until a non-empty page arrives; after that it is passed to the player as WORDTOTAL.
     */
    Integer total;
    Integer type;
    @Override
    protected int getLayout() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // initView has to run first because it reads type from the intent, and requestList sends
        // type as the parent id.
        initView();
        requestList();
    }

    private void initView() {
        title = getIntent().getStringExtra("WORDTITLE");
        // A missing extra gives 0, which is then sent as the parent id.
        type = getIntent().getIntExtra("WORDTYPE",0);
        textViewTitle.setText(title);
        myAdapter = new MyAdapter<WordListResponse.WordBean>(mList, R.layout.item_listen_chosen) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordListResponse.WordBean item, int position) {
                holder.text(R.id.text_title,mList.get(position).getWord());
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(myAdapter);
    }

    private void requestList() {
        pageNum = pageNum + 1;
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageNum(pageNum);
        // Example: the third load asks for page 3 of size 10.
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
                ListenListActivity.this.finish();
            }
        });
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(ListenListActivity.this, ListenPlayerActivity.class);
                intent.putExtra("WORDID", mList.get(position).getId());
                intent.putExtra("WORD_ISCOLLECT", mList.get(position).getIsCollect());
                intent.putExtra("WORDTOTAL", total);
                intent.putExtra("WORDTYPE",Consts.TYPE_LISTEN);
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestList();
                // The loading indicator closes as soon as the request is sent, before any response
                // arrives.
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // Clearing and notifying before the new request keeps old words from showing next
                // to the fresh first page, and pageNum 0 makes requestList send page 1.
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
        // An empty page leaves mList and total unchanged, and, unlike httpError, it does not roll
        // pageNum back.
        if (!ListUtils.isEmpty(response.getList())) {
            total = response.getTotal();
            for (WordListResponse.WordBean wordBean : response.getList()) {

                mList.add(wordBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }
}
