// Stand-in for androidx.fragment.app.BackStackRecord (shrunk name b.m.c.a_2).
package b.m.c;

public class a_2 extends l0 {
    final c0 manager;
    boolean committed;

    public a_2(c0 manager) {
        this.manager = manager;
    }

    @Override
    public int d() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // No state-loss check here, unlike the library's commit, which throws once state is saved.
        return manager.enqueue(this);
    }
}
