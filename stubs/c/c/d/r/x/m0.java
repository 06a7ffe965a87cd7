// Stand-in for com.google.firebase.firestore.core.QueryListener (shrunk name c.c.d.r.x.m0).
package c.c.d.r.x;

import c.c.d.r.EventListener;

/** A query and the listener that receives its snapshots. */
public class m0 {
    public final l0 query;
    public final r.a_2 options;
    private final EventListener<ViewSnapshot> listener;

    public m0(l0 query, r.a_2 options, EventListener<ViewSnapshot> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }

    public void onViewSnapshot(ViewSnapshot snapshot) {
        listener.onEvent(snapshot, null);
    }

    public void onError(Exception error) {
        listener.onEvent(null, error);
    }
}
