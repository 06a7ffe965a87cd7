// Stand-in for androidx.activity.OnBackPressedDispatcher (unnamed in the app code).
package b.a;

import b.m.c.FragmentActivity;

public class OnBackPressedDispatcher {
    final FragmentActivity activity;

    public OnBackPressedDispatcher(FragmentActivity activity) {
        this.activity = activity;
    }

    /** onBackPressed: pops the fragment back stack if it has entries, otherwise finishes the activity. */
    public void b() {
        if (!activity.o().popBackStackImmediate()) {
            activity.finish();
        }
    }
}
