// Stand-in for com.google.firebase.firestore.core.EventManager (shrunk name c.c.d.r.x.r).
package c.c.d.r.x;

/** Runs each query listener's query against the store once and hands it the result or the error. */
public class r {
    /** ListenOptions. */
    public static class a_2 {
        /** includeDocumentMetadataChanges. */
        public boolean a;
        /** includeQueryMetadataChanges. */
        public boolean b;
        /** waitForSyncWhenOnline. */
        public boolean c;

        public a_2() {
        }
    }

    private final JsonDocumentStore store;

    public r(JsonDocumentStore store) {
        this.store = store;
    }

    public void addQueryListener(m0 listener) {
        ViewSnapshot snapshot;
        try {
            snapshot = store.run(listener.query);
        } catch (Exception e) {
            listener.onError(new IllegalStateException(
                    "Firestore stand-in cannot read " + JsonDocumentStore.dataFile() + ": " + e.getMessage(), e));
            return;
        }
        listener.onViewSnapshot(snapshot);
    }
}
