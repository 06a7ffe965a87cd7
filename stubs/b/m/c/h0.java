// Stand-in for androidx.fragment.app.FragmentPagerAdapter (shrunk name b.m.c.h0).
package b.m.c;

import android.view.ViewGroup;

public abstract class h0 extends b.z.a.a_2 {
    final c0 manager;

    public h0(c0 manager) {
        this.manager = manager;
    }

    public m getItem(int position) {
        return null;
    }

    /** Adds getItem(position) to the page container through the fragment manager. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        m fragment = getItem(position);
        if (fragment != null) {
            a_2 transaction = new a_2(manager);
            transaction.f(container.getId(), fragment, null, l0.OP_ADD);
            transaction.d();
        }
        return fragment;
    }
}
