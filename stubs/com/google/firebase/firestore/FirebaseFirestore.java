// Stand-in for com.google.firebase.firestore.FirebaseFirestore (name kept).
package com.google.firebase.firestore;

import c.c.d.r.q;
import c.c.d.r.x.l0;
import c.c.d.r.z.n;

/** The one Firestore instance; its client answers from the JSON store (see c.c.d.r.x.JsonDocumentStore). */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** client. */
    public final c.c.d.r.x.z g = new c.c.d.r.x.z();

    private FirebaseFirestore() {
    }

    /** getInstance. */
    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** collection. */
    public q a(String collectionPath) {
        c.c.b.c.a_2.y(collectionPath, "Provided collection path must not be null.");
        n path = n.G(collectionPath);
        if (path.C() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path.k() + " has " + path.C());
        }
        return new q(l0.a(path), this);
    }
}
