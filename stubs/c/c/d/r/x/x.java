// Stand-in for a FirestoreClient lambda (shrunk name c.c.d.r.x.x): the queued work that starts a listen.
package c.c.d.r.x;

public final class x implements Runnable {
    private final z client;
    private final m0 listener;

    public x(z client, m0 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.eventManager.addQueryListener(listener);
    }
}
