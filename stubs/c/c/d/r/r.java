// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (shrunk name c.c.d.r.r).
package c.c.d.r;

import c.c.d.r.z.Document;
import com.google.firebase.firestore.FirebaseFirestore;

/** A document of a query result; it always exists. */
public class r extends f_2 {
    public r(FirebaseFirestore firestore, Document document) {
        super(firestore, document.key, document);
    }

    @Override
    public String toString() {
        return "QueryDocumentSnapshot{key=" + b + ", data=" + document.data + "}";
    }
}
