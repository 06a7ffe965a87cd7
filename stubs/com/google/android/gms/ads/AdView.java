// Stand-in for com.google.android.gms.ads.AdView (name kept).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.b.a.f_2;

/** A banner that draws nothing; it keeps the last request and counts loads. */
public class AdView extends View {
    private f_2 lastRequest;
    private int loadCount;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd. */
    public void a(f_2 request) {
        lastRequest = request;
        loadCount++;
    }

    public f_2 getLastRequest() {
        return lastRequest;
    }

    public int getLoadCount() {
        return loadCount;
    }
}
