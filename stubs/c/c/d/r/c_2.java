// Stand-in for a DocumentReference.get() lambda (shrunk name c.c.d.r.c_2): completes the get task with the first snapshot.
package c.c.d.r;

import c.c.b.b.m.j;

public final class c_2 extends GetOnceListener<f_2> {
    public c_2(j<f_2> result, j<Object> registration, u source) {
        super(result, registration, source);
    }
}
