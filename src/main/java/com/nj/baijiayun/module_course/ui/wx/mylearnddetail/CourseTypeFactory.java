/*
 * Dagger factory for the course type, built like CourseIdFactory: get() obtains the activity from
 * the provider and returns MyLearnedCourseDetailModule.provideCourseType for it, boxed as an
 * Integer.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTypeFactory implements Factory<Integer> {
    private final Provider<MyLearnedCourseDetailActivity> provider;

    public CourseTypeFactory(Provider<MyLearnedCourseDetailActivity> provider) {
        this.provider = provider;
    }

    public static CourseTypeFactory create(Provider<MyLearnedCourseDetailActivity> provider) {
        return new CourseTypeFactory(provider);
    }

    public static Integer getCourseTypeFromProvider(Provider<MyLearnedCourseDetailActivity> provider) {
        return provideCourseType(provider.get());
    }

    @Override
    public Integer get() {
        // Each call fetches the activity again and recomputes the value; nothing is cached.
        return getCourseTypeFromProvider(provider);
    }

    /**
     * Static entry point for callers that already have the activity.
     */
    public static int provideCourseType(MyLearnedCourseDetailActivity instance) {
        return MyLearnedCourseDetailModule.provideCourseType(instance);
    }
}
