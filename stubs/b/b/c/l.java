// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name b.b.c.l).
package b.b.c;

import b.m.c.FragmentActivity;

public class l extends FragmentActivity {
    AppCompatDelegate delegate;

    /** getDelegate. */
    public AppCompatDelegate s() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
