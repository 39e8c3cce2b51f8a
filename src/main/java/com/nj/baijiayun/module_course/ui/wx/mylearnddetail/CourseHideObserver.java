/*
 * Finishes a hide or unhide request for the course. The hide flag is the course's hide state
 * before the request, so success stores its inverse on both the view and presenter.course. It then
 * announces the change with the course id on the LiveDataBus channel and by name through
 * RnEventService.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.rn_interface.services.RnEventService;

import io.reactivex.disposables.Disposable;

/**
 * 处理哪些课程要被隐藏的
 */
class CourseHideObserver extends BaseSimpleObserver<BaseResponse> {

    private final   MyLearnedDetailPresenter presenter;
    private final boolean hide;

    CourseHideObserver(MyLearnedDetailPresenter presenter, boolean hide) {
        super();
        this.presenter = presenter;
        this.hide = hide;
    }

    @Override
    public void onFail(Exception e) {
        // Either outcome closes the loading view opened by setCourseHideStatus.
        presenter.view.closeLoadV();
        presenter.view.showToastMsg(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.view.closeLoadV();
        presenter.view.setCourseHideStatus(!hide);

        //* MyLearnedDetailPresenter: 更新课件Hide的状态
        presenter.course.setHide(!hide);
        // The toast appears only when a hidden course was unhidden; hiding shows none here.
        if (hide) {
            ToastUtil.show(R.string.course_cancel_hide_success);
        }
        LiveDataBus.get().with("COURSE_HIDE_RECOVER").postValue(presenter.courseId);
        RnEventService.getInstance().sendEvent("COURSE_HIDE_RECOVER",null);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onComplete() {

    }
}
