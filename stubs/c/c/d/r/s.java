// Stand-in for com.google.firebase.firestore.QuerySnapshot (shrunk name c.c.d.r.s).
package c.c.d.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import c.c.d.r.x.ViewSnapshot;
import c.c.d.r.z.Document;

/** The documents a query matched, in query order. */
public class s implements Iterable<r> {
    private final List<r> documents;

    public s(q query, ViewSnapshot snapshot) {
        List<r> list = new ArrayList<>();
        for (Document document : snapshot.documents) {
            list.add(new r(query.b, document));
        }
        this.documents = Collections.unmodifiableList(list);
    }

    @Override
    public Iterator<r> iterator() {
        return documents.iterator();
    }
}
