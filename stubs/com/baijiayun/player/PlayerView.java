/*
 * Each play() keeps its text, so setUserInfo() can redraw that text with the user appended,
 * whichever of the two is called first.
 */
package com.baijiayun.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baijiayun.download.DownloadModel;

/**
 * Stand-in for the video SDK's player view (the SDK is not served): it decodes nothing and shows
 * what it plays and for whom.
 */
public class PlayerView extends TextView {
    private String playing = "";
    private String user = "";

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(long videoId, String token, int startSec) {
        show("online " + videoId + " " + token + " @" + startSec);
    }

    public void play(DownloadModel model) {
        show("local " + model.getVideoId() + " " + model.getVideoName());
    }

    public void setUserInfo(String userId, String userName) {
        user = userName + "#" + userId;
        show(playing);
    }

    private void show(String playing) {
        this.playing = playing;
        setText(playing + " " + user);
    }
}
