/*
 * Abstract calendar presenter bound to CalendarView. The activity calls it for a picked day with
 * months counted from 1 rather than DatePicker's 0, for a day's lessons by epoch seconds, and to
 * open a lesson in one of three ways.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;

/**
 * Contract for the learn calendar. Months count from 1.
 */
public abstract class BaseCalendarPresenter extends BasePresenter<CalendarView> {
    public abstract void loadCourseSection(int chapterStudent, int courseSectionId, int courseSectionType, int recordId);

    public abstract void loadRoomInfo(RoomApiWrapperBean wrapperBean);

    public abstract void loadChapterPlay(int courseSectionId, int positionFinish);

    public abstract void loadCalendarByTime(long timeInSec);

    public abstract void onDateSelected(int year, int month, int day);
}
