// Stand-in for com.google.firebase.firestore.model.ResourcePath (shrunk name c.c.d.r.z.n).
package c.c.d.r.z;

import java.util.ArrayList;
import java.util.List;

/** A slash-separated path to a collection or a document. */
public class n extends a_2 {
    public n(List<String> segments) {
        super(segments);
    }

    /** fromString. */
    public static n G(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new n(segments);
    }

    @Override
    public n n(List<String> segments) {
        return new n(segments);
    }

    @Override
    public String k() {
        return String.join("/", b);
    }
}
