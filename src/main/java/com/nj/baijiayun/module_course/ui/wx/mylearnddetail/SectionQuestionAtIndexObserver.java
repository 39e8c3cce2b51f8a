/*
 * Handles the jump-question list loaded by loadQuestionsAtIndex for one section at a list
 * position. It posts the finished event first. Then it either passes list, position and section to
 * the view or, with no view attached, lets the presenter find the first unfinished question, using
 * the section id as the jump chapter. Unlike SectionQuestionObserver, it starts no playback.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_common.event.QuestionFinishEvent;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;
import com.nj.baijiayun.module_public.bean.response.VideoJumpQuestionResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

class SectionQuestionAtIndexObserver extends BaseSimpleObserver<VideoJumpQuestionResponse> {

    private final   MyLearnedDetailPresenter presenter;
    private final SectionBean section;
    private final int index;

    SectionQuestionAtIndexObserver(MyLearnedDetailPresenter presenter, SectionBean section, int index) {
        super();
        this.presenter = presenter;
        this.section = section;
        this.index = index;
    }

    @Override
    public void onSuccess(VideoJumpQuestionResponse response) {
        List<VideoJumpQuestionBean> list = response.getData();

        // Posts true when the server marks the section finished or sends an empty list, otherwise
        // false.
        RxBus.getInstance()
                .post(new QuestionFinishEvent(response.getIsFinish() == 1 || list.size() == 0));

        if (presenter.view == null) {
            presenter.findFirstUnfinishedQuestion(list, section.getId());
        } else {
            presenter.view.setQuestionList(list, index, section);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onFail(Exception e) {
        // Errors are dropped silently when the view is gone.
        if (presenter.view != null) {
            presenter.view.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onComplete() {

    }
}
