/*
 * Static helpers for course screens: a check for the downloadable course type, a null-safe section
 * type, and Bundles keyed by VideoPlayHelper's id and title params. The Bundles are built from a
 * room wrapper and the course's entries, or from a whole course.
 */
package com.nj.baijiayun.module_course.helper;

import android.os.Bundle;

import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayHelper;

import java.util.Collections;
import java.util.List;

public class CourseHelper {
    /**
     * A course of recorded videos, the only kind whose sections download.
     */
    public static final int COURSE_TYPE_VIDEO = 2;

    public static boolean isDownloadableType(int courseType) {
        return courseType == COURSE_TYPE_VIDEO;
    }

    /**
     * The section's type, or 0 when there is no section.
     */
    public static int getSectionType(SectionBean section) {
        return section == null ? 0 : section.getType();
    }

    /**
     * The id of the wrapper's chapter and the title of that section in the course's entries.
     */
    public static Bundle getDownloadChapterParams(RoomApiWrapperBean wrapper, List chapterList) {
        Bundle params = new Bundle();
        params.putInt(VideoPlayHelper.PARAM_ID, wrapper.getChapterId());
        // Entries mix chapters and bare sections. A chapter's children are scanned, and a bare
        // entry is wrapped as a one-element list, so both shapes share the inner loop.
        for (Object item : chapterList) {
            List<?> sections = item instanceof ChapterBean ? ((ChapterBean) item).getChild()
                    : Collections.singletonList(item);
            for (Object section : sections) {
                // Every entry reached here must be a SectionBean, or the cast throws. There is no
                // break, so when several sections share the id the last title wins; with no match
                // the Bundle holds only the id.
                if (((SectionBean) section).getId() == wrapper.getChapterId()) {
                    params.putString(VideoPlayHelper.PARAM_TITLE, ((SectionBean) section).getTitle());
                }
            }
        }
        return params;
    }

    public static Bundle getDownloadCourseParams(MyLearnedDetailWrapperBean.Course course) {
        Bundle params = new Bundle();
        params.putInt(VideoPlayHelper.PARAM_ID, course.getId());
        params.putString(VideoPlayHelper.PARAM_TITLE, course.getTitle());
        return params;
    }
}
