// Stand-in for an R8-merged static helper (shrunk name c.c.b.c.a_2): Preconditions.checkNotNull and ActivityScope.bind.
package c.c.b.c;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import c.c.d.r.ListenerRegistration;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNull. */
    public static <T> T y(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** ActivityScope.bind: removes the registration when the activity stops; nothing for a null activity. */
    public static void i(Object activity, Object registration) {
        if (!(activity instanceof Activity) || !(registration instanceof ListenerRegistration)) {
            return;
        }
        final Activity scope = (Activity) activity;
        final ListenerRegistration bound = (ListenerRegistration) registration;
        scope.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == scope) {
                    bound.remove();
                    scope.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
