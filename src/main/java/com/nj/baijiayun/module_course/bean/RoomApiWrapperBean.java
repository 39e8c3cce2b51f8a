/*
 * Mutable parameter holder for room requests. create starts with every field at zero or false,
 * each setter returns this for chaining, and the getters expose the request values. The download
 * flag is read only through isPlay, which returns its inverse.
 */
package com.nj.baijiayun.module_course.bean;

import com.nj.baijiayun.module_public.utils.CourseTypeUtils;

/**
 * What a room or play-info request asks for. A download wrapper is not for playing.
 */
public class RoomApiWrapperBean {
    private int chapterId;
    private int periodsId;
    private int type;
    private int arrangeId;
    private int courseType;
    /**
     * Stays false unless setDownload(true) is called, so a new wrapper counts as a play request.
     */
    private boolean download;

    public static RoomApiWrapperBean create() {
        return new RoomApiWrapperBean();
    }

    public RoomApiWrapperBean setChapterId(int chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public RoomApiWrapperBean setPeriodsId(int periodsId) {
        this.periodsId = periodsId;
        return this;
    }

    public RoomApiWrapperBean setType(int type) {
        this.type = type;
        return this;
    }

    public RoomApiWrapperBean setMinClass() {
        // Shortcut that sets type to the min-class section constant and returns this, so it chains
        // like the other setters.
        return setType(CourseTypeUtils.SECTION_TYPE_MIN_CLASS);
    }

    public RoomApiWrapperBean setArrangeId(int arrangeId) {
        this.arrangeId = arrangeId;
        return this;
    }

    public RoomApiWrapperBean setCourseType(int courseType) {
        this.courseType = courseType;
        return this;
    }

    public RoomApiWrapperBean setDownload(boolean download) {
        this.download = download;
        return this;
    }

    /**
     * Each getter returns 0 when its setter was never called; SectionRoomCallback, for example,
     * leaves the periods and arrange ids at 0.
     */
    public int getChapterId() {
        return chapterId;
    }

    public int getPeriodsId() {
        return periodsId;
    }

    public int getType() {
        return type;
    }

    public int getArrangeId() {
        return arrangeId;
    }

    public boolean isPlay() {
        return !download;
    }
}
