/*
 * Adapts an RxJava Observer to success and failure callbacks. onNext sends a BaseResponse whose
 * status is not 200 to onError with the server's message and everything else to onSuccess. onStart
 * is not part of Observer; BasePresenter.submitRequest calls it.
 */
package com.nj.baijiayun.module_common.base;

import io.reactivex.Observer;

/**
 * Hands a response to onSuccess. A failed status and any request error reach onError with the
 * server's message.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onStart();

    public abstract void onSuccess(T t);

    public abstract void onError(Exception e);

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && !((BaseResponse) t).isSuccess()) {
            onError(new Exception(((BaseResponse) t).getMsg()));
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Non-Exception throwables such as Errors are wrapped, so subclasses handle a single type.
        onError(e instanceof Exception ? (Exception) e : new Exception(e));
    }
}
