// Stand-in for com.google.android.gms.ads.InterstitialAd (shrunk name c.c.b.b.a.m).
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial with no network: a load succeeds on the next main-looper turn, show reports closed. */
public class m {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public m(Context context) {
    }

    /** setAdUnitId. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd. */
    public void b(f_2 request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    /** setAdListener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded. */
    public boolean a() {
        return loaded;
    }

    /** show: a loaded ad is used up and reports closed to the listener of the moment. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.e();
                }
            }
        });
    }
}
