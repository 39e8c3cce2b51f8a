/*
 * Immutable pairing of a video with its viewer. The video has an id, an access token and a title;
 * the viewer has an id and a name. VideoPlayInfoConverter builds one from the flat section
 * response. VideoPlayHelper reads the video part to play or download it.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

/**
 * A video to play and the user who watches it.
 */
public class VideoPlayInfo {
    private Video video;
    private UserInfo userInfo;

    public VideoPlayInfo(Video video, UserInfo userInfo) {
        this.video = video;
        this.userInfo = userInfo;
    }

    public Video getVideo() {
        return video;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * video_id stays a string as received; VideoPlayHelper.play converts it to a long only when it
     * launches the player.
     */
    public static class Video {
        private String video_id;
        private String token;
        private String title;

        public Video(String video_id, String token, String title) {
            this.video_id = video_id;
            this.token = token;
            this.title = title;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getToken() {
            return token;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The viewer's id and name match the two strings that VideoPlayerManager.setUserInfo passes on
     * to the player view.
     */
    public static class UserInfo {
        private String userId;
        private String userName;

        public UserInfo(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
