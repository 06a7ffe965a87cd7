// Stand-in for com.google.firebase.firestore.util.AsyncQueue (shrunk name c.c.d.r.c0.d_2).
package c.c.d.r.c0;

import java.util.concurrent.Callable;

import c.c.b.b.m.d0;

/**
 * The client's work queue. The stand-in runs each task at once on the calling thread, so the
 * order of work is the order of calls; results still reach the app through the executors its
 * task listeners name. An exception from a task is a bug and is thrown on.
 */
public final class d_2 {
    /** enqueue. */
    public synchronized <T> d0<T> a(Callable<T> task) {
        d0<T> done = new d0<>();
        try {
            done.o(task.call());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return done;
    }
}
