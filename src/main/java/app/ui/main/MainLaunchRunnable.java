package app.ui.main;

import android.os.Bundle;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;
import com.unity3d.ads.UnityAds;

// Shows the Unity interstitial if it is ready, otherwise opens the story right away
public final class MainLaunchRunnable implements Runnable {
  public final Main main;
  public final Bundle args;

  @Override
  public final void run() {
    if (UnityAds.isReady(main.getResources().getString(R.string.unity_inter))) {
      UnityAds.show(main, main.getResources().getString(R.string.unity_inter));
      UnityAds.addListener(new UnityAdsCallback(main, args));
    } else {
      main.openStory(args);
    }
  }

  public MainLaunchRunnable(Main main, Bundle args) {
    this.main = main;
    this.args = args;
  }
}
