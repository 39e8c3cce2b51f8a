/*
 * Handles the response to submitting a course comment. On success it closes loading, shows a
 * success toast, marks the cached course as commented, refreshes the comment button and posts the
 * course id on the "comment_status_success" LiveDataBus channel. On error it closes loading and
 * shows the message as a toast.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_course.R;

import io.reactivex.disposables.Disposable;

class CommentCallback extends BaseObserver<BaseResponse> {
    final MyLearnedDetailPresenter presenter;

    CommentCallback(MyLearnedDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        presenter.view.closeLoadV();
        presenter.view.showToastMsg(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.view.closeLoadV();
        presenter.view.showToastMsg(R.string.course_comment_success);
        // course is only set once a detail response has loaded, so it can be null here.
        if (presenter.course != null) presenter.course.setCommentSuccess();

        // Runs after the course flag is set, so the button reflects the new comment state.
        presenter.refreshCommentButton();
        LiveDataBus.get().with("comment_status_success")
                .postValue(presenter.courseId);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registered with the presenter so the request is disposed along with it.
        presenter.addDisposable(disposable);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }
}
