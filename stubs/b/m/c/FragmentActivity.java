// Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's back dispatcher); unnamed in the app code.
package b.m.c;

import android.app.Activity;

import b.a.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    final c0 fragments = new c0(this);

    /** ComponentActivity.mOnBackPressedDispatcher. */
    public final OnBackPressedDispatcher g = new OnBackPressedDispatcher(this);

    /** getSupportFragmentManager. */
    public c0 o() {
        return fragments;
    }
}
