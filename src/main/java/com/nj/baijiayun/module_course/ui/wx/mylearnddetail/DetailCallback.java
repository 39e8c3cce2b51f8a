/*
 * Loads the learned-course detail into MyLearnedDetailPresenter and shows the loading view on
 * start. A non-empty result requests the QR code, resets caches, stores the course and chapter
 * list, rebuilds the presenter's shared section map and list, refreshes the comment button and
 * pushes info and visibility states to the view. A null or empty result shows the content with the
 * player visible and a toast. Errors show a toast and the error view.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_course.bean.response.MyLearnedDetailResponse;
import com.nj.baijiayun.module_course.bean.wx.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

class DetailCallback extends BaseObserver<MyLearnedDetailResponse> {
    final MyLearnedDetailPresenter presenter;

    DetailCallback(MyLearnedDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showLoadView();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    // Indexes every section by id, flattening sections nested in chapters
    private void indexSections() {
        // Both are cleared first, so sections from an earlier load do not remain.
        presenter.sectionMap.clear();
        presenter.sectionList.clear();
        for (int i = 0; i < presenter.chapterList.size(); i++) {
            Object obj = presenter.chapterList.get(i);
            // chapterList mixes top-level SectionBean items with ChapterBean items, and a
            // top-level section is indexed as is; for example, a chapter holding sections 5 and 6
            // followed by section 9 gives sectionList 5, 6, 9.
            if (obj instanceof SectionBean) {
                presenter.sectionMap.put(((SectionBean) obj).getId(), (SectionBean) obj);
                presenter.sectionList.add((SectionBean) obj);
                continue;
            }
            // Any item that is not a SectionBean is cast to ChapterBean and its child list is read
            // directly.
            List<SectionBean> child = ((ChapterBean) obj).getChild();
            // A later section with a repeated id replaces the earlier one in sectionMap, while
            // sectionList keeps both.
            for (int j = 0; j < child.size(); j++) {
                presenter.sectionMap.put(child.get(j).getId(), child.get(j));
                presenter.sectionList.add(child.get(j));
            }
        }
    }

    @Override
    public void onSuccess(MyLearnedDetailResponse response) {
        List<Object> result = response.getData().getResult();
        // A null or empty result goes to the else branch, which leaves the presenter's course and
        // chapter data as they were.
        if (result != null && result.size() > 0) {
            presenter.loadCourseQrCode();
            presenter.resetDataCache();
            presenter.course = response.getData().getCourse();
            // Stored before indexSections, which reads it.
            presenter.chapterList = response.getData().getResult();
            indexSections();
            // Runs after the course is stored, so the button reflects the newly loaded course.
            presenter.refreshCommentButton();
            presenter.view.setInfo(response.getData());
            presenter.view.showContentView();
            // These two calls read the course stored above.
            presenter.view.setCourseHideStatus(presenter.course.isHide());
            presenter.view.hideCourseItemVisible(presenter.course.isValid());
        } else {
            presenter.view.showContentView();
            presenter.view.setCoursePlayerVisible(true);
            presenter.view.showToastMsg("该课程下暂无学习内容哦~");
        }
    }


    @Override
    public void onError(Exception e) {
        // A failed load shows the error view instead of the loading or content view.
        presenter.view.showToastMsg(e.getMessage());
        presenter.view.showErrorDataView();
    }

    @Override
    public void onComplete() {
    }
}
