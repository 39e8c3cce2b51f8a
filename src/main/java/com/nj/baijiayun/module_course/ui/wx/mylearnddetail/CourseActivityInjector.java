package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import f.b_2;

/**
 * Static member injectors that write the course id and type straight into the activity's fields.
 */
public final class CourseActivityInjector implements b_2<MyLearnedCourseDetailActivity> {

    public static void injectCourseId(MyLearnedCourseDetailActivity instance, int courseId) {
        instance.mCourseId = courseId;
    }

    public static void injectCourseType(MyLearnedCourseDetailActivity instance, int courseType) {
        instance.mCourseType = courseType;
    }
}
