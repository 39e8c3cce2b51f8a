/*
 * Splits the flat section play data into the video part and the user part of VideoPlayInfo.
 * Values, nulls included, are passed through unchanged.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import com.nj.baijiayun.module_public.helper.videoplay.bean.VideoPlayResponse;

public class VideoPlayInfoConverter {

    public static VideoPlayInfo convert(VideoPlayResponse.PlayData data) {
        return new VideoPlayInfo(new VideoPlayInfo.Video(data.video_id, data.token, data.title),
                new VideoPlayInfo.UserInfo(data.user_id, data.user_name));
    }
}
