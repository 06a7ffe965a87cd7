// Stand-in for the androidx.core.graphics.drawable.DrawableCompat statics (shrunk host class b.i.b.c_2).
package b.i.b;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class c_2 {
    /** wrap. */
    public static Drawable b0(Drawable drawable) {
        return drawable;
    }

    /** setTint. */
    public static void V(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /** setTintMode. */
    public static void X(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
