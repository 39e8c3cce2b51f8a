/*
 * Room callback whose wrapper holds only the section id and type, so its periods and arrange ids
 * stay 0.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;

/**
 * Enters the live room of a lesson's section.
 */
class SectionRoomCallback extends RoomInfoCallback {

    SectionRoomCallback(LearnCalendarPresenter presenter, int chapterStudent, int courseSectionId, int courseSectionType) {
        super(presenter, RoomApiWrapperBean.create().setChapterId(courseSectionId).setType(courseSectionType));
    }
}
