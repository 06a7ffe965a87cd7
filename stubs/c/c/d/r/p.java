// Stand-in for a Query snapshot-listener lambda (shrunk name c.c.d.r.p): turns a view snapshot into a QuerySnapshot.
package c.c.d.r;

import c.c.d.r.x.ViewSnapshot;

public final class p implements EventListener<ViewSnapshot> {
    private final q query;
    private final EventListener<s> listener;

    public p(q query, o listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onEvent(ViewSnapshot snapshot, Exception error) {
        if (error != null) {
            listener.onEvent(null, error);
            return;
        }
        listener.onEvent(new s(query, snapshot), null);
    }
}
