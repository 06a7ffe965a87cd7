/*
 * Plays a one-time circular reveal on host.view after a layout pass. The reveal starts at the
 * view's centre with radius zero and grows over 2000 ms to the larger of its width and height; the
 * view is made visible just before it starts.
 */
package app.support;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

public class RevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RevealTarget host;
    public final View view;
    public RevealLayoutListener(RevealTarget host, View view){
        this.host = host;
        this.view = view;
    }
    @Override
    public void onGlobalLayout() {
        int cx = host.view.getWidth() / 2;
        int cy = host.view.getHeight() / 2;

        // A 400x300 view gives centre (200,150) and radius 400, beyond the 250 distance to each
        // corner, so the whole view is uncovered.
        float finalRadius = Math.max(host.view.getWidth(), host.view.getHeight());

        // create the animator for this view (the start radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(host.view, cx, cy, 0, finalRadius);
        anim.setDuration(2000);
        host.view.setVisibility(View.VISIBLE);
        anim.start();

        // Remove the listener only from our view
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
