package com.melvetor.noveleight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.StoryDataBase;
import app.support.ThemePrefs;

import com.melvetor.noveleight.Activities.Main;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts Main as the launcher does, with the app's singletons cleared between tests, and reads
 * its lists.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<Main> controller;
    protected Main main;

    @Before
    public void clearSingletons() {
        ThemePrefs.instance = null;
        StoryDataBase.instance = null;
    }

    protected Main start() {
        controller = Robolectric.buildActivity(Main.class).setup().visible();
        main = controller.get();
        idle(0);
        return main;
    }

    /** Runs what is due on the main looper, after moving its clock on by ms. */
    protected static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The titles of the rows the list shows, top to bottom. */
    protected static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.external_titles)).getText().toString());
        }
        return titles;
    }

    protected static View row(RecyclerView list, String title) {
        return list.getChildAt(titles(list).indexOf(title));
    }
}
