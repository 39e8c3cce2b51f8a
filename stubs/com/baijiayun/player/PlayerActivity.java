/*
 * start() packs the video id, token and start second as new-task extras, and onCreate() hands them
 * to PlayerView.play, with 0 for any that are missing.
 */
package com.baijiayun.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the video SDK's full-screen player (the SDK is not served): a PlayerView playing the
 * video it was started with.
 */
public class PlayerActivity extends Activity {

    public static void start(Context context, long videoId, String token, int startSec) {
        context.startActivity(new Intent(context, PlayerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("videoId", videoId)
                .putExtra("token", token)
                .putExtra("startSec", startSec));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerView playerView = new PlayerView(this);
        Intent intent = getIntent();
        playerView.play(intent.getLongExtra("videoId", 0), intent.getStringExtra("token"),
                intent.getIntExtra("startSec", 0));
        setContentView(playerView);
    }
}
