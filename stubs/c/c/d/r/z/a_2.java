// Stand-in for com.google.firebase.firestore.model.BasePath (shrunk name c.c.d.r.z.a_2).
package c.c.d.r.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path made of segments: a resource path (a/b/c) or a field path (a.b.c). */
public abstract class a_2 {
    /** The segments. */
    public final List<String> b;

    protected a_2(List<String> segments) {
        this.b = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    /** createPathWithSegments: a path of the same kind. */
    public abstract a_2 n(List<String> segments);

    /** canonicalString. */
    public abstract String k();

    /** length. */
    public int C() {
        return b.size();
    }

    /** getLastSegment. */
    public String o() {
        return b.get(b.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((a_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return k();
    }
}
