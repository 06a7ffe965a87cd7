// Stand-in for com.google.firebase.firestore.model.FieldPath (shrunk name c.c.d.r.z.j).
package c.c.d.r.z;

import java.util.List;

/** A dot-separated path to a field inside a document. */
public class j extends a_2 {
    public j(List<String> segments) {
        super(segments);
    }

    @Override
    public j n(List<String> segments) {
        return new j(segments);
    }

    @Override
    public String k() {
        return String.join(".", b);
    }
}
