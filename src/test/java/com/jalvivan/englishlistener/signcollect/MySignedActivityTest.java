/*
 * Robolectric tests of the sign-in calendar screen against the local backend. setUp starts the
 * servers and logs in. open builds the screen and waits until the running-days count is filled in
 * and is not 0. The tests then click the sign button, day cells, the today button and the month
 * label, and check text views and the calendar's day cells. Expected dates come from the device
 * clock through today, so the expected labels follow the day the tests run.
 */
package com.jalvivan.englishlistener.signcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.ui.activity.MySignedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MySignedActivityTest {
    private final LocalDate today = LocalDate.now();
    private String token;
    private MySignedActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServers();
        token = Backend.login("demo", "123456");
    }

    private void open() {
        activity = Robolectric.buildActivity(MySignedActivity.class).setup().get();
        // 0 counts as not yet loaded, so the account must already have a run of at least one day.
        // The first test expects 1 before signing and 2 after.
        TestSupport.await("the sign-in counts", () -> text(R.id.text_keepnum).length() > 0
                && !text(R.id.text_keepnum).equals("0"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day cell of the shown month (tagged with its key), its second text the scheme mark. */
    private ViewGroup cell(LocalDate day) {
        // Month and day are zero-padded to two digits, so the fifth day of the third month gives
        // the year followed by 0305. Only cells of the shown month carry such a tag.
        return activity.findViewById(R.id.calendarView).findViewWithTag(
                String.format("%d%02d%02d", day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
    }

    private String label(LocalDate day) {
        // No padding here: the third month's fifth day reads 3月5日.
        return day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
    }

    @Test
    public void signingInMarksTodayAndCountsTheRun() {
        open();
        assertEquals(label(today), text(R.id.tv_month_day));
        assertEquals(String.valueOf(today.getYear()), text(R.id.tv_year));
        assertEquals("今日", text(R.id.tv_lunar));
        assertEquals(String.valueOf(today.getDayOfMonth()), text(R.id.tv_current_day));
        assertEquals("我的签到", text(R.id.tv_title));
        assertEquals("1", text(R.id.text_totalnum));
        // Before signing, today's cell has an empty mark.
        assertEquals("", ((TextView) cell(today).getChildAt(1)).getText().toString());

        click(R.id.text_sign);
        // The run count is awaited because it changes only after the backend replies. Signing
        // raises both the run and the total from 1 to 2.
        TestSupport.await("the second day in a row", () -> text(R.id.text_keepnum).equals("2"));
        assertEquals("签到成功", text(R.id.text_sign));
        assertEquals("2", text(R.id.text_totalnum));
        assertEquals("签", ((TextView) cell(today).getChildAt(1)).getText().toString());
    }

    @Test
    public void aSecondSignInTheSameDayShowsTheRefusal() throws Exception {
        // Signs in through the backend before the screen opens, so the screen's own attempt is
        // refused. The total stays at 2 because the refusal adds nothing.
        Backend.post("app/sign-in", "{\"param\":{\"content\":\"1\"}}", token);
        open();
        click(R.id.text_sign);
        TestSupport.await("the refusal", () -> text(R.id.text_sign).equals("今日已签到"));
        assertEquals("2", text(R.id.text_totalnum));
    }

    @Test
    public void tappingADayShowsItsDateAndTodayButtonReturns() {
        open();
        // Picks another day of the same month, day 1 or day 2 when today is the 1st, so its cell
        // is in the shown month.
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        cell(other).performClick();
        assertEquals(label(other), text(R.id.tv_month_day));
        assertEquals(lunar(other), text(R.id.tv_lunar));

        click(R.id.fl_current);
        assertEquals(label(today), text(R.id.tv_month_day));
        // After the today button, the lunar label shows the lunar text for today, not the 今日 shown
        // when the screen first opened.
        assertEquals(lunar(today), text(R.id.tv_lunar));
        assertEquals(String.valueOf(today.getYear()), text(R.id.tv_year));
    }

    private static String lunar(LocalDate day) {
        // The expected lunar text comes from the calendar library's own Calendar for the same
        // year, month and day.
        Calendar calendar = new Calendar();
        calendar.setYear(day.getYear());
        calendar.setMonth(day.getMonthValue());
        calendar.setDay(day.getDayOfMonth());
        return calendar.getLunar();
    }

    @Test
    public void theMonthLabelOpensTheYearPicker() {
        open();
        click(R.id.tv_month_day);
        // In the year picker, the label shows only the year and the lunar label is hidden.
        assertEquals(String.valueOf(today.getYear()), text(R.id.tv_month_day));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_lunar).getVisibility());
        ViewGroup calendarView = activity.findViewById(R.id.calendarView);
        ListView years = null;
        // The year list is the calendar view's ListView child. If there is none, years stays null
        // and the next use of it throws.
        for (int i = 0; i < calendarView.getChildCount(); i++) {
            if (calendarView.getChildAt(i) instanceof ListView) {
                years = (ListView) calendarView.getChildAt(i);
            }
        }
        // Lets the switch to the year list finish before its visibility and rows are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(years.isShown());
        assertEquals(String.valueOf(today.getYear()), ((TextView) years.getChildAt(0)).getText().toString());

        long t = SystemClock.uptimeMillis();
        int x = years.getWidth() / 2;
        // A fling upward: the finger goes down 5 px above the bottom, makes ten moves of a tenth
        // of (height - 10) each at 10 ms steps, and lifts 5 px from the top at 200 ms. With a
        // height of 500 it goes from 495 to 5 in steps of 49.
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, years.getHeight() - 5, 0));
        for (int i = 1; i <= 10; i++) {
            years.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x,
                    years.getHeight() - 5 - i * (years.getHeight() - 10) / 10, 0));
        }
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Rows start at 1900, so the top visible year is 1900 plus the first visible position.
        // After the fling it must lie past the current year, and the label must follow the scroll.
        int top = 1900 + years.getFirstVisiblePosition();
        assertTrue(top > today.getYear());
        assertEquals(String.valueOf(top), text(R.id.tv_month_day));

        // The second visible row is the year after the top one. Tapping it sets the label and
        // moves the calendar to that year, where today's month and day must show.
        years.getChildAt(1).performClick();
        assertEquals(String.valueOf(top + 1), text(R.id.tv_month_day));
        assertTrue(cell(today.withYear(top + 1)).isShown());
    }
}
