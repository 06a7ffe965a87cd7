// Stand-in for com.google.android.gms.tasks.TaskExecutors (shrunk name c.c.b.b.m.k).
package c.c.b.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    /** MAIN_THREAD: posts each runnable to the main looper. */
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private k() {
    }
}
