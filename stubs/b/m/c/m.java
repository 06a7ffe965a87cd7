// Stand-in for androidx.fragment.app.Fragment (shrunk name b.m.c.m).
package b.m.c;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    // Set by the fragment manager (c0); package-private, so app subclasses do not see them.
    FragmentActivity activity;
    int containerId;
    String tag;

    /** mCalled. */
    public boolean E;
    /** mView. */
    public View G;
    /** mArguments. */
    public Bundle h;

    public m() {
    }

    /** getActivity. */
    public final FragmentActivity g() {
        return activity;
    }

    /** getContext. */
    public Context k() {
        return activity;
    }

    /** getString. */
    public final String C(int resId) {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity.getString(resId);
    }

    /** setArguments. */
    public void t0(Bundle args) {
        h = args;
    }

    /** onCreate. */
    public void N(Bundle savedInstanceState) {
        E = true;
    }

    /** onCreateView. */
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void h0(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void H(Bundle savedInstanceState) {
        E = true;
    }

    /** onStart. */
    public void f0() {
        E = true;
    }

    /** onResume. */
    public void d0() {
        E = true;
    }

    /** onPause. */
    public void Z() {
        E = true;
    }

    /** onStop. */
    public void g0() {
        E = true;
    }

    /** onDestroy. */
    public void R() {
        E = true;
    }
}
