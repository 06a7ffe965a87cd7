// Stand-in for androidx.viewpager.widget.PagerAdapter (shrunk name b.z.a.a_2).
package b.z.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class a_2 {
    /** mObservable. */
    public final DataSetObservable a = new DataSetObservable();
    /** mViewPagerObserver, set by the ViewPager that shows this adapter. */
    public DataSetObserver b;

    /** getCount. */
    public abstract int c();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Puts page position into container; returns the object that stands for the page. */
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }
}
