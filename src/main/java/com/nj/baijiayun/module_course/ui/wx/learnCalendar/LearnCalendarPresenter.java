/*
 * Drives the learning calendar screen. Each load method builds a request from the course or public
 * API service and hands it to submitRequest, along with a callback object that holds this
 * presenter; every load except loadCalendarData first shows the loading view. VideoPlayCallback,
 * for example, closes that view on both success and error. onDateSelected compares the chosen
 * date's month key with selectedDate to decide between reloading calendar data and clearing the
 * current course selection.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_common.utils.TimeUtils;
import com.nj.baijiayun.module_course.api.CourseApiService;
import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.CalendarBean;
import com.nj.baijiayun.module_public.api.PublicApiService;
import com.nj.baijiayun.module_public.utils.CourseTypeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LearnCalendarPresenter extends BaseCalendarPresenter {
    /**
     * Month key of the last date handled by onDateSelected; it is null until the first call, so
     * the first selection always takes the reload branch.
     */
    private String selectedDate;
    @Inject
    CourseApiService courseApi;
    @Inject
    PublicApiService publicApi;

    /**
     * Lessons keyed by the month string; onDateSelected reads this map to decide whether a
     * same-month selection has anything to show.
     */
    private Map<String, List<CalendarBean>> dateCourseMap = new HashMap<>();

    @Inject
    public LearnCalendarPresenter() {
    }

    @Override
    public void loadCourseSection(int chapterStudent, int courseSectionId, int courseSectionType, int recordId) {
        view.showLoadV();
        // The section id is used as the chapter id; min-class sections switch the wrapper's type
        // before its chapter, periods and type values are read for the room request.
        final RoomApiWrapperBean wrapperBean = RoomApiWrapperBean.create().setChapterId(courseSectionId);
        if (CourseTypeUtils.isMinClass(courseSectionType)) {
            wrapperBean.setMinClass();
        }
        submitRequest(publicApi.getRoomInfo(wrapperBean.getChapterId(), wrapperBean.getPeriodsId(), wrapperBean.getType()), new SectionRoomCallback(this, chapterStudent,
                courseSectionId, courseSectionType));
    }

    @Override
    public void loadRoomInfo(RoomApiWrapperBean wrapperBean) {
        view.showLoadV();
        submitRequest(publicApi.getArrangeRoomInfo(wrapperBean.getChapterId(), wrapperBean.getPeriodsId(), wrapperBean.getType(), wrapperBean.getArrangeId()), new RoomInfoCallback(this, wrapperBean));
    }

    @Override
    public void loadChapterPlay(int courseSectionId, int positionFinish) {
        view.showLoadV();
        submitRequest(publicApi.getVideoPlayInfo(String.valueOf(courseSectionId)), new VideoPlayCallback(this, positionFinish));

    }

    /**
     * Does not show the loading view, unlike the other load methods.
     */
    public void loadCalendarData(String date) {
        submitRequest(courseApi.getCalendarCourses(date), new CalendarDataCallback(this));
    }

    @Override
    public void loadCalendarByTime(long timeInSec) {
        view.showLoadV();
        // The same timeInSec is passed both to the request and to the callback.
        submitRequest(courseApi.getCalendarByTime(timeInSec), new CalendarTimeCallback(this, timeInSec));
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so a 1-based month such as 3 is stored as index 2;
        // fields not set keep the current time of day.
        calendar.set(year, month - 1, day);
        // TimeUtils takes seconds, hence the division of milliseconds by 1000.
        String date = TimeUtils.formatMonth(calendar.getTimeInMillis() / 1000);

        List<CalendarBean> lessonList = dateCourseMap.get(date);

        // A new month records its key and loads data for the month key, then falls through to the
        // full-date load below, so two requests are sent.
        if (!date.equals(selectedDate)) {
            selectedDate = date;
            loadCalendarData(date);
        }else{
            String dayKey=TimeUtils.formatDay(calendar.getTimeInMillis() / 1000);
            // Same month: if lessons are cached for it and the day key is not among them, the
            // selection is cleared and no request is made.
            if(lessonList!=null&&!lessonList.contains(dayKey)){
                view.setCurrentSelectCourse(null);
                return;
            }
        }
        // Reached for a new month, and for the same month when nothing is cached or the check
        // above passes.
        loadCalendarData(TimeUtils.formatDate(year, month, day));
    }
}
