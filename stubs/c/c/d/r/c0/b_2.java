// Stand-in for an AsyncQueue lambda of Firestore (shrunk name c.c.d.r.c0.b_2): a Callable that runs a Runnable.
package c.c.d.r.c0;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
    private final Runnable task;

    public b_2(Runnable task) {
        this.task = task;
    }

    @Override
    public Void call() {
        task.run();
        return null;
    }
}
