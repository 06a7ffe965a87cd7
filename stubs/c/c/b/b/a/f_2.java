// Stand-in for com.google.android.gms.ads.AdRequest (shrunk name c.c.b.b.a.f_2).
package c.c.b.b.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        public a_2() {
        }
    }
}
