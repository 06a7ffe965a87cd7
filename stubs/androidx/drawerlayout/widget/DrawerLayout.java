// Stand-in for androidx.drawerlayout.widget.DrawerLayout (unnamed in the app code; FantasyDrawerLayout extends it).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** A FrameLayout whose child with a horizontal layout_gravity is the drawer, hidden until opened. */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Throws when there is no start drawer; DrawerLayout itself inflates such a layout without
        // complaint.
        View drawer = findDrawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    /** The child whose layout_gravity matches gravity (START, LEFT, ...), or null. */
    View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
    }

    /** isDrawerOpen. */
    public boolean s(int gravity) {
        // Throws for a missing drawer, whereas DrawerLayout's isDrawerOpen returns false.
        return findDrawer(gravity).getVisibility() == View.VISIBLE;
    }

    /** openDrawer. */
    public void x(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() == View.VISIBLE) {
            return;
        }
        // Shown and reported at once; DrawerLayout slides the drawer in and calls onDrawerOpened
        // only after it has settled.
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    /** closeDrawer. */
    public void g(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() != View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    /** addDrawerListener. */
    public void e(DrawerListener listener) {
        listeners.add(listener);
    }
}
