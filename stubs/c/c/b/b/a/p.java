// Stand-in for com.google.android.gms.ads.MobileAds (shrunk name c.c.b.b.a.p).
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class p {
    private p() {
    }

    /** initialize: reports completion later on the main looper. */
    public static void m(Context context, c.c.b.b.a.c0.c_2 listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new c.c.b.b.a.c0.b_2());
            }
        });
    }
}
