/*
 * Read-only lesson of the calendar response. LearnCalendarActivity.enter chooses the action from
 * these fields: an arrangeId above 0 enters a room, a video section type plays, and anything else
 * loads the section.
 */
package com.nj.baijiayun.module_course.bean.wx;

/**
 * A lesson of the calendar. An arranged lesson has an arrangeId.
 */
public class CalendarBean {
    private String title;
    private int courseSectionId;
    private int courseSectionType;
    private int chapterStudent;
    private int recordId;
    private int periodsId;
    /**
     * Is 0 when the JSON omits it, and enter treats 0 as not arranged.
     */
    private int arrangeId;
    /**
     * Passed with the section id to loadChapterPlay for video lessons.
     */
    private int positionFinish;

    public String getTitle() {
        return title;
    }

    public int getCourseSectionId() {
        return courseSectionId;
    }

    public int getCourseSectionType() {
        return courseSectionType;
    }

    public int getChapterStudent() {
        return chapterStudent;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getPeriodsId() {
        return periodsId;
    }

    public int getArrangeId() {
        return arrangeId;
    }

    public int getPositionFinish() {
        return positionFinish;
    }
}
