// Stand-in for androidx.viewpager.widget.ViewPager (name kept).
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import b.z.a.a_2;

/** One page container per adapter page; only the current page is shown. */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    a_2 adapter;
    int current;
    float downX, downY;
    final ArrayList<FrameLayout> pages = new ArrayList<>();
    final ArrayList<OnPageChangeListener> pageListeners = new ArrayList<>();
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            addPages();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            synchronized (this.adapter) {
                this.adapter.b = null;
            }
        }
        removeAllViews();
        pages.clear();
        current = 0;
        this.adapter = adapter;
        if (adapter != null) {
            synchronized (adapter) {
                adapter.b = observer;
            }
            addPages();
        }
    }

    public a_2 getAdapter() {
        return adapter;
    }

    /** Makes a container for each page that has none yet and lets the adapter fill it. */
    void addPages() {
        // Instantiates every page and keeps it; ViewPager keeps only pages within its offscreen
        // limit, one either side by default, and destroys the rest.
        for (int i = pages.size(); i < adapter.c(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            page.setVisibility(i == current ? View.VISIBLE : View.GONE);
            pages.add(page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.instantiateItem(page, i);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, whereas ViewPager clamps them to the first or last
        // page.
        if (item < 0 || item >= pages.size() || item == current) {
            return;
        }
        current = item;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == item ? View.VISIBLE : View.GONE);
        }
        for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageSelected(item);
        }
    }

    /** Claims a drag that moves sideways past the touch slop, more across than down; the rows get a cancel. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        float dx = Math.abs(event.getX() - downX);
        // No onTouchEvent handles a claimed drag, so swiping changes no page, unlike ViewPager.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - downY);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }
}
