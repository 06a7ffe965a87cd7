package app.daynight;

import android.view.View;

import com.mahfa.dnswitch.DayNightSwitch;

public class DayNightClickListener implements View.OnClickListener {
  public final DayNightSwitch dayNightSwitch;

  public DayNightClickListener(DayNightSwitch dayNightSwitch) {
    this.dayNightSwitch = dayNightSwitch;
  }

  @Override
  public void onClick(View v) {
    dayNightSwitch.a();
  }
}
