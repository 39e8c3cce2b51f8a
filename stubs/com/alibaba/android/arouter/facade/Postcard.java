/*
 * Turns a route path into a new-task VIEW Intent that navigation() starts.
 */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the router library's postcard: navigation() starts an Intent for the path with the
 * extras given.
 */
public class Postcard {
    private final Context context;
    private final Intent intent;

    public Postcard(Context context, String path) {
        this.context = context;
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("arouter://app" + path))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public Postcard withInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public void navigation() {
        context.startActivity(intent);
    }
}
