/*
 * Opens chapters from the story list and checks the reading screen: its text, title and id, and
 * the back path through the drawer, the chapter and the exit dialog. It also checks that text size
 * and colour are stored in shared preferences and reused by the next chapter. back() idles 3000 ms
 * so any reveal or close has finished before the next assertion. The last test forces its mode by
 * writing MOODE = 1 to the VALUES preferences before Main starts.
 */
package com.melvetor.noveleight;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import app.story.view.StoryContentFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReadingTest extends AppTest {

    /** Taps the chapter's card and waits for the ad, the chapter and its reveal. */
    private StoryContentFragment open(String title) {
        row(main.storyListFragment.recyclerView, title).findViewById(R.id.card_view).performClick();
        idle(3000);
        return main.contentFragment;
    }

    private void back() {
        main.onBackPressed();
        idle(3000);
    }

    @Test
    public void chaptersOpenWithTheirOwnTextAndTitleAndBackReturnsToTheList() {
        start();
        StoryContentFragment first = open("الفصل الثالث");
        assertEquals("نص الفصل الثالث.", first.storyText.getText().toString());
        assertEquals("الفصل الثالث", main.getActionBar().getTitle().toString());
        assertEquals(3, first.storyId);
        // contentLayout is hidden while a chapter shows and visible again after back.
        assertEquals(View.GONE, main.contentLayout.getVisibility());

        back();
        assertNull(main.fragmentManager.H(R.id.frame));
        assertEquals(View.VISIBLE, main.contentLayout.getVisibility());
        StoryContentFragment second = open("الفصل الأول");
        assertEquals("نص الفصل الأول.", second.storyText.getText().toString());
        assertEquals("الفصل الأول", main.getActionBar().getTitle().toString());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        start();
        main.drawerLayout.x(Gravity.START);
        back();
        assertFalse(main.drawerLayout.s(Gravity.START));
        // With the drawer open, back only closes it and no exit dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogNoEndsTheAppAndYesOpensTheStore() {
        start();
        back();
        // Without checkActivities the shadow records any intent, so the market URI starts
        // directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(Uri.parse("market://details?id=com.melvetor.noveleight"),
                shadowOf(main).getNextStartedActivity().getData());

        // With nothing to handle market:// the web store page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.melvetor.noveleight"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The https intent is given a browser entry with package and class names, so it is the
        // only store intent that can start.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());

        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        // No finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void sizeAndColourAreStoredAndKeptForTheNextChapter() {
        start();
        StoryContentFragment chapter = open("الفصل الثاني");
        chapter.textSizeButton.performClick();
        assertEquals(View.VISIBLE, chapter.seekbarLayout.getVisibility());
        // Progress 7 falls in the band that the next test stores as 14, and the text size shows
        // 14.
        chapter.seekBar.setProgress(7);
        assertEquals(14f, chapter.storyText.getTextSize(), 0.01);
        chapter.textSizeButton.performClick();
        assertEquals(View.GONE, chapter.seekbarLayout.getVisibility());

        chapter.textColorButton.performClick();
        assertEquals(View.VISIBLE, chapter.textColorLayout.getVisibility());
        chapter.redButton.performClick();
        assertEquals(0xFFFF0000, chapter.storyText.getCurrentTextColor());
        // The colour is also saved under TEXT_COLOR, which the next chapter reads back.
        assertEquals(0xFFFF0000, chapter.settingsStore.sharedPreferences.getInt("TEXT_COLOR", 0));

        back();
        StoryContentFragment next = open("الفصل الرابع");
        assertEquals(14f, next.storyText.getTextSize(), 0.01);
        // The next chapter's seek bar starts at the stored 14, not at the raw 7.
        assertEquals(14, next.seekBar.getProgress());
        assertEquals(0xFFFF0000, next.storyText.getCurrentTextColor());
    }

    @Test
    public void sizeSnapsToFixedStepsBelow21() {
        start();
        StoryContentFragment chapter = open("الفصل الثاني");
        chapter.textSizeButton.performClick();
        // Each pair is the progress set and the value stored. 3 gives 12, 5 and 8 give 14, 9 and
        // 14 give 16, 15 and 20 give 18, and 30 passes through unchanged.
        int[][] steps = {{3, 12}, {5, 14}, {8, 14}, {9, 16}, {14, 16}, {15, 18}, {20, 18}, {30, 30}};
        for (int[] step : steps) {
            chapter.seekBar.setProgress(step[0]);
            assertEquals(step[1], chapter.settingsStore.sharedPreferences.getInt("PROGRESS", 0));
        }
    }

    @Test
    public void nightColourIsStoredUnderItsOwnKey() {
        // commit() writes at once, so Main reads MOODE when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("VALUES", 0).edit().putInt("MOODE", 1).commit();
        start();
        StoryContentFragment chapter = open("الفصل الثاني");
        // In this mode the text starts white.
        assertEquals(0xFFFFFFFF, chapter.storyText.getCurrentTextColor());
        chapter.textColorButton.performClick();
        chapter.greenButton.performClick();
        assertEquals(0xFF00FF00, chapter.settingsStore.sharedPreferences.getInt("text_color_dark", 0));
        // The TEXT_COLOR key used by the other mode stays unwritten.
        assertFalse(chapter.settingsStore.sharedPreferences.contains("TEXT_COLOR"));
    }
}
