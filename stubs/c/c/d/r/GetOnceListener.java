// Stand-in for the body shared by Firestore's get() lambdas (a name the app never uses): completes a task with the first event, then stops the listen.
package c.c.d.r;

import c.c.b.b.m.i;
import c.c.b.b.m.j;
import c.c.d.r.c0.l;

public abstract class GetOnceListener<T> implements EventListener<T> {
    private final j<T> result;
    private final j<Object> registration;
    protected final u source;

    protected GetOnceListener(j<T> result, j<Object> registration, u source) {
        this.result = result;
        this.registration = registration;
        this.source = source;
    }

    @Override
    public void onEvent(T value, Exception error) {
        if (result.a.isComplete()) {
            return;
        }
        if (error != null) {
            result.a.setException(error);
        } else {
            result.a.o(value);
        }
        // The registration may be handed over only after the first event.
        registration.a.b(l.b, new c.c.b.b.m.d_2<Object>() {
            @Override
            public void a(i<Object> task) {
                if (task.l() && task.h() instanceof ListenerRegistration) {
                    ((ListenerRegistration) task.h()).remove();
                }
            }
        });
    }
}
