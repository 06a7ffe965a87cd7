// Stand-in for com.google.firebase.firestore.core.AsyncEventListener (shrunk name c.c.d.r.x.l).
package c.c.d.r.x;

import java.util.concurrent.Executor;

import c.c.d.r.EventListener;

/** Passes events on through an executor until it is muted. */
public class l<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;
    private volatile boolean muted;

    public l(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(final T value, final Exception error) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!muted) {
                    listener.onEvent(value, error);
                }
            }
        });
    }

    public void mute() {
        muted = true;
    }
}
