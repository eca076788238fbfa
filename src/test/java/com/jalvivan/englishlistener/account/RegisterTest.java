/*
 * Drives the registration screen against the stub servers: a new account is created and logged in,
 * and three bad forms are refused. The helpers from LoginTest fill the fields, click and read the
 * "Shared" preferences. Server refusals are awaited through the toast, while checks done on the
 * form itself are asserted straight after the click.
 */
package com.jalvivan.englishlistener.account;

import static com.jalvivan.englishlistener.account.LoginTest.click;
import static com.jalvivan.englishlistener.account.LoginTest.pref;
import static com.jalvivan.englishlistener.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.activity.LoginPhoneActivity;
import com.jalvivan.englishlistener.ui.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * setUp resets the stub servers, so "tom" is free at the start of each test and "demo" is already
 * taken.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        TestSupport.startServers();
    }

    /**
     * Builds a fresh screen, fills the account and both password fields, and submits; the returned
     * activity lets callers check whether it finished.
     */
    private static RegisterActivity register(String account, String password, String again) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_account, account);
        type(activity, R.id.et_password, password);
        type(activity, R.id.et_password_again, again);
        click(activity, R.id.tv_register);
        return activity;
    }

    @Test
    public void newAccountIsRegisteredThenLoggedIn() {
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The register screen is reached from the phone login screen's link, and the captured
        // intent is used to build it.
        click(phone, R.id.tv_to_register);
        Intent next = shadowOf(phone).getNextStartedActivity();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(activity, R.id.et_account, "tom");
        type(activity, R.id.et_password, "abc123");
        type(activity, R.id.et_password_again, "abc123");
        click(activity, R.id.tv_register);

        // A successful registration logs in and finishes the screen, so isFinishing() marks the
        // end of both steps.
        TestSupport.await("main screen", activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue((Boolean) pref("isLogin", false));
        assertEquals("tom", pref("account", ""));
        assertEquals("abc123", pref("password", ""));
        // With no nickname given, the new account's stored userName equals its account name.
        assertEquals("tom", pref("userName", ""));
        assertFalse(((String) pref("userId", "")).isEmpty());
    }

    @Test
    public void takenAccountUnequalPasswordsAndEmptyFieldAreRefused() {
        // The taken account is refused only by the server, so the toast is awaited and the screen
        // stays open.
        RegisterActivity activity = register("demo", "abc123", "abc123");
        TestSupport.await("refusal", () -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Mismatched passwords are refused on the form, so the toast is already there after
        // click's idle.
        register("tom", "abc123", "abc124");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        register("", "abc123", "abc123");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // The 300 ms wait shows that no late server answer replaced the refusal toast and that no
        // login was stored.
        TestSupport.idleUntil(() -> false, 300);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) pref("isLogin", false));
    }
}
