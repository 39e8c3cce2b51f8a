/*
 * Builds its own vertical layout: a five-star bar, a text box and an OK button. Both listeners
 * share one callback shape. The submit listener runs on the button and then dismisses. The save
 * listener runs on every dismiss, so a submit also calls save with the same values. Because the
 * views live as long as the dialog, showing one instance again keeps the draft.
 */
package com.nj.baijiayun.module_public.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * A grade of one to five stars and a comment. Closing the dialog hands the draft to the save
 * listener; a course already commented shows its comment read-only.
 */
public class CommentDialog extends Dialog {
    private final RatingBar gradeBar;
    private final EditText contentEdit;
    private final Button submitBtn;
    /**
     * Null until setOnCommentSaveListener is called; the dismiss hook skips it then.
     */
    private OnCommentListener saveListener;

    public interface OnCommentListener {
        void onComment(String content, int grade);
    }

    public CommentDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        gradeBar = new RatingBar(activity);
        gradeBar.setId(android.R.id.input);
        gradeBar.setNumStars(5);
        // A step of 1 keeps ratings whole, so getGrade's cast loses nothing: 4.0 becomes 4.
        gradeBar.setStepSize(1);
        contentEdit = new EditText(activity);
        contentEdit.setId(android.R.id.edit);
        submitBtn = new Button(activity);
        submitBtn.setId(android.R.id.button1);
        submitBtn.setText(android.R.string.ok);
        layout.addView(gradeBar, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(contentEdit);
        layout.addView(submitBtn);
        setContentView(layout);
        // Runs for every way the dialog closes: back, an outside touch, or the dismiss() after a
        // submit.
        setOnDismissListener(dialog -> {
            if (saveListener != null) {
                saveListener.onComment(getContent(), getGrade());
            }
        });
    }

    public CommentDialog setOnCommentSaveListener(OnCommentListener listener) {
        saveListener = listener;
        return this;
    }

    public CommentDialog setOnCommentSubmitListener(OnCommentListener listener) {
        // Each call replaces the button's click handler. The listener runs before dismiss(), so it
        // sees the values before the save listener does.
        submitBtn.setOnClickListener(v -> {
            listener.onComment(getContent(), getGrade());
            dismiss();
        });
        return this;
    }

    public void showDialog() {
        show();
    }

    public void setCommentInfo(boolean commented, String content, int grade) {
        contentEdit.setText(content);
        gradeBar.setRating(grade);
        // Sets the enabled state and indicator mode from commented, so a dialog reused for another
        // course is unlocked again as well.
        contentEdit.setEnabled(!commented);
        gradeBar.setIsIndicator(commented);
        // With no submit button, closing is the only action left, and it still calls the save
        // listener with the shown comment.
        submitBtn.setVisibility(commented ? View.GONE : View.VISIBLE);
    }

    private String getContent() {
        return contentEdit.getText().toString();
    }

    private int getGrade() {
        // The cast truncates a fractional rating, for example 3.5 becomes 3.
        return (int) gradeBar.getRating();
    }
}
