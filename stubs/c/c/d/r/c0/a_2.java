// Stand-in for com.google.firebase.firestore.util.Assert (shrunk name c.c.d.r.c0.a_2).
package c.c.d.r.c0;

public final class a_2 {
    private a_2() {
    }

    /** hardAssert. */
    public static void c(boolean condition, String message, Object... args) {
        if (!condition) {
            throw a(message, args);
        }
    }

    /** fail: throws the error (declared as returned so callers can write "throw fail(...)"). */
    public static AssertionError a(String message, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
    }
}
