/*
 * Dagger module that gives the detail screen its course id and course type, both read from the
 * launch intent on every injection. A missing extra yields 0.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import dagger.Module;
import dagger.Provides;

/**
 * The course id and type come from the intent extras courseId and courseType.
 */
@Module
public class MyLearnedCourseDetailModule {

    @Provides
    static int provideCourseId(MyLearnedCourseDetailActivity activity) {
        return activity.getIntent().getIntExtra("courseId", 0);
    }

    @Provides
    static int provideCourseType(MyLearnedCourseDetailActivity activity) {
        return activity.getIntent().getIntExtra("courseType", 0);
    }
}
