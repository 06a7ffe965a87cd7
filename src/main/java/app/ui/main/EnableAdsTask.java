package app.ui.main;

import com.melvetor.noveleight.Activities.Main;

import java.util.TimerTask;

public class EnableAdsTask extends TimerTask {
  public final Main main;

  public EnableAdsTask(Main main) {
    this.main = main;
  }

  @Override
  public void run() {
    // The flag is set on the UI thread
    main.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        main.firstLaunch = true;
      }
    });
  }
}
