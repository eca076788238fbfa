/*
 * Shows a paged three-column grid of reading categories under the parent id passed in the
 * launching intent, and opens the word list for a tapped category. initViewAndData reads the
 * extras, builds the adapter over mList and asks for page 1. Load-more asks for the next page, and
 * pull-to-refresh empties the list and starts again from page 1. pageNum is shared by these paths:
 * requestList raises it before each request and httpError lowers it again. Pages handed to
 * httpCallback(WordTitleResponse) are appended to mList and the grid is redrawn.
 */
package com.jalvivan.englishlistener.ui.activity.read;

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

public class ReadActivity extends BaseMvpActivity<WordPresenter> implements WordContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView textViewTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    MyAdapter<WordTitleResponse.WordTitleListBean> myAdapter;

    String title;
    Integer titleType;

    /**
     * Number of the last page requested; 0 means none yet. requestList increments before sending,
     * so the first request is page 1, and after two loads a third asks for page 3.
     */
    int pageNum = 0;

    //数据列表
    List<WordTitleResponse.WordTitleListBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_read;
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
        // These extra keys must match the ones the launching screen used; a missing id gives
        // parentId 0.
        title = getIntent().getStringExtra("首页模块类别");
        titleType = getIntent().getIntExtra("首页模块类别ID",0);
        textViewTitle.setText(title);
        myAdapter = new MyAdapter<WordTitleResponse.WordTitleListBean>(mList,R.layout.item_view) {
            @Override
            protected void onBindViewHolder(MyHolder holder, WordTitleResponse.WordTitleListBean item, int position) {
                // The cell is filled from mList by position. Every cell shows the same default
                // image, and only the caption changes.
                WordTitleResponse.WordTitleListBean bean = mList.get(position);
                holder.image(R.id.img,R.mipmap.ic_default_read);
                holder.text(R.id.title, bean.getName());
            }
        };
        // Three columns; the orientation set on the next line is the same one already passed here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(myAdapter);
    }

    private void requestList() {
        pageNum++;
        WordTitleBean wordTitleBean = new WordTitleBean();
        wordTitleBean.setPageNum(pageNum);
        // Twelve items per page, a multiple of the three columns, so each full page adds four
        // complete rows.
        wordTitleBean.setPageSize(12);
        WordTitleBean.WordTitleInfo wordTitleInfo = new WordTitleBean.WordTitleInfo();
        wordTitleInfo.setParentId(titleType);
        wordTitleBean.setParam(wordTitleInfo);
        mPresenter.getWordTitleList(wordTitleBean);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadActivity.this.finish();
            }
        });
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(ReadActivity.this,ReadBookActivity.class);
                // WORDTYPE and WORDTITLE are the keys ReadBookActivity reads back with getIntExtra
                // and getStringExtra.
                intent.putExtra("WORDTYPE",Integer.valueOf(mList.get(position).getId()));
                intent.putExtra("WORDTITLE",mList.get(position).getName());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestList();
                // The load-more indicator is closed as soon as the request is issued, not when the
                // page arrives.
                mRefreshLayout.finishLoadMore();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // The list is cleared and pageNum reset before requesting. Because requestList
                // increments first, the refresh fetches page 1.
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
    public void httpCallback(WordTitleResponse response) {
        // An empty page adds nothing but keeps the raised pageNum. If page 3 comes back empty, the
        // next load-more asks for page 4.
        if (!ListUtils.isEmpty(response.getList())) {
            for (WordTitleResponse.WordTitleListBean wordTitleListBean : response.getList()) {
                mList.add(wordTitleListBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The contract requires this overload, but this screen only requests category titles, so
     * word-list results are ignored.
     */
    @Override
    public void httpCallback(WordListResponse response) {

    }

}
