/*
 * Handles the outcome of a progress-reset request for the detail presenter. Its subscription joins
 * the presenter's tracked requests. A failure reaches the user as a toast with the exception's
 * message, and the other callbacks do nothing.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;

import io.reactivex.disposables.Disposable;

/**
 * Observer for resetting a chapter's question progress. Only a failure is shown.
 */
class ResetProgressObserver extends BaseSimpleObserver<BaseResponse> {

    private final   MyLearnedDetailPresenter presenter;

    ResetProgressObserver(MyLearnedDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFail(Exception e) {
        // Goes through the presenter's view field directly, so a view must be attached when the
        // failure arrives.
        presenter.view.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Hands the subscription to the presenter so it is tracked with the presenter's other
        // requests.
        presenter.addDisposable(disposable);
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onComplete() {

    }
}
