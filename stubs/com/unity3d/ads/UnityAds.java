// Stand-in for com.unity3d.ads.UnityAds (name kept).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Unity Ads with no network: every placement is ready once initialized, and a shown ad completes. */
public final class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        SHOW_ERROR
    }

    private static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady(String placementId) {
        return initialized && placementId != null;
    }

    /** Posts start, then finish (COMPLETED), to the listeners registered when each post runs. */
    public static void show(Activity activity, final String placementId) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!isReady(placementId)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                        listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not ready for " + placementId);
                    }
                }
            });
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    listener.onUnityAdsStart(placementId);
                }
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }
}
