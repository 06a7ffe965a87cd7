// Stand-in for com.google.android.gms.tasks.Task (shrunk name c.c.b.b.m.i).
package c.c.b.b.m;

/** The outcome of an operation that finishes later: a result or an exception. */
public abstract class i<T> {
    /** isSuccessful: complete and without an exception. */
    public abstract boolean l();

    /** getResult: the result; throws if the task is not complete or failed. */
    public abstract T h();

    /** getException: the failure, or null. */
    public abstract Exception g();
}
