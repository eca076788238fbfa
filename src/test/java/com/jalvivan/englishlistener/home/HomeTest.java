/*
 * Checks the app from its launcher to the home tab and its screens against the stub servers, with
 * permissions granted and media players given a fixed length. startApp follows the splash by
 * advancing the looper clock until it starts MainActivity, then builds that activity and waits for
 * the first page of ten videos; openMain can also build MainActivity directly. The tests then
 * cover the guest token, paging the video waterfall, module buttons, bottom-bar tabs, the video
 * player, the update dialog and the talk screens. Each step taken by an activity is followed by
 * capturing its started intent and building the target activity by hand.
 */
package com.jalvivan.englishlistener.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.activity.SplashActivity;
import com.jalvivan.englishlistener.ui.activity.VideoDetailsActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadActivity;
import com.jalvivan.englishlistener.ui.activity.talk.TalkActivity;
import com.jalvivan.englishlistener.ui.activity.talk.TalkVideoActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordActivity;
import com.jalvivan.englishlistener.ui.fragment.TalkListFragment;
import com.jalvivan.englishlistener.utils.CommUtils;
import com.jalvivan.englishlistener.utils.MySharedPreferences;
import com.jalvivan.englishlistener.view.CustomMedia.JZMediaExo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Media info is needed because the home and video screens create players during setup.
     */
    @Before
    public void setUp() {
        TestSupport.startServers();
        TestSupport.grantPermissions();
        TestSupport.supplyMediaInfo();
    }

    /** From the manifest's launcher through the splash to the home tab with its first video page. */
    private MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher must be SplashActivity, which is asserted before the splash is
        // built.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        TestSupport.await("the splash to hand over", () -> {
            // Each poll moves the looper clock forward by 100 ms until the splash's delayed
            // hand-over runs and starts the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        // The splash finishes itself when it hands over, so going back cannot return to it.
        assertTrue(splash.isFinishing());
        return openMain(next[0]);
    }

    private MainActivity openMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The first page is considered loaded when the adapter holds exactly 10 items.
        TestSupport.await("the first page", () -> waterfall(main).getAdapter().getItemCount() == 10);
        return main;
    }

    private static RecyclerView waterfall(Activity main) {
        return main.findViewById(R.id.str);
    }

    /**
     * Dialog texts are read from the dialog's own window, which is separate from the activity's
     * view tree.
     */
    private static List<String> texts(Dialog dialog) {
        return TestSupport.visibleTexts(dialog.getWindow().getDecorView());
    }

    @Test
    public void startReachesHomeTabLoggedInAsDeviceGuest() {
        MainActivity main = startApp();

        List<String> texts = TestSupport.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("单词", "词组", "阅读", "听力", "日常问候", "自我介绍", "首页", "翻译", "我的")));
        assertTrue(main.findViewById(R.id.iv_bt_home).isSelected());
        MySharedPreferences prefs = new MySharedPreferences(main, "Shared");
        // No user login is saved, yet a token exists: start-up registers a guest for the device's
        // id and stores its token.
        assertFalse(CommUtils.isLogin(main));
        // The uuid saved in preferences is the same id that CommUtils.getUniqueID computes for
        // this device.
        assertEquals(CommUtils.getUniqueID(main), prefs.getValue("uuid", ""));
        assertFalse(((String) prefs.getValue("token", "")).isEmpty());
        // the saved token names the guest account the stand-in made for this device
        String nickname = RetrofitUtils.getInstance().create(ApiService.class).accountInformation()
                .blockingFirst().getResult().getNickname();
        assertTrue(nickname, nickname.startsWith("游客"));
    }

    @Test
    public void scrollingTheWaterfallToItsEndLoadsTheNextPage() {
        MainActivity main = startApp();
        RecyclerView list = waterfall(main);

        // Scrolling by 100000 pixels reaches the end of the list, which requests the next page; a
        // count of 12 means two more items were added to the first 10.
        list.scrollBy(0, 100000);
        TestSupport.await("the second page", () -> list.getAdapter().getItemCount() == 12);
        // The second scroll brings the newly added items into view so that their titles are laid
        // out and can be read.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.visibleTexts(main).contains("周末计划"));
    }

    @Test
    public void eachModuleButtonOpensItsScreenWithItsTitle() {
        MainActivity main = startApp();
        // Each row holds the button id, the expected screen class, its title and the category id
        // carried in the intent; word and talk both open WordActivity and differ only in category.
        Object[][] modules = {
                {R.id.ll_bt_word, WordActivity.class, "单词", 1},
                {R.id.ll_bt_talk, WordActivity.class, "词组", 2},
                {R.id.ll_bt_read, ReadActivity.class, "阅读", 4},
                {R.id.ll_bt_listen, ListenActivity.class, "听力", 3}};
        for (Object[] module : modules) {
            main.findViewById((Integer) module[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) module[1]).getName(), intent.getComponent().getClassName());
            // The extra defaults to 0, so an intent without the category would fail this check.
            assertEquals(module[3], intent.getIntExtra("首页模块类别ID", 0));
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) module[1], intent).setup().get();
            assertEquals(module[2], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void bottomBarSwitchesTabsMakingEachPageOnce() {
        MainActivity main = startApp();
        // The home fragment is kept so that later checks can show it is the same instance.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");

        main.findViewById(R.id.ll_bt_trans).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("trans").isVisible());
        // Switching tabs hides the previous fragment instead of removing it.
        assertTrue(home.isHidden());
        assertTrue(main.findViewById(R.id.tv_bt_trans).isSelected());
        assertFalse(main.findViewById(R.id.iv_bt_home).isSelected());

        main.findViewById(R.id.ll_bt_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mine").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("trans").isHidden());
        assertTrue(main.findViewById(R.id.iv_bt_mine).isSelected());

        main.findViewById(R.id.ll_bt_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning home finds the same fragment instance, and its list still holds the first 10
        // items, so the page was neither rebuilt nor reloaded.
        assertSame(home, main.getSupportFragmentManager().findFragmentByTag("home"));
        assertTrue(home.isVisible());
        assertTrue(main.findViewById(R.id.tv_bt_home).isSelected());
        assertEquals(10, waterfall(main).getAdapter().getItemCount());
    }

    @Test
    public void tappingAVideoOpensItsPlayerWhichPlays() {
        MainActivity main = startApp();
        // The first item's image is the click target that opens the video's detail screen.
        waterfall(main).getLayoutManager().findViewByPosition(0).findViewById(R.id.img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        VideoDetailsActivity video = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        JzvdStd player = video.findViewById(R.id.jzvdStd);
        assertEquals("日常问候", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:18080/media/video1.mp4", player.jzDataSource.getCurrentUrl());
        // The player stays in its normal state until start is pressed.
        assertEquals(Jzvd.STATE_NORMAL, player.state);

        // Robolectric's network is mobile: the player first asks whether to use mobile data
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        player.startButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        // the display hands the player its surface; the decoder never reports a first frame here
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 180);
        // Success is when the player is prepared and its media interface reports playing.
        TestSupport.await("the video to start", () -> player.state == Jzvd.STATE_PREPARED && player.mediaInterface.isPlaying());

        // Retry keeps the JZMediaExo interface class and puts the player back into preparing.
        player.mRetryBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JZMediaExo.class, player.mediaInterfaceClass);
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // The same button toggles between fullscreen and normal.
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);

        video.findViewById(R.id.img_back).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedInADialogAndAnEqualOneIsNot() {
        MainActivity main = startApp();
        // The update dialog appears during start-up because the stub reports a newer version.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(List.of(
                "发现新版本 1.1.0", "1. 新增拍照翻译\n2. 优化听力播放\n3. 修复已知问题", "立即更新", "以后再说")));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.jalvivan.englishlistener",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // The server is set to report 1.0.0 with the given arguments, and the last dialog is
        // cleared; a MainActivity built directly with an empty intent must then show no dialog.
        StubServers.setLatestVersion("1.0.0", 1);
        ShadowDialog.reset();
        openMain(new Intent());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void talkScreensOpenWithTheirTabs() {
        // TalkActivity is built without an intent, and idling lets its tabs and pages attach.
        TalkActivity talk = Robolectric.buildActivity(TalkActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.visibleTexts(talk).containsAll(List.of("口语", "商务英语", "职场英语")));
        // get() would throw if no TalkListFragment were attached; the first one found must be
        // showing the business list.
        Fragment page = talk.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TalkListFragment).findFirst().get();
        assertEquals(TalkListFragment.BUSINESS, page.getArguments().getString(TalkListFragment.TYPE_VALUE));
        talk.findViewById(R.id.iv_back).performClick();
        assertTrue(talk.isFinishing());

        // TalkVideoActivity built without an intent must still show its player view.
        TalkVideoActivity talkVideo = Robolectric.buildActivity(TalkVideoActivity.class).setup().get();
        assertTrue(talkVideo.findViewById(R.id.jzvdStd).isShown());
    }
}
