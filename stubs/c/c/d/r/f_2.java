// Stand-in for com.google.firebase.firestore.DocumentSnapshot (shrunk name c.c.d.r.f_2).
package c.c.d.r;

import java.util.LinkedHashMap;
import java.util.Map;

import c.c.d.r.z.Document;
import c.c.d.r.z.g_2;
import com.google.firebase.firestore.FirebaseFirestore;

/** A document as read: its key, and its fields if it exists. */
public class f_2 {
    /** ServerTimestampBehavior. */
    public enum a_2 {
        NONE
    }

    /** The key. */
    public final g_2 b;
    protected final FirebaseFirestore firestore;
    protected final Document document;

    public f_2(FirebaseFirestore firestore, g_2 key, Document document) {
        this.firestore = firestore;
        this.b = key;
        this.document = document;
    }

    /** exists. */
    public boolean a() {
        return document != null;
    }

    /** getData: a copy of the fields, or null when the document does not exist. */
    public Map<String, Object> b(a_2 behavior) {
        return document == null ? null : new LinkedHashMap<>(document.data);
    }

    /** getString: the value at the dotted field path; numbers and booleans as their text; null if absent. */
    public String c(String field) {
        if (document == null) {
            return null;
        }
        Object value = document.value(h.a(field).a);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + b + ", data=" + (document == null ? null : document.data) + "}";
    }
}
