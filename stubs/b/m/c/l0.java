// Stand-in for androidx.fragment.app.FragmentTransaction (shrunk name b.m.c.l0).
package b.m.c;

import java.util.ArrayList;

public abstract class l0 {
    static final int OP_ADD = 1;

    static final class Op {
        final int cmd;
        final int containerId;
        final m fragment;
        final String tag;

        Op(int cmd, int containerId, m fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;

    /** doAddOp; only op 1 (add) is supported. */
    public void f(int containerViewId, m fragment, String tag, int opcmd) {
        if (opcmd != OP_ADD) {
            throw new UnsupportedOperationException("Only add (1) is supported, got op " + opcmd);
        }
        ops.add(new Op(opcmd, containerViewId, fragment, tag));
    }

    /** addToBackStack. */
    public l0 c(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /** commit: the work runs later on the main looper. */
    public abstract int d();
}
