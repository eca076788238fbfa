/*
 * Binds MySignedActivity's header, count, sign and calendar views by id into its fields. It routes
 * taps on the month-day text and on the fl_current frame to onViewClicked, which tells them apart
 * by view id. The one-argument constructor searches from the window's decor view, so the content
 * view must be set first. A missing or mistyped view makes Utils throw with the field name in the
 * message, and unbind throws if the bindings were already cleared.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jalvivan.englishlistener.R;

public class MySignedActivity_ViewBinding implements Unbinder {
  private MySignedActivity target;

  /**
   * Both click sources are kept so unbind can detach their listeners after the fields are nulled.
   */
  private View viewMonthDay;

  private View viewFlCurrent;

  public MySignedActivity_ViewBinding(MySignedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySignedActivity_ViewBinding(final MySignedActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // mTextMonthDay is both a bound field and a click source, so the raw view is fetched once and
    // then cast for the field.
    View view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onViewClicked'");
    target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    viewMonthDay = view;
    // The debouncing listener ignores extra taps until the main thread runs its next posted task,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mTextTotal = Utils.findRequiredViewAsType(source, R.id.text_totalnum, "field 'mTextTotal'", TextView.class);
    target.mTextKeep = Utils.findRequiredViewAsType(source, R.id.text_keepnum, "field 'mTextKeep'", TextView.class);
    target.mTextSign = Utils.findRequiredViewAsType(source, R.id.text_sign, "field 'mTextSign'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    // fl_current has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.fl_current, "method 'onViewClicked'");
    viewFlCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySignedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.iv_back = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mTextTotal = null;
    target.mTextKeep = null;
    target.mTextSign = null;
    target.mCalendarView = null;
    target.mCalendarLayout = null;

    // Detaching the listeners drops their hold on the activity.
    viewMonthDay.setOnClickListener(null);
    viewMonthDay = null;
    viewFlCurrent.setOnClickListener(null);
    viewFlCurrent = null;
  }
}
