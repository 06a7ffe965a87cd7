/*
 * Starts the app through AppTest's start() and checks the first screen: the action-bar title, the
 * labels of the tab layout's first two children, and the five bundled chapter titles in list
 * order.
 */
package com.melvetor.noveleight;

import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void mainShowsTheTabsAndTheShippedChapters() {
        start();
        assertEquals("الرواية", main.getActionBar().getTitle().toString());
        assertEquals("محتويات الرواية", ((TextView) main.tabLayout.getChildAt(0)).getText().toString());
        assertEquals("المفضلة", ((TextView) main.tabLayout.getChildAt(1)).getText().toString());
        assertEquals(Arrays.asList("الفصل الأول", "الفصل الثاني", "الفصل الثالث", "الفصل الرابع", "الفصل الخامس"),
                titles(main.storyListFragment.recyclerView));
    }
}
