/*
 * Read-only QR data of a course: whether to show it, its title and its image, exactly as received.
 */
package com.nj.baijiayun.module_course.bean.wx;

public class CourseQrBean {
    private boolean showQrCode;
    private String courseQrcodeTitle;
    private String courseQrcodeImg;

    public boolean isShowQrCode() {
        return showQrCode;
    }

    public String getCourseQrcodeTitle() {
        return courseQrcodeTitle;
    }

    public String getCourseQrcodeImg() {
        return courseQrcodeImg;
    }
}
