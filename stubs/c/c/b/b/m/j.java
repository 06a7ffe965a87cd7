// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (shrunk name c.c.b.b.m.j).
package c.c.b.b.m;

/** Owns a task that its holder completes. */
public class j<T> {
    /** The task this source completes. */
    public final d0<T> a = new d0<>();
}
