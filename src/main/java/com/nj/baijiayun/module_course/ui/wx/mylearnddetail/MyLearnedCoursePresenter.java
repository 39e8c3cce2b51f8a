/*
 * Abstract presenter contract for the learned-course detail screen, bound to MyLearnedCourseView.
 * It declares operations for loading the detail, selecting, switching and playing sections,
 * downloads, jump-question loading and index, jump chapter and time state, course hide, comment
 * and QR dialogs, and course status queries; all behaviour lives in implementations.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;

import java.util.List;

public abstract class MyLearnedCoursePresenter extends BasePresenter<MyLearnedCourseView> {
    public abstract void selectChapter(int chapterId);

    public abstract void loadQuestionsAtIndex(int index, SectionBean sectionBean);

    public abstract void loadLearnedDetail();

    public abstract void openCourseDetail();

    public abstract void switchCourseHide();

    public abstract void downloadSection(int chapterId, boolean minClass);

    public abstract SectionBean getSection(int chapterId);

    public abstract void loadQuestionsAutoSelect(int position, SectionBean sectionBean);

    public abstract void playByHelper(int chapterId, boolean minClass);

    /**
     * clearJumpState, the jump chapter id setter and getter, and the jump time setter and getter
     * together make up the jump state that implementations hold.
     */
    public abstract void clearJumpState();

    public abstract void setJumpChapterId(int chapterId);

    public abstract void playSection(int chapterId, DownloadItem item);

    public abstract void setQuestionIndex(int index);

    public abstract boolean isStudyDisabled();

    public abstract SectionBean switchNextSection();

    public abstract boolean isCourseInvalid();

    public abstract int getJumpChapterId();

    public abstract void setJumpTime(int jumpTime);

    public abstract List getChapterList();

    public abstract int getQuestionIndex();

    public abstract void showQrCodeDialog();

    public abstract boolean isDownloadable();

    public abstract int getJumpTime();

    public abstract void showCommentDialog();

    public abstract boolean isCourseLimit();

    public abstract void resetQuestionProgress();
}
