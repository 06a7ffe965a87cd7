// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (shrunk name b.b.c.c_2).
package b.b.c;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Puts a navigation button in the toolbar that opens and closes the start drawer. */
public class c_2 implements DrawerLayout.DrawerListener {
    /** mDrawerIndicatorEnabled. */
    public boolean f = true;
    /** mDrawerLayout. */
    public final DrawerLayout c;
    /** mSlider: a plain placeholder shape. */
    public final Drawable d;
    /** mOpenDrawerContentDescRes. */
    public final int g;
    /** mCloseDrawerContentDescRes. */
    public final int h;

    final Toolbar toolbar;
    float position;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        this.c = drawerLayout;
        this.toolbar = toolbar;
        this.g = openDrawerContentDescRes;
        this.h = closeDrawerContentDescRes;
        float density = activity.getResources().getDisplayMetrics().density;
        ShapeDrawable slider = new ShapeDrawable(new RectShape());
        slider.setIntrinsicWidth((int) (20 * density));
        slider.setIntrinsicHeight((int) (14 * density));
        slider.getPaint().setColor(Color.WHITE);
        this.d = slider;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!f) {
                    return;
                }
                if (c.s(Gravity.START)) {
                    c.g(Gravity.START);
                } else {
                    c.x(Gravity.START);
                }
            }
        });
    }

    /** setActionBarUpIndicator. */
    public void e(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        toolbar.setNavigationContentDescription(contentDescRes);
    }

    /** setPosition: 0 closed .. 1 open. */
    public void f(float position) {
        // Only stored; ActionBarDrawerToggle's setPosition also sets the progress of its arrow
        // icon.
        this.position = position;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        f(1);
        if (f) {
            toolbar.setNavigationContentDescription(h);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        f(0);
        if (f) {
            toolbar.setNavigationContentDescription(g);
        }
    }
}
