package app.daynight;

import android.animation.ValueAnimator;

import com.mahfa.dnswitch.DayNightSwitch;

public class DayNightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final DayNightSwitch dayNightSwitch;

  public DayNightAnimatorListener(DayNightSwitch dayNightSwitch) {
    this.dayNightSwitch = dayNightSwitch;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    dayNightSwitch.h = (float) valueAnimator.getAnimatedValue();
    // Forward the animated value to the callback, if one is set
    if (dayNightSwitch.l != null) {
      dayNightSwitch.l.onAnimationProgress(dayNightSwitch.h);
    }
    dayNightSwitch.invalidate();
  }
}
