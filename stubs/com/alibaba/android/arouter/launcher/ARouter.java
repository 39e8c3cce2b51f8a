/*
 * Call init() before build(), which passes that Application to each Postcard.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Stand-in for the router library, which is served only as an AAR and finds its routes by a Gradle
 * plugin: a path becomes an Intent that any screen of the app may answer.
 */
public class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private Application application;

    public static void init(Application application) {
        INSTANCE.application = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(application, path);
    }
}
