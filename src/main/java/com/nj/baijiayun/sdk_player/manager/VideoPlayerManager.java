/*
 * Holds the PlayerView bound by the latest init call. getInstance returns null before any init,
 * and each init replaces the previous instance.
 */
package com.nj.baijiayun.sdk_player.manager;

import com.baijiayun.player.PlayerView;

/**
 * The player of the screen that plays now. There is none until a screen binds its player.
 */
public class VideoPlayerManager {
    private static VideoPlayerManager instance;
    private final PlayerView playerView;

    private VideoPlayerManager(PlayerView playerView) {
        this.playerView = playerView;
    }

    public static VideoPlayerManager getInstance() {
        return instance;
    }

    public static void init(PlayerView playerView) {
        instance = new VideoPlayerManager(playerView);
    }

    public void setUserInfo(String userId, String userName) {
        // Passes the viewer's id and name to the bound player view.
        playerView.setUserInfo(userId, userName);
    }
}
