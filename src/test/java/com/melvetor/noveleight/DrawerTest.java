/*
 * Exercises Main's side drawer, its menu items and its tabs through Robolectric, using taps, built
 * touch streams, and the package manager shadow in place of installed apps. tap() clicks a menu
 * view found by its tag and returns the next started intent, so each check reads the intent from
 * the tap it just made. swipe() sends down, move and up events on one time base, so the move's
 * duration sets the speed. It then idles 3000 ms so that any chapter the gesture opened has
 * settled. The tests cover sharing, the store and policy links, flings and slow drags, hover
 * logging, tab highlighting and the Facebook link chosen by app version.
 */
package com.melvetor.noveleight;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends AppTest {
    /**
     * The market URI for this package; the items tagged 3 and 5 both open it.
     */
    private static final Uri STORE = Uri.parse("market://details?id=com.melvetor.noveleight");

    private boolean drawerOpen() {
        return main.drawerLayout.s(Gravity.START);
    }

    /** Taps the side-menu item with the given tag and returns the intent it started. */
    private Intent tap(String tag) {
        main.findViewById(R.id.leftSideBar).findViewWithTag(tag).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so back-to-back taps
        // each get their own intent. A tap that starts nothing gets null.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the toolbar's drawer button and lets the drawer lay out. */
    private void tapDrawerButton() {
        ArrayList<View> button = new ArrayList<>();
        // The navigation button is found by matching the content description the toolbar gives for
        // it; the first match is clicked.
        main.toolbar.findViewsWithText(button, main.toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        idle(0);
    }

    private void touch(int action, long down, long at, int x, int y) {
        // down is the gesture's start and at is the offset from it; for example, down = 1000 and
        // at = 20 give an event timed 1020 with metaState 0.
        MotionEvent event = MotionEvent.obtain(down, down + at, action, x, y, 0);
        main.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a finger through Main from fromX to toX in ms, at y = 30: across the toolbar, or the
     *  open drawer clear of its switch and items; then waits out a chapter's ad and reveal. */
    private void swipe(int fromX, int toX, long ms) {
        swipe(fromX, toX, ms, 30);
    }

    private void swipe(int fromX, int toX, long ms, int y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 0, fromX, y);
        // The move and the up share one time, so the speed the drawer sees is the distance over
        // ms. For example, 40 px in 20 ms is 2 px per ms.
        touch(MotionEvent.ACTION_MOVE, down, ms, toX, y);
        touch(MotionEvent.ACTION_UP, down, ms, toX, y);
        idle(3000);
    }

    @Test
    public void eachSideMenuItemStartsItsIntent() {
        start();
        tapDrawerButton();

        // The item tagged 2 gives a chooser around ACTION_SEND. The shared text must hold the
        // description directly followed by the app name, plus the store web link.
        Intent chooser = tap("2");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(main.getString(R.string.description) + main.getString(R.string.app_name)));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.melvetor.noveleight"));

        assertEquals(STORE, tap("3").getData());
        assertEquals(STORE, tap("5").getData());
        Intent privacy = tap("4");
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The item tagged 4 opens pri_policy with ACTION_VIEW.
        assertEquals(Uri.parse(main.getString(R.string.pri_policy)), privacy.getData());
        assertEquals(Uri.parse(main.getString(R.string.fb_url)), tap("6").getData());
    }

    @Test
    public void privacyPolicyWithNoBrowserOpensTheChooser() {
        start();
        tapDrawerButton();
        // With checkActivities(true), intents that nothing resolves cannot start. Only
        // ACTION_CHOOSER is registered, so the plain view intent fails and a chooser that wraps it
        // is started.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        Intent chooser = tap("4");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(main.getString(R.string.pri_policy)), view.getData());
    }

    @Test
    public void toolbarButtonOpensAndClosesTheDrawer() {
        start();
        assertFalse(drawerOpen());
        tapDrawerButton();
        assertTrue(drawerOpen());
        // A second tap on the same button closes the drawer.
        tapDrawerButton();
        assertFalse(drawerOpen());
    }

    @Test
    public void flingsOpenAndCloseTheDrawerAndALongLeftwardReleaseClosesIt() {
        start();
        // 40 px in 20 ms is fast enough to count as a fling.
        swipe(200, 240, 20);
        assertTrue(drawerOpen());
        // 40 px is too short for the release rule, so the fling closes it.
        swipe(200, 160, 20);
        assertFalse(drawerOpen());

        // Slow drags: no fling, only the release rule, which needs more than 50 px.
        main.drawerLayout.x(Gravity.START);
        // idle(0) lets the drawer settle before the slow drags begin.
        idle(0);
        // 50 px over 2000 ms is too slow for a fling and not more than 50 px, so the drawer stays
        // open.
        swipe(200, 150, 2000);
        assertTrue(drawerOpen());
        // 51 px passes the release rule, so the drawer closes.
        swipe(200, 149, 2000);
        assertFalse(drawerOpen());
    }

    @Test
    public void swipesOverTheChapterRowsMoveTheDrawerAndOpenNoChapterButATapDoes() {
        start();
        // At y = 200 the drag starts over the chapter rows. The 70 px move opens the drawer, and
        // the down and up of the drag do not count as a tap on a row.
        swipe(100, 170, 30, 200);
        assertTrue(drawerOpen());
        assertNull(main.fragmentManager.H(R.id.frame));
        // Over the rows that the open drawer leaves uncovered.
        swipe(300, 250, 30, 200);
        assertFalse(drawerOpen());
        assertNull(main.fragmentManager.H(R.id.frame));

        // A down and an up at the same x with no movement is a tap, and it opens a chapter.
        swipe(100, 100, 30, 200);
        assertNotNull(main.fragmentManager.H(R.id.frame));
    }

    @Test
    public void movingOverTheSideMenuReachesTheHoverListener() {
        start();
        tapDrawerButton();
        ShadowLog.clear();
        // From the "more apps" item down onto the privacy item (child 5), then cancelled: no tap.
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 0, 100, 240);
        touch(MotionEvent.ACTION_MOVE, down, 100, 100, 290);
        touch(MotionEvent.ACTION_CANCEL, down, 100, 100, 290);
        // ShadowLog keeps the Log calls, so the hover listener's message for child 5 can be
        // matched by tag and text.
        assertTrue(ShadowLog.getLogsForTag("Main").stream().anyMatch(log -> log.msg.equals("view: hover5")));
        // Neither the moves nor the cancel closed the drawer.
        assertTrue(drawerOpen());
    }

    @Test
    public void tappingATabShowsItsPageAndHighlightsItsIcon() {
        start();
        main.tabLayout.getChildAt(1).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(main.favoritesFragment.G.isShown());
        assertFalse(main.storyListFragment.G.isShown());
        // The selected tab's entry reads alpha 255 and the other one 100.
        assertEquals(100, main.tabLayout.g(0).a.getAlpha());
        assertEquals(255, main.tabLayout.g(1).a.getAlpha());

        main.tabLayout.getChildAt(0).performClick();
        assertTrue(main.storyListFragment.G.isShown());
        assertFalse(main.favoritesFragment.G.isShown());
        assertEquals(255, main.tabLayout.g(0).a.getAlpha());
        assertEquals(100, main.tabLayout.g(1).a.getAlpha());
    }

    @Test
    public void facebookOpensTheAppLinkByVersionElseThePage() {
        start();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(main.getPackageManager()).installPackage(facebook);
        assertEquals(Uri.parse("fb://facewebmodal/f?href=" + main.getString(R.string.fb_url)), tap("6").getData());

        facebook.versionCode = 3002849;
        // Installing again under the same package name replaces the earlier info, so only the
        // version changes.
        shadowOf(main.getPackageManager()).installPackage(facebook);
        assertEquals(Uri.parse("fb://page/" + main.getString(R.string.fb_page_id)), tap("6").getData());

        shadowOf(main.getPackageManager()).removePackage("com.facebook.katana");
        // With the package removed, the plain fb_url page opens.
        assertEquals(Uri.parse(main.getString(R.string.fb_url)), tap("6").getData());
    }
}
