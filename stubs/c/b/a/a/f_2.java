// Stand-in for com.github.mzule.fantasyslide.SimpleFantasyListener (shrunk name c.b.a.a.f_2).
package c.b.a.a;

import android.view.View;

public class f_2 {
    /** onHover: view is the item under the finger (or null), index its position. */
    public boolean a(View view, int index) {
        return false;
    }
}
