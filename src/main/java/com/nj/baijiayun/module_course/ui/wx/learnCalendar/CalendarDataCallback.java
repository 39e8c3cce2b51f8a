/*
 * Observer for calendar-list requests. It registers its subscription with the presenter so detach
 * cancels it, shows the response data on success and toasts the error message on failure.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_course.bean.wx.CalendarBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Shows the lessons that arrive.
 */
class CalendarDataCallback extends BaseSimpleObserver<BaseResponse<List<CalendarBean>>> {
    final LearnCalendarPresenter presenter;

    CalendarDataCallback(LearnCalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registered as soon as the subscription starts, so detachView can dispose it before any
        // result arrives.
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(BaseResponse<List<CalendarBean>> response) {
        // data may be null; setCurrentSelectCourse then clears the list and shows no lessons.
        presenter.view.setCurrentSelectCourse(response.getData());
    }

    @Override
    public void onFail(Exception e) {
        presenter.view.showToastMsg(e.getMessage());
    }
}
