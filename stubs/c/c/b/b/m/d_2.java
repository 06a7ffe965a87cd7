// Stand-in for com.google.android.gms.tasks.OnCompleteListener (shrunk name c.c.b.b.m.d_2).
package c.c.b.b.m;

/** Told when a task completes, successfully or not. */
public interface d_2<T> {
    /** onComplete. */
    void a(i<T> task);
}
