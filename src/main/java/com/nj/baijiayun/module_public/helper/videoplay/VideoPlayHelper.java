/*
 * Starts the full-screen player for a resolved VideoPlayInfo or hands a video to the downloader.
 * setCourseInfo keeps the current course and chapter ids in static fields that are shared across
 * callers.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import android.app.Activity;
import android.os.Bundle;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.player.PlayerActivity;
import com.nj.baijiayun.basic.BasicApp;
import com.nj.baijiayun.downloader.DownloadHelper;

/**
 * Plays a video in the full-screen player, or downloads it. The download params of a chapter and
 * of a course hold PARAM_ID and PARAM_TITLE.
 */
public class VideoPlayHelper {
    public static final String PARAM_ID = "id";
    public static final String PARAM_TITLE = "title";

    private static int courseId;
    private static int chapterId;

    /**
     * Records which course and chapter the next video belongs to.
     */
    public static void setCourseInfo(VideoPlayInfo.Video video, int courseId, int chapterId) {
        VideoPlayHelper.courseId = courseId;
        VideoPlayHelper.chapterId = chapterId;
    }

    public static void play(VideoPlayInfo info, int startSec) {
        VideoPlayInfo.Video video = info.getVideo();
        // The string video id is parsed to a long, so a non-numeric id throws
        // NumberFormatException. The application context launches the player, which starts at
        // startSec seconds.
        PlayerActivity.start(BasicApp.getInstance(), Long.parseLong(video.getVideo_id()), video.getToken(), startSec);
    }

    public static void download(Activity activity, VideoPlayInfo.Video video, Bundle chapterParams, Bundle courseParams) {
        // The chapter bundle supplies the download key (its int id, which is 0 when absent) and
        // the chapter title. The course bundle supplies only the course title.
        DownloadHelper.download(chapterParams.getInt(PARAM_ID), new DownloadModel(video.getVideo_id(),
                video.getToken(), chapterParams.getString(PARAM_TITLE), courseParams.getString(PARAM_TITLE)));
    }
}
