// Stand-in for com.google.firebase.firestore.DocumentReference (shrunk name c.c.d.r.e_2).
package c.c.d.r;

import c.c.d.r.z.g_2;
import com.google.firebase.firestore.FirebaseFirestore;

public class e_2 {
    public final g_2 a;
    public final FirebaseFirestore b;

    public e_2(g_2 key, FirebaseFirestore firestore) {
        // key is not null-checked, unlike the library.
        this.a = key;
        this.b = firestore;
    }
}
