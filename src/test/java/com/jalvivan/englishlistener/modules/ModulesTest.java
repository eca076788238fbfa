/*
 * Walks the word, reading and listening modules under Robolectric, from each catalogue grid
 * through its lists to the detail or player screen, against the servers that TestSupport starts.
 * setUp logs in as a device guest and stores the token that the later requests need. module()
 * opens a catalogue screen with the home page's extras. open() and openIntent() tap a row, capture
 * the intent it started and build that activity by hand. Because data arrives asynchronously,
 * every step waits with awaitCount, awaitText or awaitToast before asserting, and player() reads a
 * screen's mediaPlayer field reflectively to check playback.
 */
package com.jalvivan.englishlistener.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.dragger.bean.UserInfo;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.activity.listen.ListenActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenListActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenPlayerActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadBookActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadDetailActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordDetailActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordListActivity;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The word, reading and listening modules on the backend stand-in, opened as the home page opens
 * them, by a user who got the guest login of a new device.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Before
    public void setUp() {
        TestSupport.startServers();
        TestSupport.supplyMediaInfo();
        UserInfo info = new UserInfo();
        // Type 2 sends only a device id and no password; the returned token goes under the same
        // "token" key that an account login uses.
        info.setType(2);
        info.setUnionInfo("modules-test-device");
        User user = new User();
        user.setParam(info);
        String token = RetrofitUtils.getInstance().create(ApiService.class).login(user).blockingFirst().getResult();
        new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared").putValue("token", token);
    }

    @Test
    public void wordsFromCatalogueToCollect() {
        // The last argument is the module id sent in the extras: 1 for words, 4 for reading, 3 for
        // listening.
        Activity grid = module(WordActivity.class, "单词", 1);
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        awaitCount(cells, 12);
        assertTrue(TestSupport.visibleTexts(grid).containsAll(List.of("单词", "小学词汇", "初中词汇")));
        scrollToEnd(cells);
        // The first page shows 12 cells and scrolling to the end loads 4 more, so the grid grows
        // from 12 to 16.
        awaitCount(cells, 16);

        Activity list = open(grid, cells, 0, WordListActivity.class);
        RecyclerView words = list.findViewById(R.id.recyclerView);
        awaitCount(words, 10);
        assertTrue(TestSupport.visibleTexts(list).containsAll(List.of("小学词汇", "12词汇量", "apple", "n. 苹果")));

        Activity detail = open(list, words, 0, WordDetailActivity.class);
        // The sort label shows position over total: the first of 12 words reads "1/12", and moving
        // next gives "2/12".
        awaitText(detail, R.id.text_sort, "1/12");
        assertEquals(List.of("返回", "1/12", "收藏", "apple", "n. 苹果", "发音",
                "I eat an apple every day. 我每天吃一个苹果。\nThis apple is very sweet. 这个苹果很甜。",
                "上一个", "下一个"), TestSupport.visibleTexts(detail));
        detail.findViewById(R.id.image_played).performClick();
        assertTrue(player(detail).isPlaying());

        click(detail, R.id.text_next);
        awaitText(detail, R.id.text_word, "book");
        assertEquals("2/12", text(detail, R.id.text_sort));
        click(detail, R.id.image_addcollect);
        awaitToast("收藏成功");
        click(detail, R.id.image_addcollect);
        // The second tap gets its answer without an awaited request, so the toast is read straight
        // away.
        assertEquals("已经收藏过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingFromCatalogueToCollect() {
        Activity grid = module(ReadActivity.class, "阅读", 4);
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        awaitCount(cells, 12);
        scrollToEnd(cells);
        awaitCount(cells, 13);

        Activity book = open(grid, cells, 0, ReadBookActivity.class);
        RecyclerView texts = book.findViewById(R.id.recyclerView);
        awaitCount(texts, 10);
        assertTrue(TestSupport.visibleTexts(book).containsAll(List.of("英语短文", "My Family")));
        scrollToEnd(texts);
        awaitCount(texts, 11);

        Activity detail = open(book, texts, 0, ReadDetailActivity.class);
        awaitText(detail, R.id.tv_title, "My Family");
        assertTrue(text(detail, R.id.text_content).startsWith("There are four people in my family"));
        click(detail, R.id.text_pervious);
        // At the first text, the previous button only shows a toast, so the title stays "My
        // Family".
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.text_next);
        // The new title is kept so the round trips below can check that the same text was
        // reloaded.
        String second = awaitNewTitle(detail, "My Family");
        ImageView heart = detail.findViewById(R.id.iv_right);
        assertFalse(heart.isSelected());
        heart.performClick();
        TestSupport.await("collected", heart::isSelected);
        // Leaving and coming back shows what the server keeps.
        click(detail, R.id.text_pervious);
        awaitText(detail, R.id.tv_title, "My Family");
        click(detail, R.id.text_next);
        awaitText(detail, R.id.tv_title, second);
        assertTrue(heart.isSelected());
        heart.performClick();
        TestSupport.await("uncollected", () -> !heart.isSelected());
        click(detail, R.id.text_pervious);
        awaitText(detail, R.id.tv_title, "My Family");
        click(detail, R.id.text_next);
        awaitText(detail, R.id.tv_title, second);
        assertFalse(heart.isSelected());
    }

    @Test
    public void listeningFromCatalogueToCollect() {
        Activity home = module(ListenActivity.class, "听力", 3);
        RecyclerView cells = home.findViewById(R.id.recyclerViewTitle);
        RecyclerView chosen = home.findViewById(R.id.recyclerView);
        awaitCount(cells, 3);
        awaitCount(chosen, 4);
        assertTrue(TestSupport.visibleTexts(home).containsAll(List.of("初级听力", "精选听力", "My Morning Routine")));
        // A negative drag pulls up and loads more chosen items (4 to 6); a positive drag, as in
        // refreshAndTap, refreshes instead.
        TestSupport.drag(home.findViewById(R.id.refreshLayout), -100);
        awaitCount(chosen, 6);

        Activity list = open(home, cells, 0, ListenListActivity.class);
        RecyclerView items = list.findViewById(R.id.recyclerView);
        awaitCount(items, 2);
        assertTrue(TestSupport.visibleTexts(list).containsAll(List.of("初级听力", "At the Bus Stop")));

        Activity player = open(list, items, 0, ListenPlayerActivity.class);
        awaitText(player, R.id.text_title, "At the Bus Stop");
        click(player, R.id.image_next);
        awaitNewTitle(player, "At the Bus Stop");
        click(player, R.id.image_next);
        // This list holds two items, so after one next the player is on the last one and another
        // next only shows a toast.
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast());
        ImageView collect = player.findViewById(R.id.image_collect);
        collect.performClick();
        TestSupport.await("collected", collect::isSelected);
        collect.performClick();
        TestSupport.await("uncollected", () -> !collect.isSelected());
    }

    @Test
    public void playerPlaysPausesLoopsAndGoesOn() {
        Activity home = module(ListenActivity.class, "听力", 3);
        RecyclerView chosen = home.findViewById(R.id.recyclerView);
        awaitCount(chosen, 4);
        // The player is built here with the tapped row's intent so the controller can drive pause,
        // resume, stop and destroy on it.
        ActivityController<ListenPlayerActivity> controller = Robolectric.buildActivity(
                ListenPlayerActivity.class, openIntent(home, chosen, 0)).setup();
        Activity player = controller.get();
        awaitText(player, R.id.text_title, "My Morning Routine");
        ImageView play = player.findViewById(R.id.image_play);
        SeekBar seek = player.findViewById(R.id.seek_bar_player);

        play.performClick();
        assertTrue(play.isSelected() && player(player).isPlaying());
        // Advancing the main looper's clock by five seconds lets playback and the seek-bar updates
        // run; progress is then compared with 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestSupport.await("the seek bar to follow", () -> seek.getProgress() >= 5000);
        // Leaving and coming back goes on playing; after the user's pause it stays paused.
        controller.pause().resume();
        assertTrue(player(player).isPlaying());
        play.performClick();
        assertFalse(play.isSelected() || player(player).isPlaying());
        controller.pause().resume();
        assertFalse(player(player).isPlaying());

        // The play-mode button cycles modes: the first tap chooses single loop, so after 60 more
        // seconds the same clip is still playing.
        click(player, R.id.image_playstyle);
        assertEquals("当前播放模式：单曲循环", ShadowToast.getTextOfLatestToast());
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(player(player).isPlaying());
        assertEquals("My Morning Routine", text(player, R.id.text_title));

        // The second tap chooses sequential loop, so when the clip ends the player moves to the
        // next title and leaves the play button unselected.
        click(player, R.id.image_playstyle);
        assertEquals("当前播放模式：顺序循环", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        awaitNewTitle(player, "My Morning Routine");
        assertFalse(play.isSelected());
        // The activity is taken through destroy so the playing MediaPlayer is not left running
        // when the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void wordDetailStopsAtBothEnds() {
        // The list is opened directly with the extras that the catalogue would pass for the first
        // word group.
        Intent words = new Intent(RuntimeEnvironment.getApplication(), WordListActivity.class)
                .putExtra("WORDTYPE", 1).putExtra("WORDTITLETYPE", 1).putExtra("WORDTITLE", "小学词汇");
        Activity list = Robolectric.buildActivity(WordListActivity.class, words).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        awaitCount(rows, 10);
        Activity first = open(list, rows, 0, WordDetailActivity.class);
        awaitText(first, R.id.text_sort, "1/12");
        click(first, R.id.text_pervious);
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        // Scrolling loads the remaining rows (10 to 12), so adapter position 11 is the last word
        // and shows "12/12".
        scrollToEnd(rows);
        awaitCount(rows, 12);
        Activity last = open(list, rows, 11, WordDetailActivity.class);
        awaitText(last, R.id.text_sort, "12/12");
        click(last, R.id.text_next);
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast());
    }

    /** Audio is prepared off the main thread: the screen answers at once, and play waits for the audio. */
    @Test
    public void playersPrepareTheirAudioWithoutHoldingTheScreen() {
        // Each source gets a 60000 ms duration and a 5000 ms preparation delay, so audio is not
        // ready until the clock moves five seconds on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 5000));
        long start = SystemClock.uptimeMillis();
        Intent clip = new Intent(RuntimeEnvironment.getApplication(), ListenPlayerActivity.class)
                .putExtra("WORDID", "2701").putExtra("WORDTYPE", 3).putExtra("WORDTOTAL", 2);
        Activity player = Robolectric.buildActivity(ListenPlayerActivity.class, clip).setup().get();
        Intent word = new Intent(RuntimeEnvironment.getApplication(), WordDetailActivity.class)
                .putExtra("WORDID", "101").putExtra("WORDTYPE", 1).putExtra("WORDTOTAL", 12);
        Activity detail = Robolectric.buildActivity(WordDetailActivity.class, word).setup().get();
        awaitText(player, R.id.text_title, "At the Bus Stop");
        awaitText(detail, R.id.text_word, "apple");
        // Both screens finished loading in under 5000 ms of clock time, so neither setup waited
        // for the five-second preparation.
        assertTrue(SystemClock.uptimeMillis() - start < 5000);
        click(player, R.id.image_play);
        click(detail, R.id.image_played);
        // Taps made before preparation ends neither select the play button nor start either
        // player.
        assertFalse(player.findViewById(R.id.image_play).isSelected() || player(player).isPlaying() || player(detail).isPlaying());
        // After five seconds both players are prepared, and the same taps start playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(player, R.id.image_play);
        click(detail, R.id.image_played);
        assertTrue(player(player).isPlaying() && player(detail).isPlaying());
    }

    @Test
    public void wordDetailShowsASentenceWithoutSeparatorWhole() {
        Intent word = new Intent(RuntimeEnvironment.getApplication(), WordDetailActivity.class)
                .putExtra("WORDID", "303").putExtra("WORDTYPE", 1).putExtra("WORDTOTAL", 3);
        Activity detail = Robolectric.buildActivity(WordDetailActivity.class, word).setup().get();
        awaitText(detail, R.id.text_word, "opinion");
        // This example text carries no separator, so it is shown unsplit as one line, unlike the
        // two-line example of "apple".
        assertEquals("In my opinion, it is a good idea. 在我看来，这是个好主意。", text(detail, R.id.text_exampleSentence));
    }

    /** A pull to refresh empties each list at once: a row tapped before the reload arrives opens nothing. */
    @Test
    public void listsTappedWhileTheirRefreshIsUnderWay() {
        Activity words = module(WordActivity.class, "单词", 1);
        RecyclerView cells = words.findViewById(R.id.recyclerView);
        refreshAndTap(words, R.id.refreshLayout, cells, 12);
        Activity wordList = open(words, cells, 0, WordListActivity.class);
        refreshAndTap(wordList, R.id.refreshLayout, wordList.findViewById(R.id.recyclerView), 10);

        Activity reading = module(ReadActivity.class, "阅读", 4);
        cells = reading.findViewById(R.id.recyclerView);
        refreshAndTap(reading, R.id.refreshLayout, cells, 12);
        Activity book = open(reading, cells, 0, ReadBookActivity.class);
        refreshAndTap(book, R.id.refreshLayout, book.findViewById(R.id.recyclerView), 10);

        Activity listening = module(ListenActivity.class, "听力", 3);
        cells = listening.findViewById(R.id.recyclerViewTitle);
        refreshAndTap(listening, R.id.refreshLayout, listening.findViewById(R.id.recyclerView), 4);
        awaitCount(cells, 3);
        Activity items = open(listening, cells, 0, ListenListActivity.class);
        refreshAndTap(items, R.id.refreshLayout, items.findViewById(R.id.recyclerView), 2);
    }

    /**
     * Waits for the full list, starts a refresh, and taps the first attached row while the list is
     * emptied; nothing may start, and the list must then reload to the same count.
     */
    private static void refreshAndTap(Activity a, int refreshLayout, RecyclerView rv, int rows) {
        awaitCount(rv, rows);
        TestSupport.drag(a.findViewById(refreshLayout), 100);
        rv.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        awaitCount(rv, rows);
    }

    /** A load-more that fails (the backend out of reach) gives its page back: the next one loads it. */
    @Test
    public void aFailedLoadMoreIsAskedAgain() throws Exception {
        Intent words = new Intent(RuntimeEnvironment.getApplication(), WordListActivity.class)
                .putExtra("WORDTYPE", 1).putExtra("WORDTITLETYPE", 1).putExtra("WORDTITLE", "小学词汇");
        Activity list = Robolectric.buildActivity(WordListActivity.class, words).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        awaitCount(rows, 10);
        // The private static retrofit field is swapped for a copy aimed at port 9 on the local
        // host, so the load-more request fails; finally restores the working one even if scrolling
        // throws.
        Field field = RetrofitUtils.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit online = RetrofitUtils.getInstance();
        field.set(null, online.newBuilder().baseUrl("http://127.0.0.1:9/").build());
        try {
            scrollToEnd(rows);
            // The condition is never true, so this only lets the failed request run its course on
            // the looper.
            TestSupport.idleUntil(() -> false, 1000);
        } finally {
            field.set(null, online);
        }
        // The failed page added nothing, and the next load-more below asks for it again and
        // reaches 12 rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        TestSupport.drag(list.findViewById(R.id.refreshLayout), -100);
        awaitCount(rows, 12);
    }

    private static <T extends Activity> T module(Class<T> cls, String title, int id) {
        // The catalogue screens read their title and module id from these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("首页模块类别", title).putExtra("首页模块类别ID", id);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the row at position and opens the screen it started. */
    private static <T extends Activity> T open(Activity from, RecyclerView rv, int position, Class<T> cls) {
        Intent next = openIntent(from, rv, position);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static Intent openIntent(Activity from, RecyclerView rv, int position) {
        // Scrolling and then laying out makes sure a view holder exists for the position;
        // otherwise findViewHolderForAdapterPosition returns null and the click throws.
        rv.scrollToPosition(position);
        layout();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void layout() {
        // Moves the main looper's clock by 100 ms so posted layout and bind passes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void scrollToEnd(RecyclerView rv) {
        layout();
        // The 100000-pixel offset is far beyond any list here, so it always reaches the end and
        // triggers load more.
        rv.scrollBy(0, 100000);
    }

    private static void awaitCount(RecyclerView rv, int count) {
        TestSupport.await(count + " rows", () -> rv.getAdapter().getItemCount() == count);
        // A layout pass after the count matches binds the new rows, so their views and texts can
        // be read.
        layout();
    }

    private static void awaitText(Activity a, int id, String expected) {
        TestSupport.await(expected, () -> expected.equals(text(a, id)));
    }

    private static String awaitNewTitle(Activity a, String old) {
        // The reading detail keeps its title in tv_title, while the other detail and player
        // screens use text_title.
        int id = a instanceof ReadDetailActivity ? R.id.tv_title : R.id.text_title;
        TestSupport.await("another item", () -> !old.equals(text(a, id)));
        return text(a, id);
    }

    private static void awaitToast(String expected) {
        TestSupport.await(expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen's MediaPlayer (a field of the screen). */
    private static MediaPlayer player(Activity a) {
        try {
            // Throws an AssertionError if the screen has no field named mediaPlayer, and returns
            // null when the screen has not created a player yet.
            Field f = a.getClass().getDeclaredField("mediaPlayer");
            f.setAccessible(true);
            return (MediaPlayer) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
