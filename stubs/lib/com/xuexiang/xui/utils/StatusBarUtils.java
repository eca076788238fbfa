// Stand-in for XUI 1.x: StatusBarUtils.translucent, a translucent status bar by window flag.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void translucent(Activity activity) {
        // Only the translucent-status window flag is set, unlike XUI, which also sets the status
        // bar colour by Android version.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
