package app.story.view;

import c.c.b.b.m.d_2;
import c.c.b.b.m.i;
import c.c.d.r.f_2;

/**
 * Stores the fetched ad settings in the preferences.
 */
public class RemoteConfigListener implements d_2<f_2> {

    public final TitleListFragment fragment;

    public RemoteConfigListener(TitleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i<f_2> task) {
        // Based on the task result, set values to Shared Preferences
        if (task.l()) {
            f_2 config = task.h();

            if (config.a()) {

                String banStatus = config.c("banstate");
                String interAddTime = config.c("intertimer");
                String interstate = config.c("interstate");

                // A missing key leaves the stored preference unchanged. A non-numeric string makes
                // Integer.valueOf throw NumberFormatException, which skips the writes after it.
                if (banStatus != null) {
                    int bannerStatus = Integer.valueOf(banStatus);
                    // Based on string value, change banner visibility status
                    fragment.preferences.sharedPreferences.edit().putInt("BANNER_STATUS", bannerStatus).commit();
                }

                if (interstate != null) {
                    int interAddStatus = Integer.valueOf(interstate);
                    // Based on string value, change interstitial visibility status
                    fragment.preferences.sharedPreferences.edit().putInt("INTER_ADD_STATUS", interAddStatus).commit();
                }

                if (interAddTime != null) {
                    int interTime = Integer.valueOf(interAddTime);
                    // Based on string value, change interstitial advertisement timer
                    fragment.preferences.sharedPreferences.edit().putInt("INTER_ADD_TIME", interTime).commit();
                }
            }
        }
    }
}
