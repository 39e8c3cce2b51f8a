/*
 * Titled chapter of sections; any JSON entry with a child key deserializes to this class.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.util.List;

public class ChapterBean {
    private String title;
    private List<SectionBean> child;

    public String getTitle() {
        return title;
    }

    public List<SectionBean> getChild() {
        return child;
    }
}
