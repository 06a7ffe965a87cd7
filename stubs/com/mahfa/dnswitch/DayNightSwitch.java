// Stand-in for com.mahfa.dnswitch.DayNightSwitch (name kept).
package com.mahfa.dnswitch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.daynight.DayNightAnimatorListener;
import app.daynight.DayNightCallback;
import app.daynight.DayNightClickListener;

/** A plain switch: a rounded track whose colour goes from day to night with h, and a round knob. */
public class DayNightSwitch extends View {
    static final int DAY_COLOR = 0xFF87CEEB;
    static final int NIGHT_COLOR = 0xFF263238;

    /** Animation fraction, 0 day .. 1 night. */
    public float h;
    /** The listener told of toggles, progress and animation ends. */
    public DayNightCallback l;

    boolean night;
    int duration = 300;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF track = new RectF();

    public DayNightSwitch(Context context) {
        super(context);
        setOnClickListener(new DayNightClickListener(this));
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DayNightClickListener(this));
    }

    public void setListener(DayNightCallback listener) {
        l = listener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** toggle: flips day/night and animates h towards the new side. */
    public void a() {
        night = !night;
        if (l != null) {
            l.onToggle();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(h, night ? 1f : 0f);
        animator.setDuration(duration);
        animator.addUpdateListener(new DayNightAnimatorListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (l != null) {
                    l.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    /**
     * Draws only a plain track and knob; the library's switch draws day and night artwork instead.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        track.set(0, 0, width, height);
        paint.setColor(mix(DAY_COLOR, NIGHT_COLOR, h));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float knobX = radius + (width - 2 * radius) * h;
        canvas.drawCircle(knobX, radius, radius * 0.8f, paint);
    }

    static int mix(int from, int to, float t) {
        return Color.rgb(
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
