package app.ui.main;

import android.os.Bundle;

import com.melvetor.noveleight.Activities.Main;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsCallback implements IUnityAdsListener {
  public final Main main;
  public final Bundle savedState;

  public UnityAdsCallback(Main main, Bundle savedState) {
    this.main = main;
    this.savedState = savedState;
  }

  @Override
  public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    // Removed once used, so a later ad does not open this story again.
    UnityAds.removeListener(this);
    main.openStory(savedState);
  }

  @Override
  public void onUnityAdsReady(String placementId) {}

  @Override
  public void onUnityAdsStart(String placementId) {}

  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
    UnityAds.removeListener(this);
    main.openStory(savedState);
  }
}
