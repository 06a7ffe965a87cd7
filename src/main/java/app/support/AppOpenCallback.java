/*
 * Callback bound to an AppOpenManager that keeps its static isShowingAd flag in step: c sets it
 * true, a clears the held appOpenAd, resets the flag and calls loadAd, and b does nothing.
 */
package app.support;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import com.melvetor.noveleight.Utils.AppOpenManager;

public class AppOpenCallback extends l {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }


    @Override
    public void b(a_2 adError) {}

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
