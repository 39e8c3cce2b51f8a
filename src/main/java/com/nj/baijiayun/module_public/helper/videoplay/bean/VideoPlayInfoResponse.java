/*
 * Envelope for the chapter video endpoint, whose data is already shaped as VideoPlayInfo.
 */
package com.nj.baijiayun.module_public.helper.videoplay.bean;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayInfo;

public class VideoPlayInfoResponse extends BaseResponse<VideoPlayInfo> {
}
