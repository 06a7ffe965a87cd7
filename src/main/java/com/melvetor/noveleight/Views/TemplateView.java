/*
 * A FrameLayout that only stores the style and the native ad passed to its setters in public
 * fields; it inflates and draws nothing of its own.
 */
package com.melvetor.noveleight.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.support.TemplateStyle;

/**
 * The row that holds a native ad in the story list.
 */
public class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public c.c.b.b.a.g0.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(c.c.b.b.a.g0.b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
