// Stand-in for com.google.firebase.firestore.util.Executors (shrunk name c.c.d.r.c0.l).
package c.c.d.r.c0;

import java.util.concurrent.Executor;

public final class l {
    /** DIRECT_EXECUTOR: runs each runnable at once on the calling thread. */
    public static final Executor b = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private l() {
    }
}
