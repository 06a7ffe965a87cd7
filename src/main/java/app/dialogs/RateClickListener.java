package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The dialog's "yes" action. It opens this app's store listing.
 */
public class RateClickListener implements View.OnClickListener {
    public final ExitDialog dialog;
    public RateClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Tries the market scheme first. If no app handles it, it opens the web store page.
            dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + dialog.activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.activity.getPackageName())));
        }
    }
}
