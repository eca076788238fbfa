// Stand-in for ImmersionBar 2.x: status-bar icon colour and keyboard soft input mode for one
// activity.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

public class ImmersionBar {

    private Activity mActivity;
    private boolean mDarkFont;
    private boolean mKeyboardEnable;
    private int mKeyboardMode;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** true: dark status-bar icons and text, false: light ones. */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /** When enabled, init() sets keyboardMode as the window's soft input mode. */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mKeyboardEnable = enable;
        mKeyboardMode = keyboardMode;
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        View decor = mActivity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (mKeyboardEnable) {
            mActivity.getWindow().setSoftInputMode(mKeyboardMode);
        }
    }

    public void destroy() {
        mActivity = null;
    }
}
