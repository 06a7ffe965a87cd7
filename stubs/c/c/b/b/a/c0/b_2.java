// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (shrunk name c.c.b.b.a.c0.b_2).
package c.c.b.b.a.c0;

/** The status handed to the initialization listener; the stand-in has no adapters to report. */
public class b_2 {
}
