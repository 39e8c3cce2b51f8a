/*
 * Sets the injected fields of an existing MyLearnedDetailPresenter. injectMembers reads each of
 * the three providers once and writes course id, course type and API client through the static
 * helpers, which MyLearnedDetailPresenterFactory also calls directly.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_course.api.CourseApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLearnedDetailPresenterMembersInjector implements MembersInjector<MyLearnedDetailPresenter> {

  private final Provider<Integer> courseIdProvider;
  private final Provider<Integer> courseTypeProvider;
  private final Provider<CourseApiService> courseApiProvider;

  public MyLearnedDetailPresenterMembersInjector(Provider<Integer> courseIdProvider, Provider<Integer> courseTypeProvider, Provider<CourseApiService> courseApiProvider) {
    this.courseIdProvider = courseIdProvider;
    this.courseTypeProvider = courseTypeProvider;
    this.courseApiProvider = courseApiProvider;
  }

  @Override
  public void injectMembers(MyLearnedDetailPresenter instance) {
    // Same order as the factory: id, type, then API client.
    injectCourseId(instance, courseIdProvider.get());
    injectCourseType(instance, courseTypeProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
  }

  /**
   * The helpers assign package-private fields directly with no checks, so a later call overwrites
   * an earlier value.
   */
  public static void injectCourseId(MyLearnedDetailPresenter instance, int courseId) {
    instance.courseId = courseId;
  }

  public static void injectCourseType(MyLearnedDetailPresenter instance, int courseType) {
    instance.courseType = courseType;
  }

  public static void injectCourseApi(MyLearnedDetailPresenter instance, CourseApiService courseApi) {
    instance.courseApi = courseApi;
  }
}
