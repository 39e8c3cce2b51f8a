/*
 * One-shot layout listener: on the first global layout of the activity's content view, it
 * unregisters itself, makes the view visible and asks the presenter to load the learned-course
 * detail.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import android.view.View;
import android.view.ViewTreeObserver;

class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyLearnedCourseDetailActivity activity;

    ActivityLayoutListener(MyLearnedCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not start more detail loads.
        activity.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.contentView.setVisibility(View.VISIBLE);
        activity.mPresenter.loadLearnedDetail();
    }
}
