/*
 * Dagger factory for the course id. get() takes the activity from its provider and delegates to
 * MyLearnedCourseDetailModule.provideCourseId; static helpers perform the same lookup without a
 * factory instance.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIdFactory implements Factory<Integer> {
    private final Provider<MyLearnedCourseDetailActivity> provider;

    public CourseIdFactory(Provider<MyLearnedCourseDetailActivity> provider) {
        this.provider = provider;
    }

    public static CourseIdFactory create(Provider<MyLearnedCourseDetailActivity> provider) {
        return new CourseIdFactory(provider);
    }

    public static Integer getCourseIdFromProvider(Provider<MyLearnedCourseDetailActivity> provider) {
        // The int returned by provideCourseId is autoboxed to Integer.
        return provideCourseId(provider.get());
    }

    @Override
    public Integer get() {
        // Each call looks the id up again; nothing is cached.
        return getCourseIdFromProvider(provider);
    }

    public static int provideCourseId(MyLearnedCourseDetailActivity instance) {
        return MyLearnedCourseDetailModule.provideCourseId(instance);
    }
}
