package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;

import java.util.List;

/**
 * Contract for the learned-course detail screen. Index and position arguments refer to the
 * presenter's own section list.
 */
public abstract class MyLearnedCoursePresenter extends BasePresenter<MyLearnedCourseView> {
    public abstract void selectChapter(int position);

    public abstract void markSectionFinished(int index, SectionBean sectionBean);

    public abstract void loadLearnedDetail();

    public abstract void loadQuestions();

    public abstract void loadCommentInfo();

    public abstract void setSectionSelected(int index, boolean selected);

    public abstract SectionBean getSection2(int position);

    public abstract void updateSection(int position, SectionBean sectionBean);

    public abstract void setSectionLocked(int index, boolean locked);

    public abstract void clearSelection();

    public abstract void removeSection(int index);

    /**
     * The parameter named sectionBean is a DownloadItem, not a SectionBean.
     */
    public abstract void startDownload(int index, DownloadItem sectionBean);

    public abstract void playSection(int clickedIndex);

    public abstract boolean isPlayable();

    public abstract SectionBean getCurrentSection();

    public abstract boolean isCurrentValid();

    public abstract int getCurrentIndex();

    public abstract void setCurrentIndex(int position);

    /**
     * Returns a raw List, so element types are not checked by the compiler.
     */
    public abstract List getSections();

    public abstract int getSectionCount();

    public abstract void nextSection();

    public abstract boolean isDownloading();

    public abstract int getTotalCount();

    public abstract void refreshList();

    public abstract boolean isCourseHidden();

    /**
     * Implementations own all per-course state that this resets.
     */
    public abstract void resetState();
}
