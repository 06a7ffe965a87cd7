/*
 * Passes the last title's index, titles.size() - 1, to the fragment's RecyclerView, which gives -1
 * when there are no titles.
 */
package app.story.view;

/**
 * Scrolls recyclerView to end.
 */
public class ScrollToEndTask implements Runnable {

    public final TitleListFragment fragment;

    public ScrollToEndTask(TitleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.l0(fragment.titles.size() - 1);
    }
}
