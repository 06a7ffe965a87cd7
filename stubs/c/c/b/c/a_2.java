// Stand-in for an R8-merged static helper (shrunk name c.c.b.c.a_2): Preconditions.checkNotNull and ActivityScope.bind.
package c.c.b.c;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNull. */
    public static <T> T y(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** ActivityScope.bind: the app binds to no activity (null), so there is nothing to tie the registration to. */
    public static void i(Object activity, Object registration) {
    }
}
