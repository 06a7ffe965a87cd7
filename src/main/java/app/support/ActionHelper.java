/*
 * Runs menu actions chosen by number against a Main activity: 2 shares a text with the store link,
 * 3 and 5 open the store listing, 4 opens the privacy policy URL and 6 opens a social page in its
 * app or a browser. Any other number does nothing. The constructor loads the needed strings into
 * static fields, so each new instance overwrites them with its own context's resources.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

public class ActionHelper {
    public Main activity;
    public static String facebookUrl;
    public static String facebookPageId;
    public static String privacyPolicyUrl;
    public static String description;

    /**
     * The context must be a Main, or the cast throws ClassCastException.
     */
    public ActionHelper(Context context) {
        activity = (Main) context;
        description = activity.getResources().getString(R.string.description);
        privacyPolicyUrl = activity.getResources().getString(R.string.pri_policy);
        facebookUrl = activity.getResources().getString(R.string.fb_url);
        facebookPageId = activity.getResources().getString(R.string.fb_page_id);
        activity.getResources().getString(R.string.dev_account);
    }

    public void handleAction(int optionNumber) {
        switch (optionNumber) {
            case 3:
                openPlayStore();
                break;
            case 2:
                // Any exception from building or launching the share chooser is caught and
                // ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "" +
                            "استمتع بأجمل الروايات " );
                    // Built as a newline, the description followed directly by the app name with
                    // no space between, a blank line, then the web store URL; with description D
                    // and name N it reads "\nDN\n\n" plus the URL and " \n\n".
                    String shareMessage = "\n" +
                            description + activity.getResources().getString(R.string.app_name) + "\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + " \n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {

                }
                break;
            case 4:
                // When no activity handles the VIEW intent, the same intent is retried wrapped in
                // a chooser; an exception from that retry propagates.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)));
                } catch (ActivityNotFoundException ignored) {
                    activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)), "choose one"));
                }
                break;
            case 5:
                openPlayStore();
                break;
            case 6:
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                PackageManager packageManager = activity.getPackageManager();
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // and the catch falls back to the plain facebookUrl.
                try {
                    int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                    // Installed versions at or above 3002850 get the facewebmodal link wrapping
                    // facebookUrl; lower versions get the page link built from facebookPageId.
                    if (versionCode >= 3002850) {
                        String urlToUse = "fb://facewebmodal/f?href=" + ActionHelper.facebookUrl;
                        facebookIntent.setData(Uri.parse(urlToUse));
                    } else {
                        facebookIntent.setData(Uri.parse("fb://page/" + ActionHelper.facebookPageId));
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    facebookIntent.setData(Uri.parse(ActionHelper.facebookUrl));
                }
                // This start is not guarded, so an ActivityNotFoundException here reaches the
                // caller.
                activity.startActivity(facebookIntent);
                break;
        }
    }

    public void openPlayStore() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
