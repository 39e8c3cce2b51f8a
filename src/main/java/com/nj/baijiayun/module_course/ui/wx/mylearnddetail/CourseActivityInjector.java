/*
 * Dagger members injector that takes values from two Integer providers and writes them into
 * MyLearnedCourseDetailActivity's mCourseId and mCourseType fields.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivityInjector implements MembersInjector<MyLearnedCourseDetailActivity> {
    private final Provider<Integer> courseIdProvider;
    private final Provider<Integer> courseTypeProvider;

    public CourseActivityInjector(Provider<Integer> courseIdProvider, Provider<Integer> courseTypeProvider) {
        this.courseIdProvider = courseIdProvider;
        this.courseTypeProvider = courseTypeProvider;
    }

    @Override
    public void injectMembers(MyLearnedCourseDetailActivity instance) {
        // Each provider is read once per injection; the Integer is unboxed into the int parameter,
        // so a null value throws NullPointerException.
        injectCourseId(instance, courseIdProvider.get());
        injectCourseType(instance, courseTypeProvider.get());
    }

    /**
     * Static, so an already obtained value can be written without a provider.
     */
    public static void injectCourseId(MyLearnedCourseDetailActivity instance, int courseId) {
        instance.mCourseId = courseId;
    }

    public static void injectCourseType(MyLearnedCourseDetailActivity instance, int courseType) {
        instance.mCourseType = courseType;
    }
}
