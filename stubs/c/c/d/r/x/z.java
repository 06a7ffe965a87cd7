// Stand-in for com.google.firebase.firestore.core.FirestoreClient (shrunk name c.c.d.r.x.z).
package c.c.d.r.x;

import c.c.d.r.c0.d_2;

/** The client: its work queue and the event manager that answers listens from the JSON store. */
public class z {
    /** asyncQueue. */
    public final d_2 c_4 = new d_2();
    public final r eventManager = new r(new JsonDocumentStore());

    /** verifyNotTerminated: the stand-in's client is never terminated. */
    public void b() {
    }
}
