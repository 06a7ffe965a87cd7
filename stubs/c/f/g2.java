// Stand-in for com.onesignal.OneSignal (shrunk name c.f.g2).
package c.f;

import android.content.Context;

/** OneSignal with no network: init only records what it was given. */
public class g2 {
    /** mInitBuilder. */
    public static g_2 H;

    public static boolean initialized;
    public static String googleProjectNumber;
    public static String appId;

    /** init. */
    public static void t(Context context, String googleProjectNumber, String appId, Object openedHandler, Object receivedHandler) {
        g2.googleProjectNumber = googleProjectNumber;
        g2.appId = appId;
        g2.initialized = true;
    }

    /** OneSignal.Builder. */
    public static class g_2 {
        /** mContext. */
        public Context a;
        /** mNotificationOpenedHandler. */
        public Object b;
        /** mNotificationReceivedHandler. */
        public Object c_4;
        /** mUnsubscribeWhenNotificationsAreDisabled. */
        public boolean d;
        /** mDisplayOption. */
        public n e;

        public g_2(Context context, Object unused) {
            this.a = context;
        }
    }

    /** OSInFocusDisplayOption. */
    public enum n {
        None,
        InAppAlert,
        Notification
    }
}
