// Stand-in for com.google.firebase.firestore.EventListener (a name the app never uses).
package c.c.d.r;

/** Receives a value or an error. */
public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
