/*
 * DownloadTask sets and reads the package-private finished flag.
 */
package com.baijiayun.download;

/**
 * Stand-in for the video SDK's download record (the SDK is not served): the video it holds and
 * whether its download finished.
 */
public class DownloadModel {
    private final String videoId;
    private final String token;
    private final String videoName;
    private final String courseName;
    boolean finished;

    public DownloadModel(String videoId, String token, String videoName, String courseName) {
        this.videoId = videoId;
        this.token = token;
        this.videoName = videoName;
        this.courseName = courseName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }
}
