/*
 * The finished state lives in the shared model.
 */
package com.baijiayun.download;

/**
 * Stand-in for the video SDK's download task (the SDK is not served): there is no video file to
 * fetch here, so start() finishes the task at once.
 */
public class DownloadTask {
    private final DownloadModel model;

    public DownloadTask(DownloadModel model) {
        this.model = model;
    }

    public void start() {
        model.finished = true;
    }

    public boolean isFinished() {
        return model.finished;
    }

    public DownloadModel getVideoDownloadInfo() {
        return model;
    }
}
