/*
 * Starts a download task for a model and records the result in a static concurrent map keyed by
 * chapter id. SectionBean reads that map to report download state, and convert builds a fresh task
 * from a saved item's model.
 */
package com.nj.baijiayun.downloader;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the video downloads and keeps one item per chapter id.
 */
public class DownloadHelper {
    private static final Map<Integer, DownloadItem> ITEMS = new ConcurrentHashMap<>();

    public static void download(int chapterId, DownloadModel model) {
        DownloadTask task = new DownloadTask(model);
        task.start();
        // The status is 1 only if the task already reports finished at this point. Downloading the
        // same chapter again replaces the earlier item.
        ITEMS.put(chapterId, new DownloadItem(model, task.isFinished() ? 1 : 0));
    }

    public static DownloadItem getItem(int chapterId) {
        return ITEMS.get(chapterId);
    }

    public static DownloadTask convert(DownloadItem item) {
        return new DownloadTask(item.getVideo());
    }
}
