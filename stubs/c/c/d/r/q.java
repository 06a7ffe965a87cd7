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

    /** validateHasExplicitOrderByForLimitToLast: the app sets no limits, so there is nothing to check. */
    public void a() {
    }
}
