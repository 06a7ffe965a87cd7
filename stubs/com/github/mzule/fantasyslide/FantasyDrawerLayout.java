// Stand-in for com.github.mzule.fantasyslide.FantasyDrawerLayout (name kept).
package com.github.mzule.fantasyslide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class FantasyDrawerLayout extends DrawerLayout {
    public FantasyDrawerLayout(Context context) {
        super(context);
    }

    public FantasyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
