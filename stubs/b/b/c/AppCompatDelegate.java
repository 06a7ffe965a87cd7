// Stand-in for androidx.appcompat.app.AppCompatDelegate (unnamed in the app code).
package b.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** setSupportActionBar: the toolbar becomes the activity's action bar, so setTitle shows in it. */
    public void y(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
