// Stand-in for androidx.recyclerview.widget.RecyclerView (name kept), handed on to android.widget.ListView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/** Rows, recycling and scrolling come from ListView; the adapter is wrapped in a ListAdapter. */
public class RecyclerView extends ListView {
    static final int MAX_VIEW_TYPES = 8;

    /** ViewHolder. */
    public static class a0 {
        /** itemView. */
        public final View a;
        private int position = -1;

        public a0(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            a = itemView;
        }

        /** getAdapterPosition. */
        public int e() {
            return position;
        }
    }

    /** AdapterDataObservable: every notification rebinds the list. */
    public static class AdapterDataObservable extends DataSetObservable {
        /** notifyChanged (notifyDataSetChanged). */
        public void b() {
            notifyChanged();
        }

        /** notifyItemRangeRemoved. */
        public void d(int positionStart, int itemCount) {
            notifyChanged();
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyChanged();
        }
    }

    /** Adapter. */
    public abstract static class e_2<VH extends a0> {
        /** mObservable. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        /** getItemCount. */
        public abstract int a();

        /** getItemId. */
        public long b(int position) {
            return -1;
        }

        /** getItemViewType. */
        public int c(int position) {
            return 0;
        }

        /** notifyItemInserted. */
        public final void d(int position) {
            a.notifyItemRangeInserted(position, 1);
        }

        /** onBindViewHolder. */
        public abstract void e(VH holder, int position);

        /** onCreateViewHolder. */
        public abstract VH f(ViewGroup parent, int viewType);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Hands the RecyclerView adapter to ListView. */
    class Rows extends BaseAdapter {
        final e_2<a0> adapter;
        final ArrayList<Integer> viewTypes = new ArrayList<>();
        final WeakHashMap<View, a0> holders = new WeakHashMap<>();
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        Rows(e_2<a0> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.a();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return adapter.b(position);
        }

        @Override
        public int getViewTypeCount() {
            return MAX_VIEW_TYPES;
        }

        @Override
        public int getItemViewType(int position) {
            int type = adapter.c(position);
            int index = viewTypes.indexOf(type);
            if (index < 0 && viewTypes.size() < MAX_VIEW_TYPES) {
                viewTypes.add(type);
                index = viewTypes.size() - 1;
            }
            // Only the first 8 distinct view types get recycled rows; later types become
            // IGNORE_ITEM_VIEW_TYPE and are built anew each time, a cap RecyclerView does not
            // have.
            return index < 0 ? IGNORE_ITEM_VIEW_TYPE : index;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            a0 holder = convertView == null ? null : holders.get(convertView);
            if (holder == null) {
                holder = adapter.f(parent, adapter.c(position));
                holders.put(holder.a, holder);
            }
            holder.position = position;
            adapter.e(holder, position);
            return holder.a;
        }
    }

    LayoutManager layoutManager;
    Rows rows;
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    int lastOffset;

    public RecyclerView(Context context) {
        super(context);
        init();
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {
        setDivider(null);
        setDividerHeight(0);
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // ListView reports from inside its layout; the listeners hear of it once layout is done.
                removeCallbacks(scrolled);
                post(scrolled);
            }
        });
    }

    /** Tells the scroll listeners how far the list moved (estimated from the first row's height). */
    final Runnable scrolled = new Runnable() {
        @Override
        public void run() {
            View first = getChildAt(0);
            // Assumes every row is as tall as the first, so dy is off for rows of mixed heights;
            // RecyclerView reports the exact pixels scrolled.
            int offset = first == null ? 0 : getFirstVisiblePosition() * first.getHeight() - first.getTop();
            int dy = offset - lastOffset;
            lastOffset = offset;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(RecyclerView.this, 0, dy);
            }
        }
    };

    /** Exact, padding included, as RecyclerView's is; ListView's own estimate leaves the padding out. */
    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollList(direction);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Only stored: ListView lays the rows out vertically whatever manager is set, while
        // RecyclerView hands layout to the manager.
        this.layoutManager = layoutManager;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(e_2<?> adapter) {
        if (rows != null) {
            rows.adapter.a.unregisterObserver(rows.observer);
        }
        rows = adapter == null ? null : new Rows((e_2<a0>) adapter);
        if (rows != null) {
            adapter.a.registerObserver(rows.observer);
        }
        super.setAdapter(rows);
    }

    /** smoothScrollToPosition; positions outside the list are ignored. */
    public void l0(int position) {
        if (rows != null && position >= 0 && position < rows.getCount()) {
            smoothScrollToPosition(position);
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

}
