/*
 * Lets subclasses override only the steps they need: the final onStart delegates to onPreRequest,
 * errors go to onFail, and onComplete is ignored.
 */
package com.nj.baijiayun.module_common.base;

/**
 * An observer whose start is onPreRequest and whose errors reach onFail. Those steps and the
 * completion do nothing unless overridden.
 */
public abstract class BaseSimpleObserver<T> extends BaseObserver<T> {

    /**
     * final, so the start call from submitRequest always lands in onPreRequest.
     */
    @Override
    public final void onStart() {
        onPreRequest();
    }

    public void onPreRequest() {
    }

    @Override
    public void onError(Exception e) {
        onFail(e);
    }

    public void onFail(Exception e) {
    }

    @Override
    public void onComplete() {
    }
}
