/*
 * Checks that marking favourites from the reading screen, from a list row's heart and from the
 * favourites tab all end in one state. That state is the stored flag, the heart drawable in the
 * story list, and the rows of the favourites tab. assertFavorites switches to tab 1 to read its
 * titles, then back to tab 0 to check each row's stored flag and icon, so it leaves the story list
 * showing. The last test calls Main.updateFavorites directly and checks that the favourites stay
 * sorted by chapter number whatever order they are added in.
 */
package com.melvetor.noveleight;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.story.view.StoryContentFragment;

import c.e.a.f.Title;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavoritesTest extends AppTest {

    private void markFromReadingScreen(String title) {
        row(main.storyListFragment.recyclerView, title).findViewById(R.id.card_view).performClick();
        // Waits out the ad and the reveal before the reading screen is used.
        idle(3000);
        StoryContentFragment chapter = main.contentFragment;
        chapter.favoriteButton.performClick();
        assertTrue(chapter.isFavorite);
        // getCreatedFromResId gives the drawable's resource id, so the icon is checked as
        // ic_favorite rather than by its pixels.
        assertEquals(R.drawable.ic_favorite, shadowOf(chapter.favoriteButton.getDrawable()).getCreatedFromResId());
        main.onBackPressed();
        idle(3000);
    }

    private static int heart(RecyclerView list, String title) {
        ImageView heart = row(list, title).findViewById(R.id.favorite_image);
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private void assertFavorites(List<String> expected) {
        main.tabLayout.getChildAt(1).performClick();
        idle(0);
        assertEquals(expected, titles(main.favoritesFragment.recyclerView));
        main.tabLayout.getChildAt(0).performClick();
        idle(0);
        RecyclerView list = main.storyListFragment.recyclerView;
        for (String title : titles(list)) {
            boolean favorite = expected.contains(title);
            // The flag is read from the database by the id found for the title, so storage is
            // checked and not only the view.
            assertEquals(title, favorite, main.favoritesFragment.storyDatabase.isFavorite(
                    main.favoritesFragment.storyDatabase.getIdByTitle(title)));
            assertEquals(title, favorite ? R.drawable.ic_favorite : R.drawable.ic_unfavorite, heart(list, title));
        }
    }

    @Test
    public void favouritesFromTheReadingScreenTheListAndTheTabAgree() {
        start();
        markFromReadingScreen("الفصل الثالث");
        // Tapping the heart on a list row marks it without opening the chapter.
        row(main.storyListFragment.recyclerView, "الفصل الأول").findViewById(R.id.favorite_image).performClick();
        idle(0);
        markFromReadingScreen("الفصل الثاني");
        assertFavorites(Arrays.asList("الفصل الأول", "الفصل الثاني", "الفصل الثالث"));

        main.tabLayout.getChildAt(1).performClick();
        idle(0);
        // Unmarking from the tab removes that row there and clears its heart in the story list as
        // well.
        row(main.favoritesFragment.recyclerView, "الفصل الثاني").findViewById(R.id.favorite_image).performClick();
        idle(0);
        assertFavorites(Arrays.asList("الفصل الأول", "الفصل الثالث"));
    }

    @Test
    public void unmarkingOnTheReadingScreenRemovesTheFavourite() {
        start();
        // The row is marked from the list first, so the reading screen opens on a favourite and
        // one tap there unmarks it.
        row(main.storyListFragment.recyclerView, "الفصل الرابع").findViewById(R.id.favorite_image).performClick();
        idle(0);
        row(main.storyListFragment.recyclerView, "الفصل الرابع").findViewById(R.id.card_view).performClick();
        idle(3000);
        main.contentFragment.favoriteButton.performClick();
        assertFalse(main.contentFragment.isFavorite);
        main.onBackPressed();
        idle(3000);
        assertFavorites(new ArrayList<>());
    }

    @Test
    public void theFavouritesTabOpensAChapter() {
        start();
        row(main.storyListFragment.recyclerView, "الفصل الخامس").findViewById(R.id.favorite_image).performClick();
        main.tabLayout.getChildAt(1).performClick();
        idle(0);
        row(main.favoritesFragment.recyclerView, "الفصل الخامس").findViewById(R.id.card_view).performClick();
        idle(3000);
        assertEquals("نص الفصل الخامس.", main.contentFragment.storyText.getText().toString());
        // The one row of the tab opens chapter 5, its own chapter, with the matching text and id.
        assertEquals(5, main.contentFragment.storyId);
    }

    @Test
    public void favouritesAreInsertedInChapterOrder() {
        start();
        int[][] steps = {{3}, {3, 5}, {1, 3, 5}, {1, 3, 4, 5}};
        int[] added = {3, 5, 1, 4};
        for (int i = 0; i < added.length; i++) {
            // steps[i] is the expected order after the i-th add. For example, adding 1 after 3 and
            // 5 gives 1, 3, 5 rather than appending it at the end.
            main.updateFavorites(1, added[i], 1);
            List<Integer> numbers = new ArrayList<>();
            for (Title title : main.favoritesFragment.stories) numbers.add(title.number);
            List<Integer> expected = new ArrayList<>();
            for (int n : steps[i]) expected.add(n);
            assertEquals(expected, numbers);
            assertEquals(numbers.size(), main.favoritesFragment.storyAdapter.a());
        }
    }
}
