/*
 * Handles the play-info response for LearnCalendarPresenter.loadChapterPlay. On success it closes
 * the presenter's loading view and starts playback through VideoPlayHelper at the stored position;
 * on error it closes the loading view and shows the message as a toast.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayHelper;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayInfoConverter;
import com.nj.baijiayun.module_public.helper.videoplay.bean.VideoPlayResponse;

import io.reactivex.disposables.Disposable;

class VideoPlayCallback extends BaseObserver<VideoPlayResponse> {
    final LearnCalendarPresenter presenter;
    /**
     * The positionFinish value from loadChapterPlay, handed unchanged to VideoPlayHelper.play.
     */
    final int position;

    VideoPlayCallback(LearnCalendarPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(VideoPlayResponse response) {
        presenter.view.closeLoadV();
        VideoPlayHelper.play(VideoPlayInfoConverter.convert(response.getData()), position);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Exception e) {
        presenter.view.closeLoadV();
        presenter.view.showToastMsg(e.getMessage());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }
}
