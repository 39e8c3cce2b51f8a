/*
 * Receives the jump questions for one section. It first posts a QuestionFinishEvent on RxBus. If
 * the presenter has a view, it hands the list to the view along with the clicked position and
 * section; otherwise it asks the presenter to find the first unfinished question for the section
 * id.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.event.QuestionFinishEvent;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;
import com.nj.baijiayun.module_public.bean.response.VideoJumpQuestionResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

class QuestionListCallback extends BaseObserver<VideoJumpQuestionResponse> {
    final MyLearnedDetailPresenter presenter;
    final SectionBean section;
    final int position;

    QuestionListCallback(MyLearnedDetailPresenter presenter, SectionBean section, int position) {
        this.presenter = presenter;
        this.section = section;
        this.position = position;
    }

    @Override
    public void onSuccess(VideoJumpQuestionResponse response) {
        List<VideoJumpQuestionBean> data = response.getData();
        // The section counts as finished when the server sends isFinish 1 or the list is empty;
        // for example, isFinish 0 with 3 questions posts false.
        RxBus.getInstance().post(new QuestionFinishEvent(response.getIsFinish() == 1 || data.size() == 0));
        // Without a view, the list is still used by the presenter rather than dropped.
        if (presenter.view == null) {
            presenter.findFirstUnfinishedQuestion(data, section.getId());
        }else {
            presenter.view.setQuestionListAutoSelect(data, position, section);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onError(Exception e) {
        // Errors are shown only when a view exists to display them.
        if (presenter.view != null) {
            presenter.view.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }
}
