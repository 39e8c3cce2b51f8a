/*
 * Immutable pair of a download model and a status, built by DownloadHelper and read by
 * SectionBean.isDownloadComplete, which counts only status 1 as done.
 */
package com.nj.baijiayun.downloader.realmbean;

import com.baijiayun.download.DownloadModel;

/**
 * A saved download: its video and its status, where 1 means finished.
 */
public class DownloadItem {
    private final DownloadModel video;
    private final int downloadStatus;

    public DownloadItem(DownloadModel video, int downloadStatus) {
        this.video = video;
        this.downloadStatus = downloadStatus;
    }

    public DownloadModel getVideo() {
        return video;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }
}
