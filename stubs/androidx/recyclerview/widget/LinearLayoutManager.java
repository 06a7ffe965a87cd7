// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (name kept); the ListView under RecyclerView lays rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final Context context;

    public LinearLayoutManager(Context context) {
        this.context = context;
    }
}
