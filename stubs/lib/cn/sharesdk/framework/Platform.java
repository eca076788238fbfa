// Stand-in for ShareSDK 3.x: a sign-in platform. The signed-in WeChat user is given by the Java
// system property sharesdk.wechat.unionid (its union id); without it, and always for QQ, the client
// is not available and every user-info request ends in onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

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
        // Fixed at false, so the app always sees no client. ShareSDK instead checks whether the
        // platform's app is installed on the device.
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Reports, on the main thread, the signed-in WeChat user (its "unionid" in the result map), or
     * that the client is not available.
     */
    public void showUser(String account) {
        PlatformActionListener listener = mListener;
        // The user comes from a system property rather than from a request to WeChat. The result
        // map carries only unionid, and the answer is posted to the main looper. The listener is
        // captured when showUser is called, so a listener set afterwards gets no reply.
        String unionId = Wechat.NAME.equals(mName) ? System.getProperty("sharesdk.wechat.unionid") : null;
        String client = Wechat.NAME.equals(mName) ? "微信" : mName;
        Throwable error = new IllegalStateException(client + "客户端不可用");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (unionId != null) {
                HashMap<String, Object> res = new HashMap<>();
                res.put("unionid", unionId);
                listener.onComplete(this, ACTION_USER_INFOR, res);
            } else {
                listener.onError(this, ACTION_USER_INFOR, error);
            }
        });
    }
}
