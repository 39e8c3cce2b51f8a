/*
 * Contract implemented by BaseAppActivity; presenters drive screens only through these calls, and
 * toasts accept either text or a string resource id.
 */
package com.nj.baijiayun.module_common.mvp;

/**
 * What every screen shows: the loading overlay, the content, loading and error states, and toasts.
 */
public interface BaseView {
    void showLoadV();

    void closeLoadV();

    void showLoadView();

    void showContentView();

    void showErrorDataView();

    void showToastMsg(String msg);

    void showToastMsg(int msgId);
}
