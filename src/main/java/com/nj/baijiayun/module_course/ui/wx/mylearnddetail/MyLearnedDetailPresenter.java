/*
 * Drives the learned-course detail screen by sending course, QR, comment, hide, play-info and
 * jump-question requests through submitRequest. For each request a small observer class writes
 * results back into this presenter's package-private fields and its view. Chapter play goes
 * through requestPlayInfo and ChapterPlayObserver. Section switching runs switchNextSection, then
 * SectionQuestionObserver, then handleSectionDownload, which plays the new section. Shared state
 * covers the course, the section map and ordered list, the playing and current chapter ids, and
 * the jump chapter, time and question index, where -1 marks no pending jump. Methods that use
 * course without a null check, such as switchCourseHide and isCourseLimit, need it set first.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.downloader.DownloadHelper;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.module_common.utils.DialogUtil;
import com.nj.baijiayun.module_common.widget.dialog.CommonMDDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.api.CourseApiService;
import com.nj.baijiayun.module_course.helper.CourseHelper;
import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.CourseQrBean;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.api.PublicApiHelper;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;
import com.nj.baijiayun.module_public.helper.cache.data.DataCacheHelper;
import com.nj.baijiayun.module_public.p_base.dialog.QrCodeDialog;
import com.nj.baijiayun.module_public.widget.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyLearnedDetailPresenter extends MyLearnedCoursePresenter {


  /**
   * Course id, type and API client are filled by injection right after construction; nothing in
   * this class assigns them.
   */
  @Inject
  int courseId;
  @Inject
  int courseType;
  @Inject
  CourseApiService courseApi;

  /**
   * Raw-typed list that is passed to CourseHelper when download parameters are built and returned
   * as is by getChapterList.
   */
  List chapterList;
  MyLearnedDetailWrapperBean.Course course;
  CourseQrBean courseQr;
  /**
   * sectionMap is keyed by chapter id and sectionList keeps section order; switchNextSection looks
   * a section up in the map and locates it in the list with indexOf, so both must hold the same
   * section objects.
   */
  Map<Integer, SectionBean> sectionMap = new HashMap<>();
  List<SectionBean> sectionList = new ArrayList<>();
  /**
   * Set only when a chapter starts playing directly. playChapter compares against it to avoid
   * requesting the same chapter again.
   */
  int playingChapterId;

  /**
   * Jump state, where -1 means nothing pending.
   */
  private int jumpTime = -1;
  private int questionIndex = -1;
  private int jumpChapterId = -1;
  /**
   * Last chapter the user acted on. switchNextSection starts from it.
   */
  private int currentChapterId;
  private CommentDialog commentDialog;

  @Inject
  public MyLearnedDetailPresenter() {

  }


  /**
   * Creates a new DataCacheHelper on each call and clears through it.
   */
  final void resetDataCache() {
    new DataCacheHelper().clear();
  }

  /**
   * Clears only the jump time and question index. jumpChapterId keeps its last value.
   */
  private void resetIndexes() {
    setQuestionIndex(-1);
    setJumpTime(-1);
  }

  final void refreshCommentButton() {
    if (course != null) {
      view.setCommentBtnText(course.isCommented());
    }
  }

  /**
   * A hidden course is unhidden at once, while hiding first shows a one-button notice and sends
   * the request only from its confirm button. Both paths pass the current hide state, which
   * CourseHideObserver inverts on success.
   */
  @Override
  public void switchCourseHide() {

    if (course.isHide()) {
      setCourseHideStatus(courseId, course.isHide());
    } else {
      CommonMDDialog dialog = DialogUtil.newCommonDialog((Context) view);
      dialog.hideNegativeTxt()
              .setContentTxt(((Context) view).getString(R.string.course_hide_course_hint))
              .setPositiveTxt(R.string.public_i_known)
              .setOnPositiveClickListener(() -> {
                setCourseHideStatus(courseId, course.isHide());
                dialog.dismiss();
              })
              .show();
    }
  }

  @Override
  public boolean isCourseLimit() {
    return course.isLimit();
  }

  @Override
  public boolean isCourseInvalid() {
    return !course.isValid();
  }

  @Override
  public boolean isDownloadable() {
    return CourseHelper.isDownloadableType(courseType);
  }

  /**
   * Unlike isCourseLimit and isCourseInvalid, this check tolerates a course that is not set yet
   * and then reports study as disabled.
   */
  @Override
  public boolean isStudyDisabled() {
    return course == null || !course.isCanStudy();
  }

  @Override
  public void showQrCodeDialog() {
    //* 如果二维码是null，不进行提示了
    if (courseQr == null) {
      return;
    }
    QrCodeDialog dialog = new QrCodeDialog((Context) view, courseQr.getCourseQrcodeImg());
    dialog.init();
    dialog.show();
  }

  /**
   * Moves the checked mark to the section after the current chapter and loads its questions;
   * playback follows later in SectionQuestionObserver. Example: with sections [A, B, C] and
   * currentChapterId mapped to B, index is 1, so B is unchecked and C is checked and returned. If
   * the current chapter has no section, or it maps to C, the last one, null comes back and nothing
   * changes. currentChapterId itself changes only when the new section is played.
   */
  @Override
  public SectionBean switchNextSection() {
    SectionBean section = sectionMap.get(currentChapterId);
    if (section == null) {
      return null;
    }

    int index = sectionList.indexOf(section);
    if (index == sectionList.size() - 1) {
      return null;
    }

    section.setChecked(false);
    SectionBean newSection = sectionList.get(index + 1);
    newSection.setChecked(true);
    loadQuestionsAndRefresh(newSection.getId(), newSection);
    return newSection;
  }

  @Override
  public void resetQuestionProgress() {
    // Sends the jumpChapterId from the last unfinished-question search, which is -1 if none has been
    // found yet.
    submitRequest(courseApi
            .resetQuestionProgress(jumpChapterId), new ResetProgressObserver(this));
  }

  public void loadCourseQrCode() {
    submitRequest(courseApi.getCourseQrCode(courseId), new QrCodeCallback(this));
  }



  /**
   * Submits the comment with a fixed 1 as the last argument.
   */
  private void submitComment(String content, int grade) {
    view.showLoadV();
    submitRequest(courseApi.submitCourseComment(grade,
            content,
            courseId,
            1), new CommentCallback(this));

  }



  private boolean isCurrentChapter(int chapterId) {
    return playingChapterId == chapterId;
  }

  /**
   * The dialog is built once and reused; saving keeps the draft content and grade on course, and
   * those values are loaded back into the dialog each time it is shown.
   */
  @Override
  public void showCommentDialog() {
    if (course == null) {
      return;
    }
    if (commentDialog == null) {
      commentDialog = new CommentDialog((Activity) view)
              .setOnCommentSaveListener((content, grade) -> {
                course.setCommentContent(content);
                course.setGrade(grade);
              })
              .setOnCommentSubmitListener((content, grade) -> submitComment(content, grade));
    }
    commentDialog.showDialog();
    commentDialog.setCommentInfo(course.isCommented(), course.getCommentContent(),
            course.getGrade());
  }

  @Override
  public void setJumpTime(int jumpTime) {
    this.jumpTime = jumpTime;
  }

  /**
   * currentChapterId is updated even when the chapter is already playing, so switchNextSection
   * starts from here while no new play-info request is sent.
   */
  public void playChapter(int chapterId) {//选择这个课程视频播放
    currentChapterId = chapterId;
    if (isCurrentChapter(chapterId)) {
      return;
    }

    //* 选择的视频
    RoomApiWrapperBean roomApiWrapper = RoomApiWrapperBean.create()
            .setDownload(false)
            .setChapterId(chapterId);
    requestPlayInfo(roomApiWrapper, true);
  }

  @Override
  public List getChapterList() {
    return chapterList;
  }

  @Override
  public void loadLearnedDetail() {
    submitRequest(courseApi.getMyLearnedDetail(courseId), new DetailCallback(this));
  }

  @Override
  public void openCourseDetail() {
    ARouter.getInstance()
            .build("/course/detail")
            .withInt("courseId", courseId)
            .navigation();
  }

  /**
   * Unlike playChapter, this neither checks nor updates playingChapterId, so it can request the
   * chapter that is already playing.
   */
  @Override
  public void playByHelper(int chapterId, boolean minClass) {
    currentChapterId = chapterId;
    // This is a play request, so a section type is set.
    requestPlayInfo(buildRoomApiWrapper(chapterId, minClass, false), false);
  }

  @Override
  public int getJumpChapterId() {
    return jumpChapterId;
  }

  @Override
  public int getJumpTime() {
    return jumpTime;
  }

  /**
   * The same switchCourseHide endpoint serves both directions; hide only tells the observer which
   * state the course was in.
   */
  private void setCourseHideStatus(int courseId, boolean hide) { //要么是取消隐藏，要么是开始隐藏
    view.showLoadV();
    submitRequest(courseApi.switchCourseHide(courseId), new CourseHideObserver(this, hide));
  }

  @Override
  public SectionBean getSection(int chapterId) {
    return sectionMap.get(chapterId);
  }

  /**
   * The question loaders all call getVideoJumpQuestions and differ only in their observer; here
   * QuestionListCallback gets the section and position.
   */
  @Override
  public void loadQuestionsAutoSelect(int position, SectionBean section) {
    submitRequest(courseApi.getVideoJumpQuestions(section.getId()), new QuestionListCallback(this, section, position));
  }

  public void loadQuestionsAndRefresh(int sectionId, SectionBean section) {
    submitRequest(courseApi.getVideoJumpQuestions(sectionId),
            new SectionQuestionObserver(this, section));
  }

  @Override
  public void clearJumpState() {
    resetIndexes();
  }

  @Override
  public void setJumpChapterId(int chapterId) {
    jumpChapterId = chapterId;
  }

  @Override
  public int getQuestionIndex() {
    return questionIndex;
  }

  @Override
  public void setQuestionIndex(int index) {
    questionIndex = index;
  }

  @Override
  public void downloadSection(int chapterId, boolean minClass) {
    // Download wrapper. With directPlay false,
    // ChapterPlayObserver goes to play or download according to isPlay.
    requestPlayInfo(buildRoomApiWrapper(chapterId, minClass, true), false);
  }

  /**
   * Play requests get a section type derived from the section mapped to chapterId, and download
   * requests get none; minClass also calls setMinClass. For example, chapter 7 with isDownload
   * true yields a wrapper holding only course type, download true and chapter 7.
   */
  private RoomApiWrapperBean buildRoomApiWrapper(int chapterId, boolean minClass, boolean
          isDownload) {
    SectionBean section = getSection(chapterId);

    RoomApiWrapperBean roomApiWrapper = RoomApiWrapperBean.create()
            .setCourseType(courseType)
            .setDownload(isDownload)
            .setChapterId(chapterId);
    if (!isDownload) {
      roomApiWrapper.setType(CourseHelper.getSectionType(section));
    }
    if (minClass) {
      roomApiWrapper.setMinClass();
    }

    return roomApiWrapper;

  }

  /**
   * A download item with status 1 plays the downloaded copy through the view without any request;
   * anything else, including a null item, requests play info with directPlay true.
   */
  @Override
  public void playSection(int chapterId, DownloadItem item) {
    currentChapterId = chapterId;
    // 状态为 1 时直接播放已下载的视频
    if (item != null && item.getDownloadStatus() == 1) {
      view.playVideo(DownloadHelper.convert(item)
              .getVideoDownloadInfo());
    } else {
      RoomApiWrapperBean roomApiWrapper = RoomApiWrapperBean.create()
              .setDownload(false)
              .setChapterId(chapterId);
      requestPlayInfo(roomApiWrapper, true);
    }
  }

  /**
   * Runs after SectionQuestionObserver has the next section's questions: a complete download plays
   * locally, otherwise playChapter fetches play info, and the view is told to refresh for the
   * switch in either case.
   */
  void handleSectionDownload(SectionBean section) {
    if (section.isDownloadComplete()) {
      playSection(section.getId(), section
              .getDownloadItem());
    } else {
      playChapter(section.getId());
    }
    view.switchNextRefreshUi();
  }


  /**
   * Play info comes from the public service rather than courseApi, with chapter, periods id and
   * type read from the wrapper; the wrapper and flag travel on to ChapterPlayObserver.
   */
  private void requestPlayInfo(RoomApiWrapperBean roomWrapper, boolean directPlay) {
    submitRequest(PublicApiHelper.getService()
                    .getVideoPlayInfo(roomWrapper.getChapterId(), roomWrapper.getPeriodsId(), roomWrapper
                            .getType()),
            new ChapterPlayObserver(this, roomWrapper, directPlay));
  }

  /**
   * 选择章节
   */
  @Override
  public void selectChapter(int chapterId) {
    // Selecting a chapter only loads its jump questions; ChapterQuestionObserver passes them to
    // the view or, without a view, to findFirstUnfinishedQuestion.
    submitRequest(courseApi.getVideoJumpQuestions(chapterId),
            new ChapterQuestionObserver(this, chapterId));
  }

  /**
   * 找到第一道没有完成的跳转题
   *
   * @param list 跳转题列表
   * @param id   章节 id
   */
  void findFirstUnfinishedQuestion(List<VideoJumpQuestionBean> list, int id) {
    // Takes the first question whose section has isFinish 0. Example: finish flags [1, 0, 0] give
    // index 1 and that question's jump time. If none is found, both values become -1 and jumpChapterId
    // keeps its old value.
    boolean jumped = false;
    for (int i = 0; i < list.size(); i++) { //* 找到第一个没有完成的题
      if (list.get(i)
              .getSection()
              .getIsFinish() == 0) {

        setJumpChapterId(id);
        // 设置跳转的时间
        setJumpTime(list.get(i)
                .getQuesJumpTimeClient());
        setQuestionIndex(i);
        jumped = true;  //标记处理过
        break;
      }
    }

    if (!jumped) {
      setJumpTime(-1);
      setQuestionIndex(-1);
    }
  }

  /**
   * Same request as loadQuestionsAutoSelect, but SectionQuestionAtIndexObserver passes the
   * position and section on to the view.
   */
  @Override
  public void loadQuestionsAtIndex(int position, SectionBean section) {
    submitRequest(courseApi.getVideoJumpQuestions(section.getId()), new SectionQuestionAtIndexObserver(this,
            section, position));
  }
}
