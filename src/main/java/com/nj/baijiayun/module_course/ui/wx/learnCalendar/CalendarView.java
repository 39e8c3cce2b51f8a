/*
 * The calendar screen: BaseView plus one call that replaces the shown lessons with the list the
 * presenter passes.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_course.bean.wx.CalendarBean;

import java.util.List;

public interface CalendarView extends BaseView {

    /**
     * Shows the lessons of the selected day; null shows none.
     */
    void setCurrentSelectCourse(List<CalendarBean> lessons);
}
