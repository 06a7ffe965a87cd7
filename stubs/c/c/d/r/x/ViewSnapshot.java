// Stand-in for com.google.firebase.firestore.core.ViewSnapshot (a name the app never uses): the documents a query matched.
package c.c.d.r.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import c.c.d.r.z.Document;

public final class ViewSnapshot {
    public final l0 query;
    /** The matching documents, in query order. */
    public final List<Document> documents;

    public ViewSnapshot(l0 query, List<Document> documents) {
        this.query = query;
        this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
    }
}
