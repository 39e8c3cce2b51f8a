/*
 * Screen callbacks used by the learned-detail presenter and its response handlers: QR code title,
 * hide status, player visibility, course info, comment button text, jump-question lists, video
 * playback and the next-section refresh. QrCodeCallback calls setQrCodeUi, DetailCallback calls
 * setInfo and the visibility methods, and QuestionListCallback calls setQuestionListAutoSelect.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.baijiayun.download.DownloadModel;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;

import java.util.List;

public interface MyLearnedCourseView extends BaseView {

    void setQrCodeUi(String text);

    void setCourseHideStatus(boolean isHide);

    void setCoursePlayerVisible(boolean visible);

    void setInfo(MyLearnedDetailWrapperBean wrapperBean);

    void setCommentBtnText(boolean isComment);

    void setQuestionList(List<VideoJumpQuestionBean> data);

    /**
     * The question-list overloads differ in whether a clicked index and section come with the
     * list; the AutoSelect variant is the one QuestionListCallback uses.
     */
    void setQuestionList(List<VideoJumpQuestionBean> data, int clickedIndex, SectionBean sectionBean);

    void setQuestionListAutoSelect(List<VideoJumpQuestionBean> data, int clickedIndex, SectionBean sectionBean);

    void setQuestionList(List<VideoJumpQuestionBean> data, SectionBean sectionBean);

    /**
     * Two play paths: by token and video id, or from a DownloadModel.
     */
    void playVideo(String token, String videoId);

    void playVideo(DownloadModel downloadModel);

    /**
     * DetailCallback passes course.isValid() as show.
     */
    void hideCourseItemVisible(boolean show);

    void switchNextRefreshUi();
}
