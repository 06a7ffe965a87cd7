/*
 * Tests the update card shown at the end of the chapter list. server writes a JSON object to a
 * temporary file and puts its path in the firestore.data system property, which restoreData resets
 * after each test. Each test starts Main, drags the list until the card appears, taps the card and
 * waits. It then checks the card text, the toast, the appended titles, the stored chapter content
 * and the ad preferences.
 */
package com.melvetor.noveleight;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.story.view.TitleListFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UpdateTest extends AppTest {
    /**
     * The ads values are JSON strings, and the first test expects them stored as ints: banstate
     * "0" as BANNER_STATUS 0, interstate "1" as INTER_ADD_STATUS 1 and intertimer "45" as
     * INTER_ADD_TIME 45.
     */
    private static final String SETTINGS = "\"setting\": {\"ads\": {\"banstate\": \"0\", \"interstate\": \"1\", \"intertimer\": \"45\"}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Captured when the test instance is built, before server changes the property, so restoreData
     * can restore the JVM-wide value or clear it if there was none.
     */
    private final String savedData = System.getProperty("firestore.data");

    @After
    public void restoreData() {
        if (savedData == null) {
            System.clearProperty("firestore.data");
        } else {
            System.setProperty("firestore.data", savedData);
        }
    }

    /** Makes the "server" hold these collections (JSON members). */
    private void server(String json) throws Exception {
        File file = folder.newFile();
        // Wraps the members in braces, so server("\"a\": 1") writes {"a": 1}; UTF-8 keeps the
        // Arabic text intact.
        Files.write(file.toPath(), ("{" + json + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", file.getPath());
    }

    /** Drags a finger up (dy < 0) or down the list, then lets it settle. */
    private static void drag(RecyclerView list, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The down event, ten moves 20 ms apart and the up event all share downTime t; going from
        // 300 to 10, the fifth move is at 300 + (10 - 300) * 5 / 10 = 155.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, toY, 0));
        idle(2000);
    }

    private View card() {
        return main.storyListFragment.rootView.findViewById(R.id.updbutt_layout);
    }

    /** Taps the update card and waits the 5 s after which it tells the outcome. */
    private String tapCard() {
        card().performClick();
        idle(5000);
        return ((TextView) card().findViewById(R.id.progress_text_view)).getText().toString();
    }

    private static String toast() {
        // The toast uses a custom view with a toast_text TextView; getLatestToast gives null when
        // no toast was shown, which makes this throw.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private List<String> lastTitles(int n) {
        List<String> all = titles(main.storyListFragment.recyclerView);
        return all.subList(all.size() - n, all.size());
    }

    @Test
    public void theCardAtTheEndOfTheListAddsNewChaptersReplacesOneAndStoresTheAdSettings() throws Exception {
        // Chapters 7 and 6 are new (replaced "0"), and chapter 2 (replaced "1") replaces the
        // shipped chapter 2's content. Chapter 7's JSON content holds a backslash followed by n,
        // which the app must turn into the newline expected below.
        server(SETTINGS + ", \"chapters\": {"
                + "\"a\": {\"id\": 7, \"title\": \"الفصل السابع\", \"content\": \"نص السابع.\\\\nسطر\", \"replaced\": \"0\"},"
                + "\"b\": {\"id\": 2, \"title\": \"الفصل الثاني\", \"content\": \"نص جديد للفصل الثاني.\", \"replaced\": \"1\"},"
                + "\"c\": {\"id\": 6, \"title\": \"الفصل السادس\", \"content\": \"نص السادس.\", \"replaced\": \"0\"}}");
        start();
        TitleListFragment list = main.storyListFragment;
        assertEquals(View.GONE, card().getVisibility());
        // Moving the finger up from y 300 to 10 scrolls toward the end of the five-row list, which
        // brings up the card.
        drag(list.recyclerView, 300, 10);
        assertEquals(View.VISIBLE, card().getVisibility());
        assertTrue(list.updateFlag);

        assertEquals("تم اضافة الفصول الجديدة (:", tapCard());
        assertEquals("لقد تم التحديث واضافة فصول جديده استمتعوا بالقراءه", toast());
        // 6 comes before 7 even though chapter 7 is listed first in the JSON, so new chapters are
        // appended in id order.
        assertEquals(Arrays.asList("الفصل السادس", "الفصل السابع"), lastTitles(2));
        assertEquals("نص السابع.\nسطر", list.titleStore.getContent(list.titleStore.getIdByTitle("الفصل السابع")));
        assertEquals("نص جديد للفصل الثاني.", list.titleStore.getContent(2));
        SharedPreferences prefs = list.preferences.sharedPreferences;
        assertEquals(0, prefs.getInt("BANNER_STATUS", -1));
        assertEquals(1, prefs.getInt("INTER_ADD_STATUS", -1));
        assertEquals(45, prefs.getInt("INTER_ADD_TIME", -1));

        // Seven chapters are taller than the list: scrolling back up hides the card.
        drag(list.recyclerView, 10, 300);
        assertEquals(View.GONE, card().getVisibility());
        assertFalse(list.updateFlag);
        drag(list.recyclerView, 300, 10);
        assertEquals(View.VISIBLE, card().getVisibility());

        // Tapped again with nothing new on the server, the card says so and takes no more taps.
        assertEquals("عذرا , لا يوجد فصول جديدة حاليا", tapCard());
        assertEquals("لا يوجد تحديث في الوقت الحالي ", toast());
        assertFalse(card().isClickable());
        // 7 = 5 shipped chapters + chapters 6 and 7; the replaced chapter 2 added no row.
        assertEquals(7, list.recyclerView.getCount());
    }

    @Test
    public void chaptersComeInNumericIdOrderAndAMissingSettingsDocumentChangesNoPreference() throws Exception {
        // Ids 9 and 10 sort numerically to 9 then 10, whereas compared as strings "10" would come
        // before "9".
        server("\"chapters\": {"
                + "\"a\": {\"id\": 10, \"title\": \"الفصل العاشر\", \"content\": \"نص العاشر.\"},"
                + "\"b\": {\"id\": 9, \"title\": \"الفصل التاسع\", \"content\": \"نص التاسع.\"}}");
        start();
        SharedPreferences prefs = main.storyListFragment.preferences.sharedPreferences;
        // Seeds non-default values with commit(), which writes synchronously, so unchanged values
        // later prove that no setting was written.
        prefs.edit().putInt("BANNER_STATUS", 1).putInt("INTER_ADD_TIME", 60).commit();
        drag(main.storyListFragment.recyclerView, 300, 10);
        tapCard();
        assertEquals(Arrays.asList("الفصل التاسع", "الفصل العاشر"), lastTitles(2));
        assertEquals(1, prefs.getInt("BANNER_STATUS", -1));
        assertEquals(60, prefs.getInt("INTER_ADD_TIME", -1));
        assertFalse(prefs.contains("INTER_ADD_STATUS"));
    }
}
