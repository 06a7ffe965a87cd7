// Stand-in for com.google.firebase.firestore.Source (shrunk name c.c.d.r.u).
package c.c.d.r;

/** Where a get() reads from; the stand-in has only its store. */
public enum u {
    DEFAULT
}
