/*
 * Implements the BaseView states by toggling two framework-id views in the subclass's layout.
 * showLoadV and closeLoadV touch only the loading view. The three named states also set the error
 * view: loading and content hide it and error shows it, and each then shows or closes the loading
 * view. Toasts use this activity as Context.
 */
package com.nj.baijiayun.module_common.base;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.nj.baijiayun.module_common.mvp.BaseView;

/**
 * A screen whose layout holds a loading view (android.R.id.progress) and an error view
 * (android.R.id.empty).
 */
public abstract class BaseAppActivity extends Activity implements BaseView {

    @Override
    public void showLoadV() {
        show(android.R.id.progress, true);
    }

    @Override
    public void closeLoadV() {
        show(android.R.id.progress, false);
    }

    @Override
    public void showLoadView() {
        show(android.R.id.empty, false);
        showLoadV();
    }

    @Override
    public void showContentView() {
        show(android.R.id.empty, false);
        closeLoadV();
    }

    @Override
    public void showErrorDataView() {
        show(android.R.id.empty, true);
        closeLoadV();
    }

    @Override
    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastMsg(int msgId) {
        showToastMsg(getString(msgId));
    }

    private void show(int id, boolean visible) {
        // findViewById gives null when the layout lacks the id, so every subclass layout must
        // contain both views before any state call.
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
