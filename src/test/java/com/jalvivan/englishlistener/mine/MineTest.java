/*
 * Drives the mine tab and the screens it opens under Robolectric, against the HTTP servers that
 * TestSupport starts before each test. login() signs in through ApiService and writes the
 * preference keys the screens read. Tests call it before showing or reshowing the tab to reach the
 * logged-in state. showTab and reshow move the fragment through add, hide and show, the way the
 * main screen switches tabs. The helpers click and then drain the main looper, read view text, pop
 * the next started intent, and use TestSupport.await for toasts and dialogs that appear only after
 * a network reply.
 */
package com.jalvivan.englishlistener.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.dragger.bean.UserInfo;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.activity.EditUserInfoActivity;
import com.jalvivan.englishlistener.ui.activity.HelpFeedbackActivity;
import com.jalvivan.englishlistener.ui.activity.LoginActivity;
import com.jalvivan.englishlistener.ui.activity.MineActivity;
import com.jalvivan.englishlistener.ui.activity.MyCollectActivity;
import com.jalvivan.englishlistener.ui.activity.MySignedActivity;
import com.jalvivan.englishlistener.ui.activity.WebUrlActivity;
import com.jalvivan.englishlistener.ui.fragment.MineFragment;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The same "Shared" preference file the app uses; tests write login state into it and then
     * check what logout and account deletion leave behind.
     */
    private MySharedPreferences prefs;

    @Before
    public void setUp() {
        // The servers start before anything else, because login() and the screens both make real
        // HTTP calls through RetrofitUtils.
        TestSupport.startServers();
        TestSupport.grantPermissions();
        prefs = new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
    }

    /** An account login against the backend stand-in, saved as the login screens save it. */
    private void login() {
        // Type 0 carries an account and a password, unlike the device-based login in ModulesTest,
        // which sends only a union id.
        UserInfo info = new UserInfo();
        info.setType(0);
        info.setAccount("demo");
        info.setPassword("123456");
        User user = new User();
        user.setParam(info);
        ApiService api = RetrofitUtils.getInstance().create(ApiService.class);
        // blockingFirst waits for the reply on the test thread, so the token is stored before the
        // profile call below and before any screen is shown.
        prefs.putValue("token", api.login(user).blockingFirst().getResult());
        prefs.putValue("isLogin", true);
        prefs.putValue("loginType", "0");
        prefs.putValue("account", "demo");
        prefs.putValue("password", "123456");
        // The profile fetched after login supplies the id, nickname and icon that the tab later
        // shows as the user name.
        AccountInformationResponse.UserBean me = api.accountInformation().blockingFirst().getResult();
        prefs.putValue("userId", me.getId());
        prefs.putValue("userName", me.getNickname());
        prefs.putValue("userIcon", me.getIcon());
    }

    /** The mine tab in a host activity, as MainActivity adds it. */
    private AppCompatActivity showTab(MineFragment tab) {
        // setup() takes the host through create, start and resume; commitNow then attaches the tab
        // at once, so its views exist when this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** Hidden and shown again, as MainActivity switches tabs. */
    private void reshow(AppCompatActivity host, MineFragment tab) {
        // The tab only picks up preference changes when it is shown again, so a login() made after
        // showTab shows on screen only after this hide-and-show pass.
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted, so started activities, toasts and dialogs are in
        // place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue, so consecutive calls see
        // consecutive starts; a click that started nothing makes this throw a
        // NullPointerException.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void awaitToast(String text) {
        TestSupport.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String latestDialogTexts() {
        // The dialog may open only after a server reply, so this waits for it before reading the
        // visible texts of its window.
        TestSupport.await("a dialog", () -> ShadowDialog.getLatestDialog() != null);
        return TestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void mineTabShowsLoginStateAndLogsOutAndCancels() {
        MineFragment tab = new MineFragment();
        AppCompatActivity host = showTab(tab);
        assertEquals("点击登录", text(host, R.id.tv_user_name));
        // When logged out, both the logout row and the account-deletion row are hidden.
        assertEquals(View.GONE, host.findViewById(R.id.rl_tcdl).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.rl_zx).getVisibility());
        assertEquals("1.0.0", text(host, R.id.tv_vesion));

        login();
        reshow(host, tab);
        assertEquals("小明", text(host, R.id.tv_user_name));
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_tcdl).getVisibility());
        // The member level comes from a separate request, so it is awaited rather than asserted
        // right after the reshow.
        TestSupport.await("the member level", () -> "月度会员 ￥18.00".equals(text(host, R.id.tv_vip)));

        click(host, R.id.rl_tcdl);
        awaitToast("已退出登录");
        assertEquals("点击登录", text(host, R.id.tv_user_name));
        assertEquals(View.GONE, host.findViewById(R.id.rl_zx).getVisibility());
        // Logout sets isLogin to false and empties the token but keeps the account; account
        // deletion (below) removes the account key instead.
        assertEquals(false, prefs.getValue("isLogin", true));
        assertEquals("", prefs.getValue("token", null));
        assertEquals("demo", prefs.getValue("account", ""));

        login();
        reshow(host, tab);
        // Deletion asks for confirmation first; only the positive button goes on to the server
        // call.
        click(host, R.id.rl_zx);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("账号已注销");
        assertNull(prefs.getValue("account", null));
        assertEquals("点击登录", text(host, R.id.tv_user_name));
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        AppCompatActivity host = showTab(new MineFragment());
        // While logged out, both the profile row and the buy button lead to LoginActivity.
        click(host, R.id.ll_login);
        assertEquals(LoginActivity.class, next(host));
        click(host, R.id.iv_buy_vip);
        assertEquals(LoginActivity.class, next(host));

        // Setting only the isLogin flag is enough to switch these rows to their logged-in
        // destinations; no token is needed for navigation.
        prefs.putValue("isLogin", true);
        // rows[i] must start screens[i], so both arrays have to keep the same order.
        int[] rows = {R.id.ll_login, R.id.ll_my_sign, R.id.ll_my_collect, R.id.rl_bzfk};
        Class<?>[] screens = {EditUserInfoActivity.class, MySignedActivity.class, MyCollectActivity.class,
                HelpFeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(host, rows[i]);
            assertEquals(screens[i], next(host));
        }
        click(host, R.id.rl_yszc);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals(WebUrlActivity.PRIVACY_URL, web.getStringExtra("url"));
        click(host, R.id.rl_gywm);
        assertEquals(WebUrlActivity.ABOUT_URL, shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        click(host, R.id.rl_fxhy);
        // Sharing goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("英语听力："));

        click(host, R.id.rl_gwhp);
        // No app market is installed under Robolectric, so the tap only shows a toast and starts
        // nothing.
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void versionCheckOffersNewerAndReportsNewest() {
        login();
        AppCompatActivity host = showTab(new MineFragment());
        // The app reports version 1.0.0 and the server offers 1.1.0, so the check opens an update
        // dialog.
        click(host, R.id.rl_bbgx);
        String dialog = latestDialogTexts();
        assertTrue(dialog, dialog.contains("发现新版本 1.1.0"));
        assertTrue(dialog, dialog.contains("去更新"));
        ShadowDialog.getLatestDialog().dismiss();

        // Once the server's latest version equals the app's, the check only shows a toast;
        // ShadowDialog.reset clears the earlier dialog so the null assertion proves no new one
        // opened.
        StubServers.setLatestVersion("1.0.0", 1);
        ShadowDialog.reset();
        click(host, R.id.rl_bbgx);
        awaitToast("已是最新版本");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void vipPurchaseEndsUnpaid() {
        login();
        AppCompatActivity host = showTab(new MineFragment());
        TestSupport.await("the member level", () -> "月度会员 ￥18.00".equals(text(host, R.id.tv_vip)));
        click(host, R.id.iv_buy_vip);
        // The payment does not complete under test, so the purchase ends in a toast and the shown
        // member level is unchanged.
        awaitToast("支付未完成");
        assertEquals("月度会员 ￥18.00", text(host, R.id.tv_vip));
    }

    @Test
    public void feedbackRefusedWhenEmptyOrRefusedByServerAndSent() {
        HelpFeedbackActivity screen = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        // Sending empty content shows an inline error and no toast, so no request is made.
        click(screen, R.id.tv_fs);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_fs_erro).getVisibility());
        assertEquals("请输入反馈内容", text(screen, R.id.tv_fs_erro));
        assertNull(ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.et_context)).setText("听力播放偶尔卡顿");
        // The counter shows typed characters out of 200: the 8-character content gives "8/200".
        assertEquals("8/200", text(screen, R.id.tv_input_sum));
        ((TextView) screen.findViewById(R.id.et_lxfs)).setText("demo@example.com");
        click(screen, R.id.tv_fs);
        // No login has been stored in this test, so the server refuses the feedback; the refusal
        // appears in the error view and the screen stays open.
        TestSupport.await("the refusal", () -> "登录已失效，请重新登录".equals(text(screen, R.id.tv_fs_erro)));
        assertFalse(screen.isFinishing());

        login();
        // After login() the same filled-in form is sent again and accepted, and the screen then
        // finishes itself.
        click(screen, R.id.tv_fs);
        awaitToast("反馈成功");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void copyPutsQqIdOnClipboard() {
        HelpFeedbackActivity screen = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        click(screen, R.id.tv_qq_fz);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YOUR_QQ_GROUP", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineActivityShowsTheSameScreen() throws Exception {
        login();
        MineActivity screen = Robolectric.buildActivity(MineActivity.class).setup().get();
        // MineActivity shows the same rows as the tab, plus a back button that finishes it.
        assertTrue(TestSupport.visibleTexts(screen).containsAll(List.of("小明", "1.0.0", "退出登录")));
        click(screen, R.id.rl_bzfk);
        assertEquals(HelpFeedbackActivity.class, next(screen));
        click(screen, R.id.rl_fxhy);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        click(screen, R.id.rl_bbgx);
        assertTrue(latestDialogTexts().contains("发现新版本 1.1.0"));
        ShadowDialog.getLatestDialog().dismiss();
        click(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }
}
