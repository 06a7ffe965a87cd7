// Stand-in for com.google.android.material.tabs.TabLayout (name kept).
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import b.z.a.a_2;

/** A row of tabs, one per pager page, each a TextView with the page title, in the theme's primary text colour, and the tab icon. */
public class TabLayout extends LinearLayout {

    /** OnTabSelectedListener. */
    public interface c_2 {
        /** onTabReselected. */
        void a(g_2 tab);

        /** onTabUnselected. */
        void b(g_2 tab);

        /** onTabSelected. */
        void c(g_2 tab);
    }

    /** Tab. */
    public static class g_2 {
        /** icon. */
        public Drawable a;
        /** position. */
        public int d;
        TextView view;

        /** setIcon: the icon is mutated, kept in a and shown above the title. */
        public g_2 a(int resId) {
            a = view.getContext().getDrawable(resId).mutate();
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, a, null, null);
            return this;
        }
    }

    /** selectedListeners. */
    public final ArrayList<c_2> H = new ArrayList<>();

    final ArrayList<g_2> tabs = new ArrayList<>();
    g_2 selected;
    ViewPager pager;
    a_2 adapter;
    final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            g_2 tab = g(position);
            if (tab != null && tab != selected) {
                select(tab);
            }
        }
    };

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        adapter = viewPager.getAdapter();
        viewPager.addOnPageChangeListener(pageListener);
        // Needs an adapter, unlike Material's TabLayout, which accepts a pager without one.
        adapter.a.registerObserver(adapterObserver);
        populate();
        select(g(viewPager.getCurrentItem()));
    }

    /** Adds a tab for each new page and refreshes the titles; tabs keep their icons. */
    void populate() {
        for (int i = tabs.size(); i < adapter.c(); i++) {
            final g_2 tab = new g_2();
            tab.d = i;
            tab.view = new TextView(getContext());
            tab.view.setGravity(Gravity.CENTER);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tab.view.setPadding(pad, pad, pad, pad);
            TypedArray text = getContext().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
            tab.view.setTextColor(text.getColorStateList(0));
            text.recycle();
            tab.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tab);
                }
            });
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        for (g_2 tab : tabs) {
            tab.view.setText(adapter.getPageTitle(tab.d));
        }
    }

    /** getTabAt. */
    public g_2 g(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    void select(g_2 tab) {
        // Listeners run first to last over this copy; Material's TabLayout calls them last to
        // first.
        ArrayList<c_2> listeners = new ArrayList<>(H);
        if (tab == selected) {
            for (c_2 listener : listeners) {
                listener.a(tab);
            }
            return;
        }
        g_2 old = selected;
        selected = tab;
        for (g_2 each : tabs) {
            // Bolding the selected title is this stub's own; Material's tabs show selection
            // through their text colour state and an indicator line.
            each.view.setSelected(each == tab);
            each.view.setTypeface(null, each == tab ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (pager != null) {
            pager.setCurrentItem(tab.d);
        }
        if (old != null) {
            for (c_2 listener : listeners) {
                listener.b(old);
            }
        }
        for (c_2 listener : listeners) {
            listener.c(tab);
        }
    }
}
