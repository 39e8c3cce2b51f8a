/*
 * Receives the play info for one chapter and turns it into playback or a download, while keeping
 * the view's loading indicator in step with the request. The presenter builds it in
 * requestPlayInfo with a room wrapper and a directPlay flag. With directPlay true it plays through
 * the view by token and video id and records the playing chapter. With false it hands the data to
 * VideoPlayHelper, which plays or downloads depending on the wrapper. Its subscription goes to the
 * presenter's disposables.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import android.app.Activity;

import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_course.helper.CourseHelper;
import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;
import com.nj.baijiayun.module_public.helper.videoplay.bean.VideoPlayInfoResponse;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayInfo;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayHelper;
import com.nj.baijiayun.sdk_player.manager.VideoPlayerManager;

import io.reactivex.disposables.Disposable;

class ChapterPlayObserver extends BaseSimpleObserver<VideoPlayInfoResponse> {

    private final   MyLearnedDetailPresenter presenter;
    private final boolean directPlay;
    private final RoomApiWrapperBean roomWrapper;

    ChapterPlayObserver(MyLearnedDetailPresenter presenter, RoomApiWrapperBean roomWrapper, boolean directPlay) {
        super();
        this.presenter = presenter;
        this.directPlay = directPlay;
        this.roomWrapper = roomWrapper;
    }

    @Override
    public void onPreRequest() {
        // Shown before the request; both onSuccess and onFail close it.
        presenter.view.showLoadV();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(VideoPlayInfoResponse response) {
        // Runs before either branch, so course and chapter ids are attached for direct play,
        // helper play and download alike.
        VideoPlayHelper.setCourseInfo(response.getData().getVideo(), presenter.courseId, roomWrapper.getChapterId());
        presenter.view.closeLoadV();
        if (directPlay) {
            // Recording the chapter first lets playChapter skip a second request for the
            // chapter already playing.
            presenter.playingChapterId = roomWrapper.getChapterId();
            presenter.view.playVideo(response.getData().getVideo().getToken(), response.getData().getVideo().getVideo_id());
            // The player manager singleton may be absent; then user info is skipped, while
            // playback through the view still goes ahead.
            if (VideoPlayerManager.getInstance() != null) {
                VideoPlayInfo.UserInfo userInfo = response.getData().getUserInfo();
                VideoPlayerManager.getInstance().setUserInfo(userInfo.getUserId(), userInfo.getUserName());
            }
        } else {
            if (roomWrapper.isPlay()) {
                VideoPlayHelper.play(response.getData(), presenter.course.getCourseType());
            } else {
                // This path casts the view to Activity and reads presenter.course and
                // presenter.chapterList, so the course must already be set on the presenter.
                VideoPlayHelper.download((Activity) presenter.view, response.getData().getVideo(), CourseHelper.getDownloadChapterParams(roomWrapper, presenter.chapterList),
                        CourseHelper.getDownloadCourseParams(presenter.course));
            }
        }
    }


    @Override
    public void onFail(Exception e) {
        presenter.view.closeLoadV();
        presenter.view.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
