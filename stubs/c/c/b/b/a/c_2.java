// Stand-in for com.google.android.gms.ads.AdListener (shrunk name c.c.b.b.a.c_2).
package c.c.b.b.a;

/** Told about an interstitial's events; the app only overrides onAdClosed. */
public abstract class c_2 {
    public c_2() {
    }

    /** onAdClosed. */
    public void e() {
    }
}
