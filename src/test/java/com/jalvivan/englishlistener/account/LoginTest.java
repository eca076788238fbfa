/*
 * Covers the phone and WeChat login screens against the stub servers and the values a login writes
 * to the "Shared" preferences file. Static helpers (pref, click, type, phoneLogin, logInDemo,
 * wechatLogin) are also used by the other account tests. Activities are built directly, and the
 * intents they start are captured and built in turn to follow a flow. Because login answers arrive
 * from background threads, success is awaited through isFinishing() or a toast instead of being
 * asserted straight after the click.
 */
package com.jalvivan.englishlistener.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.activity.LoginActivity;
import com.jalvivan.englishlistener.ui.activity.LoginPhoneActivity;
import com.jalvivan.englishlistener.ui.activity.WebUrlActivity;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.sharesdk.wechat.friends.Wechat;

/**
 * Every test starts the servers first; the stub data is reset, so earlier logins and changes do
 * not carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.startServers();
    }

    /**
     * Reads the same "Shared" preferences file that the app writes; callers cast the result
     * according to the type of the default they pass in.
     */
    static Object pref(String key, Object def) {
        return new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared").getValue(key, def);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs work the click posted to the main thread, but not answers
        // that have not yet come back from background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the field's text; nothing is sent until a button is clicked.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Sends the phone login form and returns the screen. */
    static LoginPhoneActivity phoneLogin(String account, String password) {
        // A fresh LoginPhoneActivity is built on each call, so refused attempts made earlier do
        // not affect the form.
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        type(activity, R.id.et_account, account);
        type(activity, R.id.et_password, password);
        click(activity, R.id.tv_login);
        return activity;
    }

    /** Logs in as demo and waits until the main screen is asked for. */
    static void logInDemo() {
        LoginPhoneActivity activity = phoneLogin("demo", "123456");
        // A successful login finishes the phone screen after starting the main screen, so
        // isFinishing() signals that the server's answer was handled.
        TestSupport.await("main screen", activity::isFinishing);
    }

    @Test
    public void phoneLoginNeedsTickThenSavesLoginAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_phone_login);
        // Without the agreement tick, the click only shows a toast and starts no activity.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // ll_ty toggles the agreement tick, and img_select's selected state shows it.
        click(login, R.id.ll_ty);
        assertTrue(login.findViewById(R.id.img_select).isSelected());
        click(login, R.id.ll_phone_login);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());

        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class, next).setup().get();
        type(phone, R.id.et_account, "demo");
        type(phone, R.id.et_password, "123456");
        click(phone, R.id.tv_login);
        // The wait uses await rather than click's idle, because the login answer comes back from a
        // background thread.
        TestSupport.await("main screen", phone::isFinishing);
        Intent main = shadowOf(phone).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are compared for exact equality, so any other flag on the intent would fail
        // this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertTrue((Boolean) pref("isLogin", false));
        // Only checks that a token is present; its value comes from the server.
        assertFalse(((String) pref("token", "")).isEmpty());
        assertEquals("0", pref("loginType", ""));
        assertEquals("demo", pref("account", ""));
        assertEquals("123456", pref("password", ""));
        assertEquals("1", pref("userId", ""));
        assertEquals("小明", pref("userName", ""));
    }

    /** Signs in with WeChat as the user the ShareSDK stand-in is given, then taps 微信. */
    static LoginActivity wechatLogin(String unionId) {
        // The system property sets the union id that the ShareSDK WeChat sign-in returns; the
        // finally block clears it so that later tests see no WeChat user.
        System.setProperty("sharesdk.wechat.unionid", unionId);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(login, R.id.ll_ty);
            click(login, R.id.wx_login);
            return login;
        } finally {
            System.clearProperty("sharesdk.wechat.unionid");
        }
    }

    @Test
    public void wechatLoginSavesTheUnionIdAndTheNextStartLogsInWithIt() {
        LoginActivity login = wechatLogin("wx_demo_union");
        TestSupport.await("main screen", login::isFinishing);
        // The user is stored under the union id as userId, and loginType holds the ShareDSK
        // platform name instead of "0", which marks a phone login.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue((Boolean) pref("isLogin", false));
        assertEquals(Wechat.NAME, pref("loginType", ""));
        assertEquals("wx_demo_union", pref("userId", ""));
        assertEquals("莉莉", pref("userName", ""));
        // The saved token is kept so a new login can be detected by the token changing.
        String token = (String) pref("token", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building MainActivity while the WeChat login is saved makes it log in again; the stored
        // token changing shows that this login finished.
        TestSupport.await("the silent login", () -> !token.equals(pref("token", "")));
        // blockingFirst sends a real request from the test thread using the newly stored token, so
        // the nickname shows which account that token belongs to.
        assertEquals("莉莉", RetrofitUtils.getInstance().create(ApiService.class).accountInformation()
                .blockingFirst().getResult().getNickname());
        // Switching to the mine tab shows the account's nickname in its views.
        click(main, R.id.ll_bt_mine);
        assertTrue(TestSupport.visibleTexts(main).contains("莉莉"));
    }

    @Test
    public void wechatAndQqAnswerClientNotAvailable() {
        // No union id property is set here, so both WeChat and QQ end in the client-unavailable
        // toasts and nothing is stored.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_ty);
        click(login, R.id.wx_login);
        assertEquals("微信客户端不可用", ShadowToast.getTextOfLatestToast());
        click(login, R.id.qq_login);
        assertEquals("QQ客户端不可用", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) pref("isLogin", false));
    }

    @Test
    public void agreementAndPrivacyPagesOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The three arrays line up by index: the link view, the title the page shows and the URL
        // it loads.
        int[] links = {R.id.tv_yhxy, R.id.tv_yszy};
        String[] titles = {"用户协议", "隐私政策"};
        String[] urls = {WebUrlActivity.AGREEMENT_URL, WebUrlActivity.PRIVACY_URL};
        for (int i = 0; i < links.length; i++) {
            click(login, links[i]);
            Intent next = shadowOf(login).getNextStartedActivity();
            WebUrlActivity page = Robolectric.buildActivity(WebUrlActivity.class, next).setup().get();
            assertTrue(TestSupport.visibleTexts(page).contains(titles[i]));
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            // The asset URL prefix is removed from the loaded URL to get a path under
            // src/main/assets, so the page being loaded has to exist in the source tree.
            assertTrue(new File("src/main/assets", urls[i].substring("file:///android_asset/".length())).isFile());
        }
    }

    @Test
    public void wrongPasswordEmptyFieldAndUnboundWechatAreRefused() {
        // A wrong password is refused by the server, so its toast is awaited and the screen must
        // stay open.
        LoginPhoneActivity activity = phoneLogin("demo", "000000");
        TestSupport.await("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse((Boolean) pref("isLogin", false));

        // An empty password is refused before any request is sent, so its toast appears right
        // after the click.
        activity = phoneLogin("demo", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // Idling for 300 ms and then checking the toast again shows that no later server answer
        // replaced it.
        TestSupport.idleUntil(() -> false, 300);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An unknown union id is refused by the server, and loginType and userId stay empty.
        LoginActivity login = wechatLogin("wx_unknown");
        TestSupport.await("refusal", () -> "该微信未绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse((Boolean) pref("isLogin", false));
        assertEquals("", pref("loginType", ""));
        assertEquals("", pref("userId", ""));
    }
}
