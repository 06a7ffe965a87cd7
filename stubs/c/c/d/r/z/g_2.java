// Stand-in for com.google.firebase.firestore.model.DocumentKey (shrunk name c.c.d.r.z.g_2).
package c.c.d.r.z;

/** The path of one document: an even number of segments. */
public class g_2 {
    /** The path. */
    public final n b;

    public g_2(n path) {
        if (path.C() % 2 != 0) {
            throw new IllegalArgumentException("Not a document key path: " + path.k());
        }
        this.b = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b.k();
    }
}
