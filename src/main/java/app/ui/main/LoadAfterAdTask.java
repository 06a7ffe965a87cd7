package app.ui.main;

import android.os.Bundle;

import com.melvetor.noveleight.Activities.Main;

public class LoadAfterAdTask extends c.c.b.b.a.c_2 {
  public final Main main;
  public final Bundle args;

  public LoadAfterAdTask(Main main, Bundle args) {
    this.main = main;
    this.args = args;
  }

  @Override
  public void e() {
    main.openStory(args);
  }
}
