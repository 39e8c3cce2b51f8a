/*
 * Continues switchNextSection once the next section's jump questions arrive. It updates the view
 * or the presenter's jump state and posts whether the section is finished. Then it calls
 * handleSectionDownload, which plays the section and refreshes the view. On failure nothing plays,
 * so the section stays checked but unplayed.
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

class SectionQuestionObserver extends BaseSimpleObserver<VideoJumpQuestionResponse> {

    private final   MyLearnedDetailPresenter presenter;
    private final SectionBean section;

    SectionQuestionObserver(MyLearnedDetailPresenter presenter, SectionBean section) {
        super();
        this.presenter = presenter;
        this.section = section;
    }

    @Override
    public void onSuccess(VideoJumpQuestionResponse response) {
        List<VideoJumpQuestionBean> list = response.getData();
        if (presenter.view == null) {
            presenter.findFirstUnfinishedQuestion(list, section.getId());
        } else {
            presenter.view.setQuestionList(list, section);
        }
        // Unlike the other question observers, the event is posted after the list is delivered;
        // for example isFinish 0 with an empty list still posts true.
        RxBus.getInstance().post(new QuestionFinishEvent(response.getIsFinish() == 1 || list.size() == 0));
        presenter.handleSectionDownload(section);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onFail(Exception e) {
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
