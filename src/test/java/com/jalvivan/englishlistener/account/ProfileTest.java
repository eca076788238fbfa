/*
 * Drives the settings screen (logout and account cancellation) and the profile editor (nickname
 * and avatar) for a user already logged in. Each test starts the servers and logs in as demo
 * through LoginTest's helpers, then checks the "Shared" preferences and toasts once the server's
 * answer has been handled.
 */
package com.jalvivan.englishlistener.account;

import static com.jalvivan.englishlistener.account.LoginTest.click;
import static com.jalvivan.englishlistener.account.LoginTest.pref;
import static com.jalvivan.englishlistener.account.LoginTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.ui.activity.EditUserInfoActivity;
import com.jalvivan.englishlistener.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Settings (logout, cancel) and the profile (nickname, avatar) of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * logInDemo returns only when the phone screen is finishing, so every test starts with demo's
     * login saved.
     */
    @Before
    public void setUp() {
        TestSupport.startServers();
        TestSupport.grantPermissions();
        LoginTest.logInDemo();
    }

    @Test
    public void logoutClearsTheLoginButKeepsTheAccount() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The logout row needs no confirmation; it finishes the screen once it is done.
        click(activity, R.id.rl_tcdl);
        TestSupport.await("logout", activity::isFinishing);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(false, pref("isLogin", true));
        // The default "x" means that a key removed from the file would return "x" and fail; logout
        // must leave each key present with an empty value.
        for (String key : new String[]{"token", "loginType", "userId", "userName", "userIcon"}) {
            assertEquals(key, "", pref(key, "x"));
        }
        // The saved account and password survive logout, unlike the other login keys.
        assertEquals("demo", pref("account", ""));
        assertEquals("123456", pref("password", ""));
    }

    @Test
    public void cancelAfterConfirmClearsEverything() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.rl_zx);
        // The cancel row first asks for confirmation in an androidx AlertDialog, and its positive
        // button sends the request.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await("cancel", activity::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        // Unlike logout, cancelling empties the whole "Shared" file, including account and
        // password.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Shared", 0).getAll().isEmpty());
    }

    @Test
    public void nicknameIsChangedAndEmptyRefused() {
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // The field starts filled with demo's stored nickname.
        assertEquals("小明", ((EditText) activity.findViewById(R.id.et_nickname)).getText().toString());
        // A nickname of only spaces is refused like an empty one, with no request sent.
        type(activity, R.id.et_nickname, "  ");
        click(activity, R.id.tv_save);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_nickname, "大明");
        click(activity, R.id.tv_save);
        // The new nickname reaches userName only after the server's answer, so it is awaited and
        // not read straight after the click.
        TestSupport.await("saved nickname", () -> "大明".equals(pref("userName", "")));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        // An 8x8 black RGB image written as PNG gives the upload a small, known file.
        File png = File.createTempFile("head", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        click(activity, R.id.rl_head);
        // The head row starts an ACTION_PICK for images for a result, and no picker screen exists
        // here.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Feeding back the temp file's URI acts as if the user chose that image in the picker.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TestSupport.await("saved avatar", () -> !"".equals(pref("userIcon", "")));
        String icon = (String) pref("userIcon", "");
        // The stored icon must point to the files path on the test server that received the
        // upload.
        assertTrue(icon, icon.startsWith("http://127.0.0.1:18080/files/"));
        // Downloading the stored URL and comparing bytes proves the server kept exactly the
        // uploaded file.
        try (InputStream in = new URL(icon).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }
}
