// Stand-in for a DocumentReference snapshot-listener lambda (shrunk name c.c.d.r.d_2): turns a view snapshot into a DocumentSnapshot.
package c.c.d.r;

import c.c.d.r.x.ViewSnapshot;
import c.c.d.r.z.Document;

public final class d_2 implements EventListener<ViewSnapshot> {
    private final e_2 reference;
    private final EventListener<f_2> listener;

    public d_2(e_2 reference, c_2 listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void onEvent(ViewSnapshot snapshot, Exception error) {
        if (error != null) {
            listener.onEvent(null, error);
            return;
        }
        // No assertion of at most one document here, unlike the library; the last match wins.
        Document found = null;
        for (Document document : snapshot.documents) {
            if (document.key.equals(reference.a)) {
                found = document;
            }
        }
        listener.onEvent(new f_2(reference.b, reference.a, found), null);
    }
}
