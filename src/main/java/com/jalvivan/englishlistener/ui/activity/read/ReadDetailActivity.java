/*
 * Shows one word's title and example sentence, lets the user mark or unmark it as a favourite, and
 * steps to the previous or next word by sort number. The first request looks the word up by id and
 * type because sortId is still 0. Each detail response then sets sortId, parentId, wordId,
 * collectId and the favourite state, and later previous/next requests use the sort number instead.
 * A favourite click calls add or remove. The plain BaseResponse callback then flips the heart and
 * isCollect locally. The BAN extra can hide the previous/next bar.
 */
package com.jalvivan.englishlistener.ui.activity.read;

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
import com.jalvivan.englishlistener.utils.TitleBarUtils;
import com.jalvivan.englishlistener.utils.ToastUtils;

public class ReadDetailActivity extends BaseMvpActivity<WordDetailPresenter> implements WordDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.text_content)
    TextView tv_content;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.constraintlayout_leftright)
    ConstraintLayout constraintLayoutLR;
    @BindView(R.id.text_pervious)
    TextView tv_previous;
    @BindView(R.id.text_next)
    TextView tv_next;

    /**
     * collectId is set only by a detail response, so it is null until the first one arrives.
     */
    String wordId,collectId;
    Integer isCollect;
    Integer type,isBan;
    int total;

    /**
     * 0 means no detail has loaded yet, which makes requestInfo look the word up by id; after a
     * response it holds that word's number.
     */
    int sortId;
    Integer parentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_read_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        iv_right.setImageDrawable(getResources().getDrawable(R.drawable.selector_heart));
        iv_right.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("WORDTYPE",0);
        wordId = getIntent().getStringExtra("WORDID");
        total = getIntent().getIntExtra("WORDTOTAL",0);
        isCollect = getIntent().getIntExtra("WORD_ISCOLLECT", Consts.IS_COLLECT_NOT);
        isBan = getIntent().getIntExtra("BAN",0);
        // The BAN extra defaults to 0 when absent, and the bar is hidden only when the extra
        // equals the ban constant.
        if (isBan == Consts.BAN_NEXTPERVIOUS_YES) {
            constraintLayoutLR.setVisibility(View.GONE);
        }
        // The heart starts from the flag passed by the list screen and is corrected by the detail
        // response.
        if (isCollect == Consts.IS_COLLECT_YES) {
            iv_right.setSelected(true);
        } else {
            iv_right.setSelected(false);
        }
        TitleBarUtils.setTextMarquee(tv_title);
        requestInfo();
    }

    private void requestInfo() {
        WordListBean wordListBean = new WordListBean();
        WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
        wordListBean.setPageSize(10);
        wordListBean.setPageNum(1);
        // Before any response the lookup is by word id and type. After one it is by sort number
        // within the returned parentId.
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
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadDetailActivity.this.finish();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides add or remove from the stored flag, which the detail response and the
                // collect callback keep in step with the heart.
                if (isCollect == Consts.IS_COLLECT_YES) {
                    removeCollect();
                } else {
                    addCollect();
                }
            }

            private void removeCollect() {
                // Uses the collect id from the latest detail response.
                mPresenter.removeCollect(collectId);
            }

            private void addCollect() {
                WordListBean wordListBean = new WordListBean();
                WordListBean.WordListInfo wordListInfo = new WordListBean.WordListInfo();
                wordListInfo.setParentId(type);
                // wordId is overwritten by each detail response, so this always refers to the word
                // on screen.
                wordListInfo.setWordId(wordId);
                wordListBean.setParam(wordListInfo);
                mPresenter.addCollect(wordListBean);
            }
        });

        tv_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sortId ≤ 1 blocks both the first word and the state before any response (0). At
                // sortId 3, the next request asks for 2.
                if (checkSort()) {
                    ToastUtils.shortShowStr(getApplicationContext(),getResources().getString(R.string.is_firstone));
                    return;
                }
                // sortId changes before the request. The response writes the returned number back,
                // but the empty httpError leaves the changed value in place.
                sortId--;
                requestInfo();
            }

            private boolean checkSort() {
                return sortId <= 1;
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSort()) {
                    ToastUtils.shortShowStr(getApplicationContext(),getResources().getString(R.string.is_lastone));
                    return;
                }
                sortId++;
                requestInfo();
            }

            private boolean checkSort() {
                // At total 25, sortId 25 is refused and 24 advances to 25. If WORDTOTAL was
                // missing, total is 0, so sortId ≥ 0 always holds and next never moves.
                return sortId >= total || sortId == 0;
            }
        });
    }

    /**
     * Failures are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void httpError(String e) {

    }

    @Override
    public void httpCallback(WordDetailResponse response) {
        tv_content.setText(response.getExampleSentence());
        // Same four-character trim as the list screen; titles shorter than four characters would
        // throw.
        tv_title.setText(response.getWord().substring(0,response.getWord().length() - 4));
        isCollect = response.getIsCollect();
        collectId = response.getCollectId();
        wordId = response.getId();
        if (isCollect == Consts.IS_COLLECT_YES) {
            iv_right.setSelected(true);
        } else {
            iv_right.setSelected(false);
        }
        // Storing the returned number and parent lets later previous/next clicks switch to lookup
        // by sort number.
        sortId = response.getNum();
        parentId = response.getParentId();
    }

    /**
     * Toggles from the heart's current state and does not read the response body, so each response
     * of this type flips it once.
     */
    @Override
    public void httpCallback(BaseResponse response) {
        if (iv_right.isSelected()) {
            isCollect = Consts.IS_COLLECT_NOT;
            iv_right.setSelected(false);
        } else {
            isCollect = Consts.IS_COLLECT_YES;
            iv_right.setSelected(true);
        }
    }

}
