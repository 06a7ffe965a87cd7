package app.ui.main;

import android.os.Bundle;

import com.melvetor.noveleight.Activities.Main;

public class LoadAfterAdTask extends c.c.b.b.a.c_2 {
  public final Main main;
  public final Bundle savedState;

  public LoadAfterAdTask(Main main, Bundle savedState) {
    this.main = main;
    this.savedState = savedState;
  }

  @Override
  public void e() {
    main.openStory(savedState);
  }
}
