// Stand-in for androidx.fragment.app.FragmentManager (shrunk name b.m.c.c0).
package b.m.c;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class c0 {
    final FragmentActivity activity;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ArrayList<m> added = new ArrayList<>();
    final ArrayList<a_2> backStack = new ArrayList<>();

    c0(FragmentActivity activity) {
        this.activity = activity;
    }

    /** PopBackStackState: pops the topmost back-stack entry. */
    public class n {
        final String name;
        final int id;
        final int flags;

        public n(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }

        boolean run() {
            // name, id and flags are ignored, so exactly one entry is popped; the library pops
            // back to the named state.
            return popBackStackImmediate();
        }
    }

    /** findFragmentById: the topmost added fragment in that container, or null. */
    public m H(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    /** enqueueAction: runs the pop later on the main looper. */
    public void A(final n action, boolean allowStateLoss) {
        // allowStateLoss is ignored; the library checks for saved state when it is false.
        handler.post(new Runnable() {
            @Override
            public void run() {
                action.run();
            }
        });
    }

    /** Pops the last back-stack entry now; false if the back stack is empty. */
    public boolean popBackStackImmediate() {
        // Pending transactions are not run first, unlike the library.
        if (backStack.isEmpty()) {
            return false;
        }
        a_2 record = backStack.remove(backStack.size() - 1);
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            remove(record.ops.get(i).fragment);
        }
        return true;
    }

    int enqueue(final a_2 record) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                execute(record);
            }
        });
        return record.addToBackStack ? backStack.size() : -1;
    }

    void execute(a_2 record) {
        if (activity.isDestroyed()) {
            return;
        }
        for (l0.Op op : record.ops) {
            add(op.fragment, op.containerId, op.tag);
        }
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    void add(m fragment, int containerId, String tag) {
        ViewGroup container = activity.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                    + " for fragment " + fragment);
        }
        fragment.activity = activity;
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        // No onAttach call here, and E is never checked, unlike the library.
        fragment.N(null);
        View view = fragment.Q(activity.getLayoutInflater(), container, null);
        fragment.G = view;
        if (view != null) {
            fragment.h0(view, null);
            container.addView(view);
        }
        fragment.H(null);
        fragment.f0();
        fragment.d0();
    }

    void remove(m fragment) {
        fragment.Z();
        fragment.g0();
        View view = fragment.G;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        added.remove(fragment);
        fragment.R();
    }
}
