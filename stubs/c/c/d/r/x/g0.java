// Stand-in for com.google.firebase.firestore.core.ListenerRegistrationImpl (shrunk name c.c.d.r.x.g0).
package c.c.d.r.x;

import c.c.d.r.ListenerRegistration;

/** Stops a listen: later events are dropped. */
public class g0 implements ListenerRegistration {
    private final l<?> asyncListener;

    public g0(z client, m0 queryListener, l<?> asyncListener) {
        this.asyncListener = asyncListener;
    }

    @Override
    public void remove() {
        asyncListener.mute();
    }
}
