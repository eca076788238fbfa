/*
 * Turns a TextView into a single-line title that scrolls sideways forever when its text is wider
 * than the view.
 */
package com.jalvivan.englishlistener.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TitleBarUtils {
    /**
     * A one-line title that scrolls when it is too long.
     */
    public static void setTextMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        textView.setMarqueeRepeatLimit(-1);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        // The marquee only runs while the view is selected or focused, hence the focus flags and
        // setSelected.
        textView.setSelected(true);
    }
}
