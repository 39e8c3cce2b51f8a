package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_course.api.CourseApiService;

import f.b_2;

/**
 * Static setters write the package-private fields directly. Any int or reference is accepted
 * without checks.
 */
public final class MyLearnedDetailPresenterMembersInjector implements b_2<MyLearnedDetailPresenter> {

  public MyLearnedDetailPresenterMembersInjector() {
  }

  public static void injectCourseId(MyLearnedDetailPresenter instance, int mCourseId) {
    instance.courseId = mCourseId;
  }

  public static void injectCourseType(MyLearnedDetailPresenter instance, int mCourseType) {
    instance.courseType = mCourseType;
  }

  public static void injectCourseApi(MyLearnedDetailPresenter instance, CourseApiService courseApi) {
    instance.courseApi = courseApi;
  }
}
