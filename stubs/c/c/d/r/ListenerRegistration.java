// Stand-in for com.google.firebase.firestore.ListenerRegistration (a name the app never uses).
package c.c.d.r;

public interface ListenerRegistration {
    void remove();
}
