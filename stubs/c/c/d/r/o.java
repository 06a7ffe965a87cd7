// Stand-in for a Query.get() lambda (shrunk name c.c.d.r.o): completes the get task with the first snapshot.
package c.c.d.r;

import c.c.b.b.m.j;

public final class o extends GetOnceListener<s> {
    public o(j<s> result, j<Object> registration, u source) {
        super(result, registration, source);
    }
}
