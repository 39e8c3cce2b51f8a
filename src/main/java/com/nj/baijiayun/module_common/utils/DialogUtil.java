/*
 * Returns a new CommonMDDialog for the given Context, not yet shown, so callers can chain its
 * setters first.
 */
package com.nj.baijiayun.module_common.utils;

import android.content.Context;

import com.nj.baijiayun.module_common.widget.dialog.CommonMDDialog;

public class DialogUtil {

    public static CommonMDDialog newCommonDialog(Context context) {
        return new CommonMDDialog(context);
    }
}
