/*
 * Plays one video whose url, thumbnail url and title arrive as intent extras, and shows its
 * collected state on the collect icon. initViewAndData reads the extras, wires the player's retry
 * and fullscreen buttons, then prepares the JzvdStd player with the default media engine and a
 * Glide-loaded thumbnail. The lifecycle callbacks pause, resume and finally release playback
 * through Jzvd's static calls. httpError only shows a toast.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.ui.contract.VideoDetailsContract;
import com.jalvivan.englishlistener.ui.presenter.VideoDetailsPresenter;
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ToastUtils;
import com.jalvivan.englishlistener.view.CustomMedia.JZMediaExo;

public class VideoDetailsActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {
    @BindView(R.id.jzvdStd)
    JzvdStd jzvdStd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_collect)
    ImageView iv_collect;
    @BindView(R.id.img_h_sc)
    ImageView img_h_sc;

    /**
     * Context used for the error toast.
     */
    private Context mContext;

    String url;
    String imgUrl;

    /**
     * Collected flag from the WORD_ISCOLLECT extra; a missing extra counts as
     * Consts.IS_COLLECT_NOT, so the icon starts unselected.
     */
    Integer isCollect;

    @Override
    protected int getLayout() {
        return R.layout.video_details_activity;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        url = getIntent().getStringExtra("url");
        imgUrl = getIntent().getStringExtra("imgUrl");
        tvTitle.setText(getIntent().getStringExtra("title"));
        //是否收藏
        isCollect = getIntent().getIntExtra("WORD_ISCOLLECT", Consts.IS_COLLECT_NOT);
        if (isCollect == Consts.IS_COLLECT_YES) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }
        initListener();
        playVideo();
    }


    @Override
    public void initListener() {
        // Retry rebuilds the player with the JZMediaExo engine and starts it at once, whereas the
        // first setup uses the default engine and waits for the start button.
        jzvdStd.mRetryBtn.setOnClickListener(new View.OnClickListener() {//retry play
            @Override
            public void onClick(View view) {
                playVideo(JZMediaExo.class);
                jzvdStd.startVideo();
            }
        });
        jzvdStd.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored once playback has auto-completed; in any other state they
                // switch between fullscreen and normal.
                if (jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                    return;
                }
                toggleFullScreen();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the current Jzvd player that onPause paused.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so no playback outlives the activity.
        Jzvd.releaseAllVideos();
    }

    /**
     * Same setup as playVideo(), but forces the given media engine class.
     */
    private void playVideo(Class<?> cls) {
        jzvdStd.setUp(url, "", 0, cls);
        Glide.with(this).load(imgUrl).into(jzvdStd.thumbImageView);
        jzvdStd.startButton.setVisibility(View.VISIBLE);

    }

    private void playVideo() {
        // Only prepares the player with the default engine and shows the thumbnail; playback
        // begins when the user presses the visible start button.
        jzvdStd.setUp(url, "");
        Glide.with(this).load(imgUrl).into(jzvdStd.thumbImageView);
        jzvdStd.startButton.setVisibility(View.VISIBLE);

    }

    // Leaves fullscreen when already in it, otherwise enters fullscreen
    private void toggleFullScreen() {
        if (jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
            JzvdStd.backPress();
        } else {
            jzvdStd.gotoScreenFullscreen();
        }
    }

    @Override
    public void httpError(String errorInfo) {
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {

    }

    @OnClick({R.id.img_back, R.id.image_collect, R.id.img_h_sc})
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            //返回
            case R.id.img_back:
                this.onBackPressed();
                break;
        }
    }

    /**
     * Callback contract for reporting a clicked view together with its position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
