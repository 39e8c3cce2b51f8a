/*
 * Builds its whole UI in code: a vertical layout holding the message, a cancel button and an OK
 * button, using framework ids and strings. Cancel dismisses by default. The positive button does
 * nothing until a listener is set. Each setter returns the dialog, so callers configure it in one
 * chain before showing it.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a negative and a positive button. The setters chain.
 */
public class CommonMDDialog extends Dialog {
    private final TextView contentTxt;
    private final Button negativeTxt;
    private final Button positiveTxt;

    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

    public CommonMDDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        contentTxt = new TextView(context);
        contentTxt.setId(android.R.id.message);
        negativeTxt = new Button(context);
        negativeTxt.setId(android.R.id.button2);
        negativeTxt.setText(android.R.string.cancel);
        // The negative button's only action; hideNegativeTxt sets it to GONE so it takes no space.
        negativeTxt.setOnClickListener(v -> dismiss());
        positiveTxt = new Button(context);
        positiveTxt.setId(android.R.id.button1);
        positiveTxt.setText(android.R.string.ok);
        layout.addView(contentTxt);
        layout.addView(negativeTxt);
        layout.addView(positiveTxt);
        // Set in the constructor, so all three views exist before any chained setter runs.
        setContentView(layout);
    }

    public CommonMDDialog hideNegativeTxt() {
        negativeTxt.setVisibility(View.GONE);
        return this;
    }

    public CommonMDDialog setContentTxt(String text) {
        contentTxt.setText(text);
        return this;
    }

    public CommonMDDialog setPositiveTxt(int textId) {
        positiveTxt.setText(textId);
        return this;
    }

    public CommonMDDialog setOnPositiveClickListener(OnPositiveClickListener listener) {
        // The positive click does not dismiss the dialog; the listener runs on every click and
        // must dismiss if needed.
        positiveTxt.setOnClickListener(v -> listener.onPositiveClick());
        return this;
    }
}
