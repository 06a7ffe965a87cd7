package app.ui.main;

import app.daynight.DayNightCallback;

import com.melvetor.noveleight.Activities.Main;

public class MainDayNightListener implements DayNightCallback {
  public final Main main;
  public boolean toggled;

  public MainDayNightListener(Main main) {
    this.main = main;
  }

  // Flips the stored mode: 1 is night, 0 is day.
  @Override
  public void onToggle() {
    main.themePrefs.setMode(main.themePrefs.getMode() == 1 ? 0 : 1);
    toggled = true;
  }

  @Override
  public void onAnimationProgress(float progress) {}

  // Rebuilds Main in the new mode; the toggle onCreate makes before this listener is set does not.
  @Override
  public void onAnimationEnd() {
    if (toggled) main.recreate();
  }
}
