/*
 * Variant for the by-time load: in both outcomes it closes the loading overlay before the base
 * callback shows the list or the toast.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_course.bean.wx.CalendarBean;

import java.util.List;

/**
 * Shows the lessons of the day at timeInSec and closes the loading view.
 */
class CalendarTimeCallback extends CalendarDataCallback {

    CalendarTimeCallback(LearnCalendarPresenter presenter, long timeInSec) {
        super(presenter);
    }

    @Override
    public void onSuccess(BaseResponse<List<CalendarBean>> response) {
        // Closed first so the overlay is gone whichever way the request ends.
        presenter.view.closeLoadV();
        super.onSuccess(response);
    }

    @Override
    public void onFail(Exception e) {
        presenter.view.closeLoadV();
        super.onFail(e);
    }
}
