/*
 * At process start, passes the application and a callback that ignores its status to p.m, then
 * constructs an AppOpenManager with the application without keeping a reference.
 */
package com.melvetor.noveleight.Activities;

import android.app.Application;

import c.c.b.b.a.c0.b_2;
import c.c.b.b.a.c0.c_2;
import c.c.b.b.a.p;

import com.melvetor.noveleight.Utils.AppOpenManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        c_2 initializationCallback = new c_2() {
            @Override
            public void a(b_2 status) {

            }
        };
        p.m(this, initializationCallback);
        new AppOpenManager(this);

    }
}
