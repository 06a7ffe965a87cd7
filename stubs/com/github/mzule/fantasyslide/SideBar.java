// Stand-in for com.github.mzule.fantasyslide.SideBar (name kept).
package com.github.mzule.fantasyslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import c.b.a.a.f_2;

/** A vertical menu; a finger or pointer moving over it tells the listener which item is under it. */
public class SideBar extends LinearLayout {
    f_2 listener;

    public SideBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setFantasyListener(f_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            hover(ev.getX(), ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_HOVER_MOVE) {
            hover(ev.getX(), ev.getY());
        }
        return super.dispatchHoverEvent(ev);
    }

    /**
     * Only reports the item under the point; the library's side bar also bends its edge and shifts
     * its items as the finger moves.
     */
    void hover(float x, float y) {
        if (listener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                listener.a(child, i);
                return;
            }
        }
        listener.a(null, -1);
    }
}
