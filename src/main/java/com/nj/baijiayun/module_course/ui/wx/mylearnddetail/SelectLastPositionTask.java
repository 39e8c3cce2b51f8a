/*
 * Runnable that tells the activity to select the last-studied chapter, using the id from the
 * detail wrapper bean captured at construction.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;

class SelectLastPositionTask implements Runnable {
    final MyLearnedCourseDetailActivity activity;
    /**
     * Its chapter id is read only when run executes, not when the task is created.
     */
    final MyLearnedDetailWrapperBean bean;

    SelectLastPositionTask(MyLearnedCourseDetailActivity activity, MyLearnedDetailWrapperBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        activity.selectLastLearnPosition(bean.getLastStudyChapterId());
    }

}
