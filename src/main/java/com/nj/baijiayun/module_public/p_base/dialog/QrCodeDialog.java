/*
 * The constructor only stores the URL, so init() must run before show(), because only init() sets
 * the content view.
 */
package com.nj.baijiayun.module_public.p_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Shows where the course's QR code image is. No image loader is part of this module, so the
 * address is shown as text.
 */
public class QrCodeDialog extends Dialog {
    private final String imageUrl;

    public QrCodeDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    public void init() {
        TextView image = new TextView(getContext());
        // Giving the text view the message id lets callers find it with findViewById.
        image.setId(android.R.id.message);
        image.setText(imageUrl);
        setContentView(image);
    }
}
