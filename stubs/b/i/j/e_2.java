// Stand-in for androidx.core.view.GestureDetectorCompat (shrunk name b.i.j.e_2), handed on to android.view.GestureDetector.
package b.i.j;

import android.content.Context;
import android.view.GestureDetector;

public class e_2 {
    /** GestureDetectorCompatImplJellybeanMr2. */
    public static class b_2 {
        /** mDetector. */
        public final GestureDetector a;

        public b_2(Context context, GestureDetector.OnGestureListener listener) {
            a = new GestureDetector(context, listener);
        }
    }

    /** mImpl. */
    public final Object a;

    public e_2(Context context, GestureDetector.OnGestureListener listener) {
        a = new b_2(context, listener);
    }
}
