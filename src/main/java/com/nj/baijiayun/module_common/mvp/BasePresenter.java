/*
 * attachView and detachView bracket the view's lifetime. submitRequest calls onStart on the
 * caller's thread, runs the request on the single shared background thread and delivers results on
 * the main looper. Observers register their disposables here, and detach disposes them all.
 */
package com.nj.baijiayun.module_common.mvp;

import android.os.Handler;
import android.os.Looper;

import com.nj.baijiayun.module_common.base.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached view and the presenter's requests. Requests run one at a time off the main
 * thread, and their results are delivered on the main looper.
 */
public abstract class BasePresenter<V extends BaseView> {
    /**
     * The Scheduler posts each task to a main-looper Handler, so observeOn(MAIN) runs callbacks on
     * the UI thread.
     */
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear disposes pending requests but leaves the composite usable if the presenter is
        // attached again.
        disposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public <T> void submitRequest(Observable<T> observable, BaseObserver<T> observer) {
        // Runs synchronously before subscribing, so loading UI appears before any result can
        // arrive.
        observer.onStart();
        observable.subscribeOn(Schedulers.single())
                .observeOn(MAIN)
                .subscribe(observer);
    }
}
