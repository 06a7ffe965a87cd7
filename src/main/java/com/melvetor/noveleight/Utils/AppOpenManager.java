/*
 * Shows an app-open ad each time the app comes to the foreground. It counts started activities to
 * spot the return, and keeps the activity last started or resumed as the place to show the ad. The
 * constructor registers the lifecycle callbacks and starts the first load, so the instance must be
 * built with the Application. When no ad is loaded yet, showAdIfAvailable leaves showOnLoad set,
 * and onAdLoaded then shows the ad if an activity is still started. isShowingAd is static, so it
 * keeps its value across instances and can be reset from outside.
 */
package com.melvetor.noveleight.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.support.AppOpenCallback;

import c.c.b.b.a.f_2;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melvetor.noveleight.R;

/**
 * Loads an app-open ad and shows it each time the app comes to the foreground, never while one
 * is showing. AppOpenCallback clears the used ad and loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    /**
     * Goes up in onActivityStarted and down in onActivityStopped. It is 0 only when every activity
     * is stopped, that is, while the app is in the background.
     */
    public int startedActivities;
    // Set when the app came to the foreground before an ad was loaded.
    public boolean showOnLoad;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        // An ad already held is kept, so calling this again does not replace it.
        if (appOpenAd != null) return;
        AppOpenAd.load(application, application.getString(R.string.admob_app_open), new f_2(new f_2.a_2()),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // The check on startedActivities stops a late load from showing an ad
                        // while the app is in the background. The held ad is then shown at the
                        // next return to the foreground.
                        if (showOnLoad && startedActivities > 0) showAdIfAvailable();
                    }
                });
    }

    public void showAdIfAvailable() {
        // This is set before the early returns, so a foreground reached with no ad still leaves a
        // request behind. A held ad clears the request, so a later load cannot show a second ad.
        showOnLoad = appOpenAd == null;
        if (isShowingAd || appOpenAd == null || currentActivity == null) return;
        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the old count, so only the step from 0 to 1 shows an ad,
        // such as a return from the home screen. Starting a second activity (1 to 2) shows
        // nothing.
        if (startedActivities++ == 0) showAdIfAvailable();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the matching activity is dropped, so destroying an activity behind the current one
        // keeps the reference.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
