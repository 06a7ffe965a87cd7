// Stand-in for com.google.firebase.firestore.FieldPath (shrunk name c.c.d.r.h).
package c.c.d.r;

import java.util.Arrays;

import c.c.d.r.z.j;

public class h {
    /** internalPath. */
    public final j a;

    private h(j path) {
        this.a = path;
    }

    /** fromDotSeparatedPath. */
    public static h a(String path) {
        if (path == null) {
            throw new NullPointerException("Provided field path must not be null.");
        }
        if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + path
                    + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        // Characters ~ * / [ ] are not rejected here, unlike the library's check.
        return new h(new j(Arrays.asList(path.split("\\."))));
    }
}
