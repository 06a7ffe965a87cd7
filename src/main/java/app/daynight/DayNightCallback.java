package app.daynight;

public interface DayNightCallback {
  void onAnimationEnd();

  void onAnimationProgress(float progress);

  void onToggle();
}
