// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (name kept).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.f_2;
import c.c.b.b.a.l;

/** An app-open ad with no network: a load succeeds on the next main-looper turn; it can be shown once. */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private l callback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, f_2 request, int orientation, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(l callback) {
        this.callback = callback;
    }

    /** Reports showed, then on a later turn dismissed. */
    public void show(Activity activity) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.c();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.a();
                        }
                    }
                });
            }
        });
    }

    /** Told when a load finishes. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
