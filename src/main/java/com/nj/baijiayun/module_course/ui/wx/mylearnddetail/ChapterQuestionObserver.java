/*
 * Handles the jump-question list fetched by selectChapter for one chapter. It broadcasts whether
 * the chapter's questions count as finished. Then it either gives the list to the view or, when
 * the presenter has no view, works out the jump chapter, time and question index.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.module_common.base.BaseSimpleObserver;
import com.nj.baijiayun.module_common.event.QuestionFinishEvent;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;
import com.nj.baijiayun.module_public.bean.response.VideoJumpQuestionResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

class ChapterQuestionObserver extends BaseSimpleObserver<VideoJumpQuestionResponse> {

    private final   MyLearnedDetailPresenter presenter;
    private final int chapterId;

    ChapterQuestionObserver(MyLearnedDetailPresenter presenter, int chapterId) {
        super();
        this.presenter = presenter;
        this.chapterId = chapterId;
    }

    @Override
    public void onSuccess(VideoJumpQuestionResponse response) {
        List<VideoJumpQuestionBean> list = response.getData();

        // The event carries true when the server flags the chapter finished (isFinish 1) or
        // returns no questions; for example isFinish 0 with three questions posts false.
        RxBus.getInstance()
                .post(new QuestionFinishEvent(response.getIsFinish() == 1 || list.size() == 0));

        if (presenter.view == null) {
            presenter.findFirstUnfinishedQuestion(list, chapterId);
        } else {
            presenter.view.setQuestionList(list);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onFail(Exception e) {
        // Failures are shown only while a view is attached, and are dropped otherwise.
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
