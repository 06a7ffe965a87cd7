package app.ui.main;

import android.os.Bundle;

import com.melvetor.noveleight.Activities.Main;

// Shows the interstitial if it is loaded, otherwise opens the story right away
public final class ShowInterstitialRunnable implements Runnable {
  public final Main main;
  public final Bundle args;

  @Override
  public final void run() {
    if (main.interstitialAd.a()) {
      main.interstitialAd.f();
    } else {
      main.openStory(args);
    }
  }

  public ShowInterstitialRunnable(Main main, Bundle args) {
    this.main = main;
    this.args = args;
  }
}
