/*
 * Observer for a room-info request. It registers its subscription with the presenter. On success
 * it closes the loading overlay and enters the live room with the returned room id and sign,
 * passing the wrapper's chapter id as a string. On failure it closes the overlay and toasts the
 * message.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import android.content.Context;

import com.baijiayun.live.LiveRoomActivity;
import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;
import com.nj.baijiayun.module_public.bean.RoomInfoBean;

import io.reactivex.disposables.Disposable;

/**
 * Enters the live room of the wrapper's section once its room info arrives.
 */
class RoomInfoCallback extends BaseSimpleObserver<BaseResponse<RoomInfoBean>> {
    final LearnCalendarPresenter presenter;
    final RoomApiWrapperBean wrapperBean;

    RoomInfoCallback(LearnCalendarPresenter presenter, RoomApiWrapperBean wrapperBean) {
        this.presenter = presenter;
        this.wrapperBean = wrapperBean;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering here lets detachView dispose a pending room request.
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(BaseResponse<RoomInfoBean> response) {
        presenter.view.closeLoadV();
        // The cast requires the attached view to be a Context, which the calendar activity is;
        // getData must also be non-null at this point.
        LiveRoomActivity.enterRoom((Context) presenter.view, response.getData().getRoomId(),
                response.getData().getSign(), String.valueOf(wrapperBean.getChapterId()));
    }

    @Override
    public void onFail(Exception e) {
        presenter.view.closeLoadV();
        presenter.view.showToastMsg(e.getMessage());
    }
}
