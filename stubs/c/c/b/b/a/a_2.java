// Stand-in for com.google.android.gms.ads.AdError (shrunk name c.c.b.b.a.a_2).
package c.c.b.b.a;

public class a_2 {
}
