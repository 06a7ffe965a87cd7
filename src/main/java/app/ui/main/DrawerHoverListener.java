package app.ui.main;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.melvetor.noveleight.Activities.Main;

public class DrawerHoverListener extends c.b.a.a.f_2 {
  public final Main main;

  public DrawerHoverListener(Main main) {
    this.main = main;
  }

  public boolean a(View view, int i) {
    // Close the start drawer on hover unless the flag is set
    if (main.drawerLayout.s(Gravity.START) && !main.swipeFlag) {
      main.drawerLayout.x(Gravity.START);
    }

    if (view != null) {
      Log.d("Main", "view: hover" + i);
    }
    Log.d("Main", "onHover: ");
    return false;
  }
}
