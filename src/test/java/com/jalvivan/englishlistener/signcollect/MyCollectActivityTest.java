/*
 * Robolectric tests of the collections screen against the local backend. Each test seeds collected
 * items through Backend and then builds the screen. It drives tabs, edit mode, select-all, delete
 * and pull-to-refresh by clicks. It then checks the list's visible texts and the counts the
 * backend reports. setUp starts the servers and logs in, so every test has a stored token. open
 * builds the activity and can wait for a first row. rows advances the main looper a little before
 * reading, so pending replies and layouts land first.
 */
package com.jalvivan.englishlistener.signcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.ui.activity.MyCollectActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenPlayerActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadDetailActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {
    /**
     * Token from setUp's login, used for every seeding and counting call.
     */
    private String token;
    private MyCollectActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServers();
        TestSupport.supplyMediaInfo();
        token = Backend.login("demo", "123456");
    }

    /** Collects "look forward to" (word group), "My Family.txt" (read), "apple" then "book" (word), "At the Bus Stop" (listen). */
    private void collectOneOfEach() throws Exception {
        // The word-group item is collected first. The screen opens on the word-group tab, which
        // the first test asserts is selected, so its row is the one open waits for.
        Backend.collect(token, "1701", 2);
        Backend.collect(token, "3001", 4);
        Backend.collect(token, "101", 1);
        // Two words, so the word tab holds two rows; the quick-tab-switch test counts exactly 2.
        Backend.collect(token, "102", 1);
        Backend.collect(token, "2701", 3);
    }

    private void open(String firstRow) {
        // setup runs the activity through create, start, resume and visible, so the first page is
        // requested here.
        activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        if (firstRow != null) {
            // Passing null skips the wait, for tests that wait on something else, such as an empty
            // list or a row count.
            awaitRow(firstRow);
        }
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private List<String> rows() {
        // Advancing the clock by 20 ms lets posted callbacks and replies delivered to the main
        // thread run before the rows are read. Because await polls through this method, each poll
        // moves time forward.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return TestSupport.visibleTexts(list());
    }

    private void awaitRow(String text) {
        TestSupport.await("the row " + text, () -> rows().contains(text));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle runs only the tasks already due; it does not advance the clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private ImageView firstTick() {
        // getChildAt(0) is the first attached row view, which is adapter position 0 only while the
        // list sits at its top.
        return list().getChildAt(0).findViewById(R.id.image_ischecked);
    }

    /** Taps the first row and returns the screen it opens. */
    private Intent tapFirstRow(Class<?> expected) {
        list().getChildAt(0).performClick();
        // getNextStartedActivity is null if the tap started nothing, and the next line would then
        // throw. Every detail screen opened from this list must carry BAN 1.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("BAN", 0));
        return intent;
    }

    @Test
    public void eachTabListsItsOwnAndOpensItsDetail() throws Exception {
        collectOneOfEach();
        open("look forward to");
        assertTrue(activity.findViewById(R.id.image_talk).isSelected());
        // The first word-group row opens the word detail with the item's id, 1701.
        assertEquals("1701", tapFirstRow(WordDetailActivity.class).getStringExtra("WORDID"));

        click(R.id.image_read);
        awaitRow("My Family");
        assertFalse(rows().contains("look forward to"));
        Intent read = tapFirstRow(ReadDetailActivity.class);
        ReadDetailActivity detail = Robolectric.buildActivity(ReadDetailActivity.class, read).setup().get();
        // The detail screen is actually built from the intent. This checks that the extras change
        // it: the left/right bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.constraintlayout_leftright).getVisibility());

        click(R.id.image_word);
        awaitRow("book");
        assertTrue(activity.findViewById(R.id.image_word).isSelected());
        assertFalse(activity.findViewById(R.id.image_read).isSelected());
        Intent word = tapFirstRow(WordDetailActivity.class);
        assertEquals(1, word.getIntExtra("WORDTYPE", 0));
        WordDetailActivity wordDetail = Robolectric.buildActivity(WordDetailActivity.class, word).setup().get();
        assertEquals(View.GONE, wordDetail.findViewById(R.id.constraintlayout_leftright).getVisibility());
        // Awaited rather than asserted at once, because the word's text appears in the detail only
        // after setup returns.
        TestSupport.await("the word's detail", () -> TestSupport.visibleTexts(wordDetail).contains("book"));

        click(R.id.image_listen);
        awaitRow("At the Bus Stop");
        // Listen rows open the player rather than a detail screen, again passing the item id.
        assertEquals("2701", tapFirstRow(ListenPlayerActivity.class).getStringExtra("WORDID"));
    }

    @Test
    public void selectAllAndDeleteEmptiesTheTabAndOtherTabsStillList() throws Exception {
        collectOneOfEach();
        open("look forward to");
        click(R.id.image_word);
        awaitRow("book");

        click(R.id.iv_edit);
        assertTrue(shown(R.id.constraintlayout_edit));
        assertTrue(firstTick().isShown());
        click(R.id.ll_allchoice);
        assertTrue(activity.findViewById(R.id.image_allchoice).isSelected());
        // The tick's drawable is identified by the resource it was created from, because drawable
        // objects cannot be compared directly.
        assertEquals(R.mipmap.ic_bt_checked_yellow, Shadows.shadowOf(firstTick().getDrawable()).getCreatedFromResId());

        click(R.id.text_delete);
        // The delete goes to the backend, so the toast is awaited. String.valueOf turns a missing
        // toast into the text null, so equals stays false instead of throwing.
        TestSupport.await("the delete", () -> "删除收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The backend, not just the list, must hold no collected words after the delete.
        assertEquals(0, Backend.collected(token, 1));
        assertTrue(rows().isEmpty());
        assertTrue(shown(R.id.line_nodata));
        assertFalse(shown(R.id.constraintlayout_edit));
        assertFalse(activity.findViewById(R.id.image_allchoice).isSelected());

        // Switching to another tab must still list that tab's own item after the word tab has been
        // emptied.
        click(R.id.image_talk);
        awaitRow("look forward to");
        assertTrue(list().isShown());
        assertFalse(shown(R.id.line_nodata));
        click(R.id.iv_edit);
        assertTrue(shown(R.id.ll_allchoice));
        click(R.id.ll_allchoice);
        assertTrue(activity.findViewById(R.id.image_allchoice).isSelected());
        click(R.id.text_delete);
        // The toast text from the first delete is still the latest, so here the emptied list is
        // what shows the second delete finished.
        TestSupport.await("the second delete", () -> rows().isEmpty());
        assertEquals(0, Backend.collected(token, 2));
    }

    @Test
    public void deleteWithNothingTickedAsksForASelection() throws Exception {
        collectOneOfEach();
        open("look forward to");
        // With nothing ticked, the delete is refused with a toast, and the backend keeps its one
        // word group.
        click(R.id.iv_edit);
        click(R.id.text_delete);
        assertEquals("请选择需要删除的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.collected(token, 2));
    }

    /** Back or a tab switch leaves edit mode and drops what was ticked: the next 删除 deletes nothing. */
    @Test
    public void backOrTabSwitchInEditModeLeavesEditModeAndDropsTheTicks() throws Exception {
        collectOneOfEach();
        open("look forward to");
        click(R.id.iv_edit);
        // Ticks the first row only. The back press below must drop this tick.
        firstTick().performClick();

        // The first back press leaves edit mode and does not close the screen.
        activity.onBackPressed();
        // Called only to advance the looper before the checks.
        rows();
        assertFalse(activity.isFinishing());
        assertFalse(shown(R.id.constraintlayout_edit));
        assertFalse(firstTick().isShown());
        click(R.id.iv_edit);
        click(R.id.text_delete);
        assertEquals("请选择需要删除的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.collected(token, 2));

        // Selects all, then switches tab. The read tab must come up with nothing selected, so its
        // delete again asks for a selection.
        click(R.id.ll_allchoice);
        click(R.id.image_read);
        awaitRow("My Family");
        click(R.id.iv_edit);
        assertFalse(activity.findViewById(R.id.image_allchoice).isSelected());
        // Cleared so the assertion sees a toast raised by this delete, not the earlier one with
        // the same text.
        ShadowToast.reset();
        click(R.id.text_delete);
        assertEquals("请选择需要删除的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.collected(token, 2));

        // Out of edit mode, a back press closes the screen. Here the first press leaves edit mode
        // and the second finishes the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private int count() {
        // Counts every row the adapter holds, not only the rows attached on screen.
        return list().getAdapter().getItemCount();
    }

    /** Scrolls the list to its top (dy > 0) or its end (dy < 0) and pulls there. */
    private void pull(float dy) {
        // Scrolling first makes the drag act as refresh at the top or load-more at the end.
        // Calling rows lets the scroll lay out before the drag starts.
        list().scrollToPosition(dy > 0 ? 0 : count() - 1);
        rows();
        TestSupport.drag(activity.findViewById(R.id.refreshLayout), dy);
    }

    private void awaitAtTheEnd(int rows, String text) {
        TestSupport.await(rows + " rows ending in " + text, () -> {
            // Each poll scrolls to the end again, because rows only reads attached views and a
            // loaded page lands below them.
            list().scrollToPosition(count() - 1);
            return count() == rows && rows().contains(text);
        });
    }

    /** A delete or a tab switch ends edit mode and turns paging back on. */
    @Test
    public void deleteOrTabSwitchInEditModeLetsTheListPageAgain() throws Exception {
        // Twelve words, ids 101 to 112, make more than one page of 10, so the first page shows 10.
        for (int word = 101; word <= 112; word++) {
            Backend.collect(token, String.valueOf(word), 1);
        }
        open(null);
        click(R.id.image_word);
        awaitRow("morning");
        assertEquals(10, count());

        click(R.id.iv_edit);
        firstTick().performClick();
        click(R.id.text_delete);
        TestSupport.await("the delete", () -> "删除收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The backend now holds 11 words, and the list shows the 9 left from the first page.
        assertEquals(9, count());
        pull(-100);
        // Load-more asks for page 2, which holds only the 11th word. So 9 + 1 = 10 rows end in
        // apple, while book has moved onto page 1 and is missing until the refresh below brings it
        // back.
        awaitAtTheEnd(10, "apple");
        pull(100);
        awaitAtTheEnd(10, "book");

        // Entering edit mode and then leaving the tab and coming back must reload page 1 (10
        // rows). Load-more must then work again, reaching all 11.
        click(R.id.iv_edit);
        click(R.id.image_read);
        click(R.id.image_word);
        TestSupport.await("the word tab", () -> count() == 10);
        pull(-100);
        awaitAtTheEnd(11, "apple");
    }

    /** A refresh empties the list at once, and a tab left before its page came shows none of it. */
    @Test
    public void refreshOrQuickTabSwitchShowsOnlyTheNewPage() throws Exception {
        collectOneOfEach();
        open("look forward to");
        pull(100);
        // A tap made right after the pull, before the new page arrives, must open nothing.
        list().getChildAt(0).performClick();
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        awaitRow("look forward to");

        // Both clicks run without idling, so the read tab's request is still pending when the word
        // tab is selected. Its late reply must not reach the list.
        activity.findViewById(R.id.image_read).performClick();
        activity.findViewById(R.id.image_word).performClick();
        awaitRow("book");
        // Runs the looper for 500 ms with a condition that is never true, giving a late read-tab
        // reply time to arrive before the count is checked.
        TestSupport.idleUntil(() -> false, 500);
        assertEquals(2, count());
        assertFalse(rows().contains("My Family.txt"));
    }

    @Test
    public void anEmptyTabShowsNoData() {
        // No item is collected in this test, so the first tab has nothing to list.
        open(null);
        TestSupport.await("the no-data view", () -> shown(R.id.line_nodata));
        assertTrue(TestSupport.visibleTexts(activity).contains("暂无数据"));
    }
}
