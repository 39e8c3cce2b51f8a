/*
 * Stores the running Application in a static field during onCreate, then initializes ARouter with
 * it.
 */
package com.nj.baijiayun.basic;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application. It keeps itself for the helpers that have no Context of their own.
 */
public class BasicApp extends Application {
    private static BasicApp instance;

    public static BasicApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        ARouter.init(this);
    }
}
