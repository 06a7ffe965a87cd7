// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (shrunk name c.c.b.b.a.c0.c_2).
package c.c.b.b.a.c0;

public interface c_2 {
    /** onInitializationComplete. */
    void a(b_2 status);
}
