// Stand-in for the Task implementation behind com.google.android.gms.tasks.TaskCompletionSource (shrunk name c.c.b.b.m.d0).
package c.c.b.b.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task completed from outside; its listeners run through their executors once it completes. */
public class d0<T> extends i<T> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T h() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A plain RuntimeException here; the library throws RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception g() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** setResult. */
    public void o(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, e);
    }

    /** addOnCompleteListener: runs the listener through the executor when complete (at once if it already is). */
    public d0<T> b(Executor executor, d_2<T> listener) {
        final d0<T> task = this;
        Runnable call = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.a(task);
                    }
                });
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }
}
