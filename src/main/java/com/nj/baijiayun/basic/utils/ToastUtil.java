/*
 * Shows a short toast from a string resource, using the application instance as its Context.
 */
package com.nj.baijiayun.basic.utils;

import android.widget.Toast;

import com.nj.baijiayun.basic.BasicApp;

public class ToastUtil {

    public static void show(int msgId) {
        Toast.makeText(BasicApp.getInstance(), msgId, Toast.LENGTH_SHORT).show();
    }
}
