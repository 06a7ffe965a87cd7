// Stand-in for com.google.android.gms.ads.AdError (shrunk name c.c.b.b.a.a_2).
package c.c.b.b.a;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
