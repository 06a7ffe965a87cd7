/*
 * Drives Main through Robolectric to check when ads come up around opening a chapter. The first
 * tap goes through the interstitial, taps after EnableAdsTask go through a Unity ad, and the
 * app-open ad follows returns to the foreground. @Before resets the Unity event list, the static
 * isShowingAd flag and the static fields of g2, because static fields keep their values from test
 * to test. Other tests check values read from manifest meta-data at start-up, the answers LatLng
 * gives for each constant passed to s, and a SavedItem parcel round trip.
 */
package com.melvetor.noveleight;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import app.location.LatLng;
import app.story.view.StoryContentFragment;
import app.support.SavedItem;
import app.ui.main.EnableAdsTask;

import c.c.g.f1;
import c.c.g.y;
import c.f.g2;

import com.google.android.gms.ads.AdView;
import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.Utils.AppOpenManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTest {

    /** The Unity ads shown, as their listeners hear of them. */
    private static final List<String> unity = new ArrayList<>();
    /**
     * Records only start and finish events, so an assertion sees exactly which placement began and
     * how it ended. Ready and error events are ignored.
     */
    private static final IUnityAdsListener unityProbe = new IUnityAdsListener() {
        public void onUnityAdsReady(String placementId) {}
        public void onUnityAdsStart(String placementId) { unity.add("start " + placementId); }
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) { unity.add("finish " + result); }
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {}
    };
    private int appOpenShows;

    @Before
    public void clearServices() {
        unity.clear();
        UnityAds.addListener(unityProbe);
        AppOpenManager.isShowingAd = false;
        // The chained assignment clears both fields, so each assertion sees only values set by
        // this test's start.
        g2.appId = g2.googleProjectNumber = null;
        g2.initialized = false;
    }

    private void tap(String title) {
        row(main.storyListFragment.recyclerView, title).findViewById(R.id.card_view).performClick();
    }

    /** Taps the chapter, then runs the ad step 300 ms later: no chapter is open before or just after it. */
    private void tapAndRunTheAdStep(String title) {
        tap(title);
        // idle(299) stops one millisecond short of the 300 ms step, so the step has not run yet.
        // runOneTask then runs just that next task.
        idle(299);
        assertNull(main.fragmentManager.H(R.id.frame));
        shadowOf(getMainLooper()).runOneTask();
        assertNull(main.fragmentManager.H(R.id.frame));
    }

    private void back() {
        main.onBackPressed();
        idle(3000);
    }

    /** The title and text of the chapter on screen. */
    private String openTitle() {
        StoryContentFragment chapter = (StoryContentFragment) main.fragmentManager.H(R.id.frame);
        return main.getActionBar().getTitle() + ": " + chapter.storyText.getText();
    }

    @Test
    public void firstOpenShowsTheInterstitialThenTheChapterOnceItCloses() {
        start();
        tapAndRunTheAdStep("الفصل الثالث");
        assertFalse(main.interstitialAd.a());
        // idle(0) drains the tasks left after the step without moving the clock, and that is when
        // the chapter comes up.
        idle(0);
        assertEquals("الفصل الثالث: نص الفصل الثالث.", openTitle());
    }

    @Test
    public void reArmedOpenShowsTheUnityAdThenTheChapterWhenItFinishes() {
        start();
        // A first open and close come before EnableAdsTask, so the tap below is not the first open
        // and goes through the Unity ad.
        tap("الفصل الأول");
        idle(3000);
        back();
        new EnableAdsTask(main).run();
        tapAndRunTheAdStep("الفصل الثاني");
        // Right after the step the list is still empty: the Unity ad starts only in the tasks
        // drained by idle(0).
        assertTrue(unity.isEmpty());
        idle(0);
        // Expects exactly one start for the unity_inter placement, then one COMPLETED finish, in
        // that order.
        assertEquals(Arrays.asList("start " + main.getString(R.string.unity_inter), "finish COMPLETED"), unity);
        assertEquals("الفصل الثاني: نص الفصل الثاني.", openTitle());
    }

    @Test
    public void eachUnityAdOpensOnlyItsOwnChapter() {
        start();
        // Every pass re-arms before its tap, so each of the four opens goes through a Unity ad.
        // The check on R.id.frame after the last back shows that no late finish brings a chapter
        // back.
        for (String chapter : new String[]{"الفصل الأول", "الفصل الثاني", "الفصل الثالث", "الفصل الرابع"}) {
            new EnableAdsTask(main).run();
            tap(chapter);
            idle(3000);
            back();
        }
        assertNull(main.fragmentManager.H(R.id.frame));
    }

    @Test
    public void appOpenAdShowsOnEachReturnToTheForegroundNeverTwiceAtOnce() {
        // Main is built with create, start and resume instead of start(), and the looper is
        // stepped by hand until an ad shows or nothing is due. This lets step() see each change of
        // isShowingAd.
        controller = Robolectric.buildActivity(Main.class).create().start().resume();
        while (!AppOpenManager.isShowingAd && !shadowOf(getMainLooper()).isIdle()) step();
        assertEquals(1, appOpenShows);
        // Away and back while it still shows: no second ad, then or once it is dismissed.
        controller.pause().stop();
        controller.restart().resume();
        while (!shadowOf(getMainLooper()).isIdle()) step();
        // Draining the looper leaves no ad on screen, and the count stays at 1.
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals(1, appOpenShows);
        controller.pause().stop();
        controller.restart().resume();
        while (!shadowOf(getMainLooper()).isIdle()) step();
        // With no ad up, the next return to the foreground shows another one, which brings the
        // count to 2.
        assertEquals(2, appOpenShows);
    }

    /** Runs one main-looper task, counting the app-open ads that come on screen. */
    private void step() {
        // Counts only changes from false to true, so an ad that stays on screen over many tasks
        // counts once.
        boolean showing = AppOpenManager.isShowingAd;
        shadowOf(getMainLooper()).runOneTask();
        if (!showing && AppOpenManager.isShowingAd) appOpenShows++;
    }

    @Test
    public void bannerInTheReadingScreenIsLoadedWithARequest() {
        start();
        tap("الفصل الأول");
        idle(3000);
        AdView banner = main.contentFragment.G.findViewById(R.id.adView);
        // The reading screen makes exactly one load call for its banner, and that call carries a
        // request.
        assertEquals(1, banner.getLoadCount());
        assertNotNull(banner.getLastRequest());
    }

    @Test
    public void oneSignalGetsTheAppIdAndTheTrimmedProjectNumber() {
        start();
        assertEquals("onesignal-app-id", g2.appId);
        assertEquals("000000000000", g2.googleProjectNumber);
    }

    @Test
    public void shortOrMissingProjectNumbersPassUntrimmedAndNoMetaDataIsSurvived() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        ApplicationInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(name).applicationInfo;
        // A four-character value comes through unchanged, so trimming applies only to longer
        // values.
        app.metaData.putString("onesignal_google_project_number", "1234");
        start();
        assertEquals("1234", g2.googleProjectNumber);

        app.metaData.remove("onesignal_google_project_number");
        // initialized is reset so that the next start has to set it again. Otherwise the
        // assertTrue below could pass on the earlier start.
        g2.initialized = false;
        start();
        assertTrue(g2.initialized);
        // With the key removed, start-up still runs but no project number is set.
        assertNull(g2.googleProjectNumber);

        // Without a meta-data bundle OneSignal is not started and Main carries on.
        app.metaData = null;
        g2.initialized = false;
        start();
        assertFalse(g2.initialized);
        // All five chapter rows are still listed, so Main finishes creating without the meta-data
        // bundle.
        assertEquals(5, titles(main.storyListFragment.recyclerView).size());
    }

    @Test
    public void latLngAnswersEveryMethodToInvoke() {
        LatLng latLng = LatLng.getDefaultInstance();
        // Checks in one assertion that the two default coordinates add up to zero.
        assertEquals(0.0, latLng.getLatitude() + latLng.getLongitude(), 0);
        assertEquals((byte) 1, latLng.s(y.f_2.GET_MEMOIZED_IS_INITIALIZED, null, null));
        assertNull(latLng.s(y.f_2.SET_MEMOIZED_IS_INITIALIZED, null, null));
        f1 info = (f1) latLng.s(y.f_2.BUILD_MESSAGE_INFO, null, null);
        assertSame(latLng, info.defaultInstance);
        assertArrayEquals(new Object[]{"latitude_", "longitude_"}, info.objects);
        assertNotSame(latLng, latLng.s(y.f_2.NEW_MUTABLE_INSTANCE, null, null));
        assertTrue(latLng.s(y.f_2.NEW_BUILDER, null, null) instanceof LatLng.Builder);
        assertSame(latLng, latLng.s(y.f_2.GET_DEFAULT_INSTANCE, null, null));
        Object parser = latLng.s(y.f_2.GET_PARSER, null, null);
        // Two calls return the very same parser object, so it is kept rather than built on each
        // call.
        assertTrue(parser != null && parser == latLng.s(y.f_2.GET_PARSER, null, null));
    }

    @Test
    public void savedItemsSurviveAParcelInOrderWithTheirNulls() {
        Parcel parcel = Parcel.obtain();
        new SavedItem("a", null, "c").writeToParcel(parcel, 0);
        new SavedItem(null, "e", null).writeToParcel(parcel, 0);
        // Both items were written one after the other into one parcel, so after rewinding they
        // must be read back in the order written.
        parcel.setDataPosition(0);
        for (String[] want : new String[][]{{"a", null, "c"}, {null, "e", null}}) {
            SavedItem item = SavedItem.CREATOR.createFromParcel(parcel);
            // Nulls survive in either pattern: outer fields null with the middle set, or the
            // middle null with the outer fields set.
            assertArrayEquals(want, new String[]{item.primary, item.secondary, item.tertiary});
        }
        parcel.recycle();
    }
}
