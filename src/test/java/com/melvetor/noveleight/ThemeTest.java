/*
 * Drives Main's colour theme and day/night switch through its UI. It then checks the outcome in
 * three places: the "VALUES" preferences, the colorPrimary of the resulting activity's theme, and
 * the tint of the tab icons and titles. Applying a theme recreates Main, but the main field keeps
 * the first instance. startFollowing therefore records each newly created Main in latest, so a
 * different instance means a recreation and the same instance means none.
 * backColorFollowsTheStoredStyle calls ThemePrefs directly instead.
 */
package com.melvetor.noveleight;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.story.view.StoryContentFragment;
import app.support.ThemePrefs;

import com.melvetor.noveleight.Activities.Main;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThemeTest extends AppTest {
    private Main latest;

    /**
     * Mode 0 is MODE_PRIVATE; the tests read back from this file what the app's theme code stored
     * under BACK_COLOR and MOODE.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("VALUES", 0);
    }

    /** Starts Main and follows it when the app recreates it. */
    private void startFollowing() {
        // Registered before start() so the first Main is recorded as well, which the == checks
        // rely on when no recreation should happen.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { latest = (Main) activity; }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        start();
    }

    private int primaryColor(Main activity) {
        // Resolves colorPrimary against the activity's current theme, which shows the style the
        // activity was built with; 0 comes back if the attribute has no value.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    private static void assertTabIconsTinted(Main activity, int color) {
        // Both tabs must carry the same colour in SRC_IN mode; assertEquals works because
        // PorterDuffColorFilter.equals compares colour and mode rather than identity.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        assertEquals(filter, activity.tabLayout.g(0).a.getColorFilter());
        assertEquals(filter, activity.tabLayout.g(1).a.getColorFilter());
    }

    /** The first chapter row's title and the first tab's title are drawn in this colour. */
    private static void assertTitlesColoured(Main activity, int color) {
        View row = row(activity.storyListFragment.recyclerView, "الفصل الأول");
        assertEquals(color, ((TextView) row.findViewById(R.id.external_titles)).getCurrentTextColor());
        assertEquals(color, ((TextView) activity.tabLayout.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void aColourPickedInTheSideMenuRecreatesMainInThatTheme() {
        startFollowing();
        main.findViewById(R.id.theme).performClick();
        assertTrue(main.themeDialog.isShowing());
        assertEquals(View.INVISIBLE, main.themeDialog.applyButton.getVisibility());
        main.themeDialog.findViewById(R.id.green_theme).performClick();
        assertEquals(View.VISIBLE, main.themeDialog.applyButton.getVisibility());
        main.themeDialog.applyButton.performClick();
        // Gives the dialog dismissal and the recreation time to run before anything is checked.
        idle(100);

        assertFalse(main.themeDialog.isShowing());
        // The stored value is the style resource id, not a colour; default 0 makes a missing key
        // fail.
        assertEquals(R.style.AppThemeGreen, prefs().getInt("BACK_COLOR", 0));
        assertNotSame(main, latest);
        int green = latest.getResources().getColor(R.color.green);
        assertEquals(green, primaryColor(latest));
        assertTabIconsTinted(latest, green);
    }

    @Test
    public void theSwitchTurnsNightOnAndOff() {
        startFollowing();
        int pink = main.getResources().getColor(R.color.pink);
        main.dayNightSwitch.performClick();
        idle(3000);
        // Default 0 makes a missing key fail rather than pass as the day value.
        assertEquals(1, prefs().getInt("MOODE", 0));
        Main night = latest;
        assertNotSame(main, night);
        assertEquals(1f, night.dayNightSwitch.h, 0.001);
        assertTabIconsTinted(night, Color.WHITE);
        assertEquals(0xFF212121, primaryColor(night));
        assertTitlesColoured(night, Color.WHITE);
        // The toggle onCreate makes to show night does not recreate Main again.
        idle(3000);
        // == checks identity: latest still being night means no further Main was created.
        assertTrue(night == latest);

        row(night.storyListFragment.recyclerView, "الفصل الأول").findViewById(R.id.card_view).performClick();
        idle(3000);
        StoryContentFragment chapter = night.contentFragment;
        assertEquals(Color.WHITE, chapter.storyText.getCurrentTextColor());
        assertEquals(R.drawable.white1, shadowOf(chapter.purpleButton.getDrawable()).getCreatedFromResId());
        night.onBackPressed();
        idle(3000);

        night.dayNightSwitch.performClick();
        idle(3000);
        // Default 1 this time, so the assertion passes only if 0 was really written.
        assertEquals(0, prefs().getInt("MOODE", 1));
        assertNotSame(night, latest);
        assertEquals(pink, primaryColor(latest));
        assertTabIconsTinted(latest, pink);
        assertTitlesColoured(latest, 0xDE000000);
    }

    @Test
    public void backColorFollowsTheStoredStyle() {
        start();
        ThemePrefs themePrefs = main.themePrefs;
        assertEquals(main.getResources().getColor(R.color.pink), themePrefs.getBackColor());
        // Each case is {stored style, expected colour}; for example AppThemeRed gives Color.RED,
        // and 12345, which matches no style, falls back to pink.
        int[][] cases = {
                {R.style.AppThemeGreen, main.getResources().getColor(R.color.green)},
                {R.style.AppThemeRed, Color.RED},
                {12345, main.getResources().getColor(R.color.pink)},
        };
        for (int[] c : cases) {
            themePrefs.setBackColor(c[0]);
            assertEquals(c[1], themePrefs.getBackColor());
        }
    }

    @Test
    public void applyWithoutAPickedColourDoesNothing() {
        startFollowing();
        main.findViewById(R.id.theme).performClick();
        // Calls colorButt directly with a null view before any colour is picked; the dialog must
        // stay open, nothing may be stored and Main must not be recreated.
        main.colorButt(null);
        idle(100);
        assertTrue(main.themeDialog.isShowing());
        assertFalse(prefs().contains("BACK_COLOR"));
        assertTrue(main == latest);
    }
}
