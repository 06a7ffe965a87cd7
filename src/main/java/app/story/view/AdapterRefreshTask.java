package app.story.view;

import android.database.DataSetObserver;

import b.z.a.a_2;

/**
 * Refreshes the adapter.
 */
public class AdapterRefreshTask implements Runnable {

    public final TitleListFragment fragment;

    public AdapterRefreshTask(TitleListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads titles in place and hands the new rows to the list's adapter.
     */
    @Override
    public void run() {
        // Clear the list
        fragment.titles.clear();

        // Load all changes from the database
        fragment.titles.addAll(fragment.titleStore.getAllStories());
        fragment.adapter.items.clear();
        fragment.adapter.items.addAll(fragment.titles);

        // Update the adapter..
        fragment.adapter.a.b();

        // Notify the pager adapter that its data changed
        a_2 pagerAdapter = fragment.mainActivity.pagerAdapter;
        DataSetObserver mViewPagerObserver;
        // The observer field is read under the adapter's lock and notified only when one is
        // registered.
        synchronized (pagerAdapter) {
            if ((mViewPagerObserver = pagerAdapter.b) != null) {
                mViewPagerObserver.onChanged();
            }
        }
        pagerAdapter.a.notifyChanged();
    }
}
