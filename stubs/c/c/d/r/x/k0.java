// Stand-in for com.google.firebase.firestore.core.OrderBy (shrunk name c.c.d.r.x.k0).
package c.c.d.r.x;

import c.c.d.r.z.j;

/** One ordering of a query: a field and a direction. */
public class k0 {
    /** Direction. */
    public enum a_2 {
        ASCENDING
    }

    /** The direction. */
    public final a_2 a;
    /** The field. */
    public final j b;

    public k0(a_2 direction, j field) {
        this.a = direction;
        this.b = field;
    }
}
