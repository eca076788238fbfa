// Stand-in for ShareSDK 3.x: a sign-in platform whose client is never available here, so every
// user-info request ends in onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.wechat.friends.Wechat;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** Whether the platform's app is installed; never here. */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** Reports, on the main thread, that the client is not available. */
    public void showUser(String account) {
        PlatformActionListener listener = mListener;
        String client = Wechat.NAME.equals(mName) ? "微信" : mName;
        Throwable error = new IllegalStateException(client + "客户端不可用");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, error);
            }
        });
    }
}
