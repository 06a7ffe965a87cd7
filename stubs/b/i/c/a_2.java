// Stand-in for androidx.core.content.ContextCompat (shrunk name b.i.c.a_2).
package b.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    /** getDrawable. */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
