/*
 * Builds a new MyLearnedDetailPresenter on every get call by running its no-argument constructor
 * and then setting course id, course type and API client from three providers through
 * MyLearnedDetailPresenterMembersInjector. Providers are read at each build, not when the factory
 * is made, so each presenter gets the values they give at that moment. create and the constructor
 * only store the providers, and newInstance does the building.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_course.api.CourseApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLearnedDetailPresenterFactory implements Factory<MyLearnedDetailPresenter> {
  private final Provider<Integer> courseIdProvider;
  private final Provider<Integer> courseTypeProvider;

  private final Provider<CourseApiService> courseApiProvider;

  public MyLearnedDetailPresenterFactory(Provider<Integer> courseIdProvider, Provider<Integer> courseTypeProvider, Provider<CourseApiService> courseApiProvider) {
    this.courseIdProvider = courseIdProvider;
    this.courseTypeProvider = courseTypeProvider;
    this.courseApiProvider = courseApiProvider;
  }

  public static MyLearnedDetailPresenterFactory create(Provider<Integer> courseIdProvider, Provider<Integer> courseTypeProvider, Provider<CourseApiService> courseApiProvider) {
    return new MyLearnedDetailPresenterFactory(courseIdProvider, courseTypeProvider, courseApiProvider);
  }

  public static MyLearnedDetailPresenter newInstance(Provider<Integer> courseIdProvider, Provider<Integer> courseTypeProvider, Provider<CourseApiService> courseApiProvider) {
    MyLearnedDetailPresenter instance = new MyLearnedDetailPresenter();
    // Fields are set after the constructor returns, so the constructor itself cannot rely on them.
    MyLearnedDetailPresenterMembersInjector.injectCourseId(instance, courseIdProvider.get());
    MyLearnedDetailPresenterMembersInjector.injectCourseType(instance, courseTypeProvider.get());
    MyLearnedDetailPresenterMembersInjector.injectCourseApi(instance, courseApiProvider.get());
    return instance;
  }

  @Override
  public MyLearnedDetailPresenter get() {
    return newInstance(courseIdProvider, courseTypeProvider, courseApiProvider);
  }
}
