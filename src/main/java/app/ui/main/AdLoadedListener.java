package app.ui.main;

import com.melvetor.noveleight.Activities.Main;

// Requests a new interstitial once the current one is done
public class AdLoadedListener extends c.c.b.b.a.c_2 {
  public final Main main;

  public AdLoadedListener(Main main) {
    this.main = main;
  }

  @Override
  public void e() {
    c.c.b.b.a.f_2.a_2 builder = new c.c.b.b.a.f_2.a_2();
    main.interstitialAd.b(new c.c.b.b.a.f_2(builder));
  }
}
