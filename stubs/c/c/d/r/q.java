// Stand-in for com.google.firebase.firestore.Query (shrunk name c.c.d.r.q).
package c.c.d.r;

import c.c.d.r.x.l0;
import com.google.firebase.firestore.FirebaseFirestore;

public class q {
    /** The core query. */
    public final l0 a;
    public final FirebaseFirestore b;

    public q(l0 query, FirebaseFirestore firestore) {
        this.a = query;
        this.b = firestore;
    }

    /** validateHasExplicitOrderByForLimitToLast. */
    public void a() {
        if (a.h == l0.LimitType.LIMIT_TO_LAST && a.a.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
    }
}
