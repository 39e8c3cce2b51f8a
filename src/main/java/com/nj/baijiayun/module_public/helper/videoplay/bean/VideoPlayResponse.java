/*
 * Envelope for the section play endpoint. PlayData fields are public and named like the JSON keys,
 * and VideoPlayInfoConverter reads them directly.
 */
package com.nj.baijiayun.module_public.helper.videoplay.bean;

import com.nj.baijiayun.module_common.base.BaseResponse;

/**
 * Play info of a section, flat as the section endpoint sends it.
 */
public class VideoPlayResponse extends BaseResponse<VideoPlayResponse.PlayData> {

    public static class PlayData {
        public String video_id;
        public String token;
        public String title;
        public String user_id;
        public String user_name;
    }
}
