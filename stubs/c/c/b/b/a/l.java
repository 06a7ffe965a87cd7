// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (shrunk name c.c.b.b.a.l).
package c.c.b.b.a;

/** Told when a full-screen ad is shown, dismissed or fails to show. */
public abstract class l {
    public l() {
    }

    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void b(a_2 error) {
    }

    /** onAdShowedFullScreenContent. */
    public void c() {
    }
}
