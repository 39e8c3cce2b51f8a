/*
 * Holds either an id with a title or a DownloadModel. Setting a model resets id to "0" and title
 * to "", while setIdAndTitle leaves any existing model in place.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.baijiayun.download.DownloadModel;

public class DownloadTarget {
    private String id;
    private String title;
    private DownloadModel downloadModel;

    public DownloadTarget() {
        this.id = "0";
        this.title = "";
        this.downloadModel = null;
    }

    public DownloadModel getDownloadModel() {
        return downloadModel;
    }

    public String getTitle() {
        return title;
    }

    public long getIdAsLong() {
        // Throws NumberFormatException if id is not a decimal long; the default "0" gives 0.
        return Long.parseLong(id);
    }

    public String getId() {
        return id;
    }

    public boolean hasDownloadModel() {
        return downloadModel != null;
    }


    public void setIdAndTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public void setDownloadModel(DownloadModel downloadModel) {
        // Resetting id and title marks the model as the active target.
        this.id = "0";
        this.title = "";
        this.downloadModel = downloadModel;
    }
}
