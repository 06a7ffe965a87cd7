// Stand-in for com.google.firebase.firestore.model.Document (a name the app never uses): one stored document.
package c.c.d.r.z;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A document of the stand-in store: its key and its fields. */
public final class Document {
    public final g_2 key;
    public final Map<String, Object> data;

    public Document(g_2 key, Map<String, Object> data) {
        this.key = key;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    /** Whether the field at the path is present (it may hold null). */
    public boolean has(a_2 fieldPath) {
        Map<?, ?> map = data;
        for (int i = 0; i < fieldPath.b.size(); i++) {
            String segment = fieldPath.b.get(i);
            if (!map.containsKey(segment)) {
                return false;
            }
            if (i == fieldPath.b.size() - 1) {
                return true;
            }
            Object next = map.get(segment);
            if (!(next instanceof Map)) {
                return false;
            }
            map = (Map<?, ?>) next;
        }
        return false;
    }

    /** The value at the field path, or null when it is absent. */
    public Object value(a_2 fieldPath) {
        Object current = data;
        for (String segment : fieldPath.b) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }
}
