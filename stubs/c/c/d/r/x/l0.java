// Stand-in for com.google.firebase.firestore.core.Query (shrunk name c.c.d.r.x.l0).
package c.c.d.r.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import c.c.d.r.z.j;
import c.c.d.r.z.n;

/** A query: a document path, or a collection path with orderings and a limit. */
public class l0 {
    /** explicitSortOrder: the orderings (k0), first first. */
    public final List<k0> a;
    /** filters; the stand-in builds no filters, so this stays empty. */
    public final List<Object> d;
    /** path. */
    public final n e;
    /** collectionGroup; always null here. */
    public final String f;
    /** limit; the app sets none, so the stand-in does not apply it. */
    public final long g;
    /** limitType; likewise unused. */
    public final Object h;
    /** startAt cursor; the stand-in has no cursors, so it stays null. */
    public final Object i;
    /** endAt cursor; stays null. */
    public final Object j_2;

    public l0(n path, String collectionGroup, List<Object> filters, List<k0> explicitSortOrder, long limit,
              Object limitType, Object startAt, Object endAt) {
        this.e = path;
        this.f = collectionGroup;
        this.d = Collections.unmodifiableList(new ArrayList<>(filters));
        this.a = Collections.unmodifiableList(new ArrayList<>(explicitSortOrder));
        this.g = limit;
        this.h = limitType;
        this.i = startAt;
        this.j_2 = endAt;
    }

    /** atPath. */
    public static l0 a(n path) {
        return new l0(path, null, Collections.emptyList(), Collections.emptyList(), -1, null, null, null);
    }

    /** getFirstOrderByField, or null. */
    public j c() {
        return a.isEmpty() ? null : a.get(0).b;
    }

    /** inequalityField: none, as there are no filters. */
    public j g() {
        return null;
    }

    /** isDocumentQuery. */
    public boolean i() {
        return e.C() % 2 == 0 && f == null && d.isEmpty();
    }
}
