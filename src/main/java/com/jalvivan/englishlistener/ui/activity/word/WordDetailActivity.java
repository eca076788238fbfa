/*
 * Shows one word with its position out of a total, explanation, example sentences and audio, and
 * lets the user step to the previous or next word, play the audio and add the word to the
 * collection. The first request asks for the word by the id from the intent; each answer in
 * httpCallback stores the word's position, parent id, collect state and id, and later
 * previous/next clicks ask by position under that parent. For each word the MediaPlayer is reset
 * and prepared in the background, and the prepared flag decides whether a play tap does anything.
 * Collect success marks the word collected, and onDestroy stops and frees the player.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordDetailResponse;
import com.jalvivan.englishlistener.ui.contract.WordDetailContract;
import com.jalvivan.englishlistener.ui.presenter.WordDetailPresenter;
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ToastUtils;


public class WordDetailActivity extends BaseMvpActivity<WordDetailPresenter> implements WordDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.text_sort)
    TextView tv_sort;
    @BindView(R.id.text_word)
    TextView tv_word;
    @BindView(R.id.image_played)
    ImageView iv_played;
    @BindView(R.id.text_explain)
    TextView tv_explain;
    @BindView(R.id.text_exampleSentence)
    TextView tv_sentence;
    @BindView(R.id.image_addcollect)
    ImageView imageViewAddCollect;
    @BindView(R.id.text_pervious)
    TextView tv_previous;
    @BindView(R.id.text_next)
    TextView tv_next;
    @BindView(R.id.constraintlayout_leftright)
    ConstraintLayout constraintLayoutLR;
    String urlMp3;
    MediaPlayer mediaPlayer = new MediaPlayer();
    /** Set once the word's audio is prepared (off the main thread); play waits for it. */
    boolean prepared;

    /**
     * Count of words from the intent; the next button stops here, and the counter shows
     * "position/total".
     */
    int total;
    /**
     * Parent id from the intent, used for the first request by id and for every collect request.
     */
    Integer type;

    /**
     * When it equals Consts.BAN_NEXTPERVIOUS_YES, the previous/next row is hidden.
     */
    Integer isBan;

    /**
     * Starts from the intent, then follows each response and a successful collect.
     */
    Integer isCollect;

    String wordId;

    /**
     * Position of the shown word; 0 until the first response arrives, which makes requestInfo ask
     * by id.
     */
    int sortId;

    /**
     * Parent id taken from the response, used for requests by position.
     */
    Integer parentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_word_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        total = getIntent().getIntExtra("WORDTOTAL", 0);
        type = getIntent().getIntExtra("WORDTYPE", 0);
        wordId = getIntent().getStringExtra("WORDID");
        isCollect = getIntent().getIntExtra("WORD_ISCOLLECT", Consts.IS_COLLECT_NOT);
        isBan = getIntent().getIntExtra("BAN", 0);
        if (isBan == Consts.BAN_NEXTPERVIOUS_YES) {
            constraintLayoutLR.setVisibility(View.GONE);
        }
        // sortId is still 0 here, so this first request goes by wordId.
        requestInfo();
    }

    /**
     * Asks page 1 with page size 10 either way; only the lookup key changes.
     */
    private void requestInfo() {
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageSize(10);
        wordListBean.setPageNum(1);
        // Example: opened with a word id, sortId 0 sends getWordDetail; the answer has num 5, so
        // sortId becomes 5, and a next tap makes it 6 and sends getWordDetailBySort with num 6 and
        // the stored parentId.
        if (sortId == 0) {
            wordListInfo.setId(wordId);
            wordListInfo.setParentId(type);
            wordListBean.setParam(wordListInfo);

            mPresenter.getWordDetail(wordListBean);
        } else {
            wordListInfo.setNum(sortId);
            wordListInfo.setParentId(parentId);
            wordListBean.setParam(wordListInfo);

            mPresenter.getWordDetailBySort(wordListBean);
        }
    }

    @Override
    protected void initListener() {
        //关闭页面
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The listener runs when prepareAsync in httpCallback finishes, which is what allows
        // playing.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
            }
        });
        //播放
        iv_played.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing before a word with an audio address has been prepared.
                if (urlMp3 == null || urlMp3.isEmpty() || !prepared) {
                    return;
                }
                // A tap while stopped starts playback; a tap while playing resets and prepares the
                // same address again without starting, so the next tap plays from the beginning.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    return;
                }
                mediaPlayer.reset();
                initMediaPlayer();
            }

            private void initMediaPlayer() {
                try {
                    mediaPlayer.setDataSource(urlMp3);
                    mediaPlayer.prepare();// 准备播放
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //上一个
        tv_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At position 1, or before any response (0), the previous button only shows a
                // toast; otherwise it steps back and requests that position.
                if (checkSort()) {
                    ToastUtils.shortShowStr(getApplicationContext(), getResources().getString(R.string.is_firstone));
                    return;
                } else {
                    sortId--;
                }
                requestInfo();
            }

            private boolean checkSort() {
                return sortId <= 1;
            }
        });
        //下一个
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSort()) {
                    ToastUtils.shortShowStr(getApplicationContext(), getResources().getString(R.string.is_lastone));
                    return;
                } else {
                    sortId++;
                }
                requestInfo();
            }

            private boolean checkSort() {
                // Next stops at the total or before any response; example: total 20 and position
                // 20 shows the last-one toast.
                return sortId >= total || sortId == 0;
            }
        });
        //收藏
        imageViewAddCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already collected word only gets a toast, with no request.
                if (isCollect == Consts.IS_COLLECT_YES) {
                    ToastUtils.shortShowStr(WordDetailActivity.this, getResources().getString(R.string.has_collected));
                    return;
                }
                addCollect();
            }

            private void addCollect() {
                WordListBean wordListBean = new WordListBean();
                WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
                // wordId is the shown word's id, replaced on every response, while the parent id
                // stays the intent's type.
                wordListInfo.setWordId(wordId);
                wordListInfo.setParentId(type);
                wordListBean.setParam(wordListInfo);
                mPresenter.addCollect(wordListBean);
            }
        });
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(WordDetailResponse wordDetailResponse) {
        try {
            // These values drive the next previous/next and collect requests, so they are stored
            // before the views are filled.
            sortId = wordDetailResponse.getNum();
            parentId = wordDetailResponse.getParentId();
            isCollect = wordDetailResponse.getIsCollect();
            wordId = wordDetailResponse.getId();

            // Example: num 5 with total 20 shows "5/20".
            tv_sort.setText(wordDetailResponse.getNum() + "/" + total);

            tv_word.setText(wordDetailResponse.getWord());
            tv_explain.setText(wordDetailResponse.getExpound());
            String sentence = wordDetailResponse.getExampleSentence() == null ? "" : wordDetailResponse.getExampleSentence();
            // Drops everything up to and including the first "||||" and turns each later "||||"
            // into a line break; "a||||b||||c" shows "b" and "c" on two lines. A sentence without
            // "||||" shows whole.
            String sentence1 = sentence.substring(sentence.indexOf("||||") < 0 ? 0 : sentence.indexOf("||||") + 4, sentence.length());
            String sentence2 = sentence1.replace("||||", "\n");
            tv_sentence.setText(sentence2);
            urlMp3 = wordDetailResponse.getMp3();
            // reset returns the player to idle so a new data source can be set for each word;
            // the source is prepared off the main thread.
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(urlMp3);
            mediaPlayer.prepareAsync();// 准备播放
        } catch (Exception e) {
            e.printStackTrace();
            // No source (or a bad one): the play button's own check then leaves the player alone.
            urlMp3 = null;
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // Marking the word collected here makes later collect taps show a toast instead of sending
        // again.
        ToastUtils.shortShowStr(WordDetailActivity.this, getResources().getString(R.string.success_collect));
        isCollect = Consts.IS_COLLECT_YES;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is created with the activity, so it exists here; release frees it, and it
        // cannot be used afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
