package app.ui.main;

import android.os.Bundle;

import com.melvetor.noveleight.Activities.Main;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsCallback implements IUnityAdsListener {
  public final Main main;
  public final Bundle args;

  public UnityAdsCallback(Main main, Bundle args) {
    this.main = main;
    this.args = args;
  }

  @Override
  public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    // Removed once used, so a later ad does not open this story again.
    UnityAds.removeListener(this);
    main.openStory(args);
  }

  @Override
  public void onUnityAdsReady(String placementId) {}

  @Override
  public void onUnityAdsStart(String placementId) {}

  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
    UnityAds.removeListener(this);
    main.openStory(args);
  }
}
