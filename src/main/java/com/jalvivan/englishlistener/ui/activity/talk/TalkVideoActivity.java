/*
 * Binds a title text, a JzvdStd video player view and a RecyclerView from the activity_talk_video
 * layout, with a TalkVideoPresenter as its presenter type.
 */
package com.jalvivan.englishlistener.ui.activity.talk;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.ui.contract.TalkVideoContract;
import com.jalvivan.englishlistener.ui.presenter.TalkVideoPresenter;

/**
 * The setup, injection, listener and error methods it overrides have empty bodies, so no data
 * reaches the bound views here and the context field is never assigned.
 */
public class TalkVideoActivity extends BaseMvpActivity<TalkVideoPresenter> implements TalkVideoContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.jzvdStd)
    JzvdStd jzvdStd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context mContext;

    @Override
    protected int getLayout() {
        return R.layout.activity_talk_video;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void httpError(String msg) {

    }
}
