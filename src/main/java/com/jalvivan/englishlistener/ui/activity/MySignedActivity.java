/*
 * Shows the user's sign-in calendar, marks each signed day on it, displays the total and
 * consecutive sign counts, and lets the user sign in. Requests go through the injected presenter,
 * and results come back through three httpCallback overloads chosen by response type. The
 * sign-list callback sets the marks and the total, then calls RequestInfo, so the consecutive
 * count is requested only after a list response. A successful BaseResponse reloads the list. The
 * calendar's select and year-change listeners keep the header texts and mYear in step with what
 * the user is viewing.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.SignListBean;
import com.jalvivan.englishlistener.response.SignListResponse;
import com.jalvivan.englishlistener.response.SignResponse;
import com.jalvivan.englishlistener.ui.contract.MySignedContract;
import com.jalvivan.englishlistener.ui.presenter.MySignedPresenter;
import com.jalvivan.englishlistener.utils.DateTimeUtil;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.SingleClick;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MySignedActivity extends BaseMvpActivity<MySignedPresenter> implements MySignedContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.tv_title)
    TextView textViewTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;

    @BindView(R.id.tv_year)
    TextView mTextYear;

    @BindView(R.id.tv_lunar)
    TextView mTextLunar;

    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;

    @BindView(R.id.text_totalnum)
    TextView mTextTotal;

    @BindView(R.id.text_keepnum)
    TextView mTextKeep;

    @BindView(R.id.text_sign)
    TextView mTextSign;


    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    /**
     * Year the year picker opens on. It starts as today's year and then takes the year of the last
     * selected day.
     */
    private int mYear;
    //保存日历显示
    Map<String, Calendar> mapSign = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_my_signed;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        // The lunar slot says 今日 until onCalendarSelect replaces it with the chosen day's lunar
        // text.
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        mCalendarView.setFixMode();
        initCalendarView();
    }


    private void initCalendarView() {
        RequestList();
    }

    /**
     * Asks for page 1 with page size 10 and an empty filter. Marks come only from the entries in
     * that page, while the total shown comes from the response's own total field.
     */
    private void RequestList() {
        SignListBean signListBean = new SignListBean();
        SignListBean.SignBean signBean = new SignListBean.SignBean();
        signListBean.setParam(signBean);
        signListBean.setPageNum(1);
        signListBean.setPageSize(10);
        mPresenter.getSignList(signListBean);
    }

    /**
     * Unlike RequestList, this sends the empty filter with no paging fields.
     */
    private void RequestInfo() {
        SignListBean signListBean = new SignListBean();
        SignListBean.SignBean signBean = new SignListBean.SignBean();
        signListBean.setParam(signBean);
        mPresenter.getKeepSignList(signListBean);
    }


    /**
     * Builds one day carrying the scheme text 签 and a per-day color, ready to be put into the map
     * passed to setSchemeDate.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(getResources().getColor(R.color.color_C52509));//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme("签");
        return calendar;
    }

    @Override
    protected void initListener() {
        textViewTitle.setText(getString(R.string.my_sign));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The activity handles day selection and year changes itself; both update the header
        // texts.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        mTextSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign();
            }

            // Builds a fresh request on each tap and hands it to the presenter.
            private void sign() {
                SignListBean signListBean = new SignListBean();
                SignListBean.SignBean signBean = new SignListBean.SignBean();
                signBean.setContent("1");
                signListBean.setParam(signBean);
                mPresenter.addSign(signListBean);
            }
        });
    }

    @Override
    public void httpError(String errorInfo) {

    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // On success the sign button's label becomes the success text and the list is reloaded, so
        // the marks and total refresh. On failure the server message replaces the label instead.
        if (baseResponse.isSuccess()) {
            mTextSign.setText(getResources().getString(R.string.sign_success));
            RequestList();
        } else {
            mTextSign.setText(baseResponse.getMsg());
        }
    }

    @Override
    public void httpCallback(SignResponse signResponse) {
        // A null result leaves the previous consecutive count on screen.
        if (signResponse.getResult() != null) {
            mTextKeep.setText(String.valueOf(signResponse.getResult()));
        }
    }

    @Override
    public void httpCallback(SignListResponse signListResponse) {
        // The total is set even when the list is empty.
        mTextTotal.setText(String.valueOf(signListResponse.getTotal()));
        if (!ListUtils.isEmpty(signListResponse.getList())) {
            int year = 0;
            int month = 0;
            int day = 0;
            // One unparseable createTime ends the loop. Days already put into mapSign stay there,
            // but setSchemeDate is skipped, so the calendar keeps its previous marks until a later
            // response parses fully.
            try {
                for (SignListResponse.SignInfo signInfo : signListResponse.getList()) {
                    Date date = DateTimeUtil.getDate(signInfo.getCreateTime());
                    year = DateTimeUtil.getDateYear(date);
                    month = DateTimeUtil.getDateMonth(date);
                    day = DateTimeUtil.getDateDay(date);
                    // Two records on the same day build identical calendars, so the second put
                    // replaces the first and the day is marked once.
                    mapSign.put(getSchemeCalendar(year, month, day).toString(), getSchemeCalendar(year, month, day));
                }
                mCalendarView.setSchemeDate(mapSign);

            } catch (ParseException e) {
                System.out.println("时间转换异常");
                e.printStackTrace();
            }
        }
        // Runs after the list is handled, even after a parse failure, so each list response is
        // followed by a consecutive-count request.
        RequestInfo();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Selecting a day restores the texts the year picker hid, and stores its year so the next
        // picker opens there.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @OnClick({R.id.fl_current, R.id.tv_month_day})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_current:
                // Scrolls the calendar back to today.
                mCalendarView.scrollToCurrent();
                break;
            case R.id.tv_month_day:
                // A first tap only expands a collapsed calendar. A tap while it is expanded opens
                // the year picker at mYear, hides the lunar and year texts, and shows just the
                // year in the header.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
                break;
        }
    }

    @Override
    public void onYearChange(int year) {
        // While the picker is open, the header follows the shown year. mYear changes only when a
        // day is selected.
        mTextMonthDay.setText(String.valueOf(year));
    }

}
