/*
 * A course section with a checked flag used for selection. Its download state is looked up by id
 * in DownloadHelper's in-memory map on every call, so it reflects the latest download recorded for
 * that id.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.nj.baijiayun.downloader.DownloadHelper;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

public class SectionBean {
    private int id;
    private String title;
    private int type;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns null when no download was ever started for this id.
     */
    public DownloadItem getDownloadItem() {
        return DownloadHelper.getItem(id);
    }

    public boolean isDownloadComplete() {
        DownloadItem item = getDownloadItem();
        // No item means not downloaded. Only status 1 counts as complete, so an item recorded
        // unfinished reads false.
        return item != null && item.getDownloadStatus() == 1;
    }
}
