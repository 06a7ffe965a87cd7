package app.ui.main;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;
import com.melvetor.noveleight.Activities.Main;

public class TabSelectedListener implements TabLayout.c_2 {
  public final Main main;

  public TabSelectedListener(Main main) {
    this.main = main;
  }

  @Override
  public void a(TabLayout.g_2 tab) {}

  @Override
  public void b(TabLayout.g_2 tab) {}

  @Override
  public void c(TabLayout.g_2 tab) {
    // Highlight the selected tab's icon and dim the other one
    if (tab.d == 0) {
      main.tabLayout.g(0).a.setAlpha(255);
      main.tabLayout.g(1).a.setAlpha(100);
      Log.d("Main", "onTabSelected: 0");
    } else {
      main.tabLayout.g(0).a.setAlpha(100);
      main.tabLayout.g(1).a.setAlpha(255);
      Log.d("Main", "onTabSelected: 1");
    }
  }
}
