package app.ui.main;

import app.daynight.DayNightListener;

import com.melvetor.noveleight.Activities.Main;

public class MainDayNightListener implements DayNightListener {
  public final Main main;

  public MainDayNightListener(Main main) {
    this.main = main;
  }
}
