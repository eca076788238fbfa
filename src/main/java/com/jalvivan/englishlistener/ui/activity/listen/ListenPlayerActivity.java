/*
 * Plays one listening clip at a time: initViewAndData reads the launch extras and asks the
 * presenter for details by id, and httpCallback(WordDetailResponse) stores the clip's number,
 * parent id and collect state, then prepares the audio asynchronously. The play button works only
 * after onPrepared sets prepared. Previous, next and sequential completion change sortId and
 * request again by number. A Timer copies the playback position to the seek bar every 10 ms unless
 * the seek bar listener has set isChanging. Collect clicks call the presenter, and
 * httpCallback(BaseResponse) flips the collect icon and isCollect.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordDetailResponse;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.ui.contract.WordDetailContract;
import com.jalvivan.englishlistener.ui.presenter.WordDetailPresenter;
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ToastUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 听力播放
 */
public class ListenPlayerActivity extends BaseMvpActivity<WordDetailPresenter> implements WordDetailContract.View{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.text_title)
    TextView tv_title;
    @BindView(R.id.image_backgroud)
    ImageView iv_background;
    @BindView(R.id.image_playstyle)
    ImageView iv_playstyle;
    @BindView(R.id.image_share)
    ImageView iv_share;
    @BindView(R.id.image_collect)
    ImageView iv_collect;
    @BindView(R.id.image_playlist)
    ImageView iv_playlist;
    @BindView(R.id.image_previous)
    ImageView iv_previous;
    @BindView(R.id.image_play)
    ImageView iv_play;
    @BindView(R.id.image_next)
    ImageView iv_next;
    @BindView(R.id.seek_bar_player)
    SeekBar seekBar;

    /**
     * Category id from the WORDTYPE extra; it is sent as parentId in the first request and when
     * adding a collect.
     */
    Integer type;
    /**
     * When equal to Consts.BAN_NEXTPERVIOUS_YES, the previous and next buttons only show a toast.
     */
    Integer isBan;
    Integer isCollect;
    String wordId;
    String collectId;
    /**
     * Upper bound for sortId, from the WORDTOTAL extra (default 0); next and sequential completion
     * stop once sortId reaches it.
     */
    int total;
    /**
     * Stays 0 until a detail response supplies its number, and requestInfo uses it to choose
     * between lookup by id and lookup by number.
     */
    int sortId;

    String urlMp3;
    Integer parentId;
    WordListResponse.WordBean wordBean = new WordListResponse.WordBean();
    MediaPlayer mediaPlayer = new MediaPlayer();
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isChanging=false;//互斥变量，防止进度条和定时器冲突。

    /**
     * Read by the completion listener to either replay the clip or advance to the next one.
     */
    boolean isLoop=true;//true为顺序，false为单曲
    /** Set once the current clip is prepared (off the main thread); play waits for it. */
    private boolean prepared;

    @Override
    protected int getLayout() {
        return R.layout.activity_listen_player;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        wordId = getIntent().getStringExtra("WORDID");
        total = getIntent().getIntExtra("WORDTOTAL",0);
        type = getIntent().getIntExtra("WORDTYPE",0);
        isCollect = getIntent().getIntExtra("WORD_ISCOLLECT", Consts.IS_COLLECT_NOT);
        isBan = getIntent().getIntExtra("BAN",0);
        if (isCollect == Consts.IS_COLLECT_YES) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }
        requestInfo();
        initMediaPlayer();
    }

    /**
     * Example: before any response sortId is 0, so the request uses wordId and type; after a
     * response with num 3, pressing next makes sortId 4 and requests num 4 under the response's
     * parentId. The page is always 1 with size 10.
     */
    private void requestInfo() {
        WordListBean bean = new WordListBean();
        WordListBean.WordListInfo info = new WordListBean.WordListInfo();
        bean.setPageSize(10);
        bean.setPageNum(1);
        if (sortId==0) {
            info.setId(wordId);
            info.setParentId(type);
            bean.setParam(info);
            mPresenter.getWordDetail(bean);
        } else {
            info.setNum(sortId);
            info.setParentId(parentId);
            bean.setParam(info);
            mPresenter.getWordDetailBySort(bean);
        }
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //顺序，单曲
        iv_playstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click swaps between the two modes and updates the icon and a toast to
                // match.
                if (isLoop) {
                    iv_playstyle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_listen_singeloop));
                    isLoop = false;
                    ToastUtils.shortShowStr(ListenPlayerActivity.this,"当前播放模式：单曲循环");
                } else {
                    iv_playstyle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_listen_listloop));
                    ToastUtils.shortShowStr(ListenPlayerActivity.this,"当前播放模式：顺序循环");
                    isLoop=true;
                }
            }
        });

        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play();
            }

            private void play() {
                // Clicks are ignored until onPrepared marks the current clip ready; httpCallback
                // clears the flag again for each new clip.
                if (!prepared) {
                    return;
                }
                if (!mediaPlayer.isPlaying()) {
                    // The selected state of the play icon tracks whether playback should be
                    // running; onResume relies on it.
                    iv_play.setSelected(true);
                    mediaPlayer.start();

                    // Duration and current position are both in milliseconds, so progress values
                    // can go straight to seekTo.
                    seekBar.setMax(mediaPlayer.getDuration());
                    // Cancelling any earlier timer keeps repeated starts from stacking several
                    // polling tasks.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            if(isChanging) return;
                            seekBar.setProgress(mediaPlayer.getCurrentPosition());
                        }
                    };

                    // Runs at once and then every 10 ms.
                    mTimer.schedule(mTimerTask,0,10);
                } else{
                    iv_play.setSelected(false);
                    mediaPlayer.pause();
                }
            }
        });

        iv_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with sortId 1 the first-item toast shows; with sortId 3 the player is
                // reset if playing, sortId becomes 2 and that number is requested.
                if (isBan==Consts.BAN_NEXTPERVIOUS_YES) {
                    ToastUtils.shortShowStr(ListenPlayerActivity.this.getApplicationContext(),"当前只有这一条");
                    return;
                }
                if (checkSort()) {
                    ToastUtils.shortShowStr(ListenPlayerActivity.this.getApplicationContext(),getResources().getString(R.string.is_firstone));
                } else {
                    if (mediaPlayer.isPlaying()) {
                        iv_play.setSelected(false);
                        mediaPlayer.reset();   //取消准备呀
                        mediaPlayer.seekTo(0);
                    }
                    sortId--;
                    requestInfo();
                }
            }
            private boolean checkSort(){
                // A number of 1 or below counts as the first item.
                return sortId<=1;
            }
        });

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBan==Consts.BAN_NEXTPERVIOUS_YES) {
                    ToastUtils.shortShowStr(ListenPlayerActivity.this.getApplicationContext(),"当前只有这一条");
                    return;
                }
                // Example: with total 5 and sortId 5 the last-item toast shows; with sortId 4 the
                // request is for number 5.
                if (checkSort()) {
                    ToastUtils.shortShowStr(ListenPlayerActivity.this.getApplicationContext(),getResources().getString(R.string.is_lastone));
                } else {
                    if (mediaPlayer.isPlaying()) {
                        iv_play.setSelected(false);
                        mediaPlayer.reset();   //取消准备呀
                        mediaPlayer.seekTo(0);
                    }
                    sortId++;
                    requestInfo();
                }
            }

            private boolean checkSort(){
                return sortId>=total;
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Only marks the clip ready; playback starts when the user presses play.
                prepared = true;
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // In single mode, calling start after completion replays the same clip from the
                // beginning.
                if (!isLoop) {
                    mediaPlayer.start();
                } else {
                    iv_play.setSelected(false);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();   //取消准备呀
                        mediaPlayer.seekTo(0);
                    }
                    // In sequential mode playback stops at the last number (sortId >= total)
                    // instead of wrapping around.
                    if (checkSort()) {
                        ToastUtils.shortShowStr(ListenPlayerActivity.this.getApplicationContext(),getResources().getString(R.string.is_lastone));
                    } else {
                        sortId++;
                        requestInfo();
                    }
                }
            }

            private boolean checkSort(){
                return sortId>=total;
            }
        });

        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses between removing and adding from isCollect, which is set from the extras
                // and then from each detail or collect response.
                if (isCollect==Consts.IS_COLLECT_YES) {
                    removeCollect();
                } else {
                    addCollect();
                }
            }
            // Sends the collectId from the latest detail response; the field is null until one
            // arrives.
            private void removeCollect(){
                System.out.println("collectidlaldfk:"+collectId);
                mPresenter.removeCollect(collectId);
            }
            // The parent id sent here is the launch type, not the parentId returned by a detail
            // response.
            private void addCollect(){
                WordListBean bean = new WordListBean();
                WordListBean.WordListInfo info = new WordListBean.WordListInfo();
                info.setWordId(wordId);
                info.setParentId(type);
                bean.setParam(info);
                mPresenter.addCollect(bean);
            }
        });
    }

    /**
     * Attaches the seek listener, then prepares synchronously and sets a data source only when the
     * bean has an mp3 path; any exception is printed and not rethrown.
     */
    private void initMediaPlayer(){
        seekBar.setOnSeekBarChangeListener(new MySeekbar());
        try {
            if (wordBean.getMp3()!=null) {
                mediaPlayer.setDataSource(wordBean.getMp3());
            }
            mediaPlayer.prepare();
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(WordDetailResponse response) {
        // The number, parent id and ids stored here replace local values, so later navigation and
        // collect calls follow the server's view of this clip.
        try {
            tv_title.setText(response.getWord());
            urlMp3 = response.getMp3();
            sortId = response.getNum();
            parentId = response.getParentId();
            isCollect = response.getIsCollect();
            wordId = response.getId();
            collectId=response.getCollectId();
            if (isCollect == Consts.IS_COLLECT_YES) {
                iv_collect.setSelected(true);
            } else {
                iv_collect.setSelected(false);
            }
            // reset returns the player to idle so setDataSource is allowed again. The audio is
            // prepared off the main thread.
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(urlMp3);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource throws, prepared stays false and the play button does nothing for
            // this clip.
            e.printStackTrace();

        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (iv_collect.isSelected()) {
            isCollect=Consts.IS_COLLECT_NOT;
            iv_collect.setSelected(false);
        } else {
            isCollect=Consts.IS_COLLECT_YES;
            iv_collect.setSelected(true);
        }
    }

    /**
     * While the user drags, isChanging stops the timer from overwriting the thumb; on release the
     * player seeks to the dragged millisecond position.
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isChanging=true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mediaPlayer.seekTo(seekBar.getProgress());
            isChanging=false;
        }
    }

    @Override
    protected void onPause() {
        // The play icon stays selected, which tells onResume to start playback again.
        if (mediaPlayer != null&&mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Starts playback again only where onPause stopped it: the play icon still shows playing.
        if (mediaPlayer != null&&iv_play.isSelected()&&!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, so the polling task stops asking
        // for positions.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
