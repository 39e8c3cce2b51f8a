/*
 * Stores the course QR-code data on MyLearnedDetailPresenter and passes its title to the view only
 * when the data says the code should be shown. Errors are ignored.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_course.bean.wx.CourseQrBean;

import io.reactivex.disposables.Disposable;

class QrCodeCallback extends BaseSimpleObserver<BaseResponse<CourseQrBean>> {
    final MyLearnedDetailPresenter presenter;
    QrCodeCallback(MyLearnedDetailPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSubscribe(Disposable disposable) {
     presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(BaseResponse<CourseQrBean> response) {
        // Stored whatever the show flag is, so the presenter keeps the data even when nothing is
        // displayed.
        presenter.courseQr = response.getData();
        if (presenter.courseQr.isShowQrCode()) {
            presenter.view.setQrCodeUi(presenter.courseQr.getCourseQrcodeTitle());
        }
    }

    @Override
    public void onError(Exception e) {
    }

}
