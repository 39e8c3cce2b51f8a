/*
 * Retrofit endpoints for entering a live room or an arranged room, and for fetching video play
 * info. Every argument becomes a query parameter, and every result arrives as an RxJava Observable
 * wrapping the common envelope.
 */
package com.nj.baijiayun.module_public.api;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_public.bean.RoomInfoBean;
import com.nj.baijiayun.module_public.helper.videoplay.bean.VideoPlayInfoResponse;
import com.nj.baijiayun.module_public.helper.videoplay.bean.VideoPlayResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PublicApiService {

    @GET("api/room/info")
    Observable<BaseResponse<RoomInfoBean>> getRoomInfo(@Query("chapter_id") int chapterId,
            @Query("periods_id") int periodsId, @Query("type") int type);

    /**
     * Takes the same parameters as getRoomInfo plus arrange_id, and gets back the same room bean.
     */
    @GET("api/room/arrange")
    Observable<BaseResponse<RoomInfoBean>> getArrangeRoomInfo(@Query("chapter_id") int chapterId,
            @Query("periods_id") int periodsId, @Query("type") int type, @Query("arrange_id") int arrangeId);

    /**
     * Overloaded by parameter types: a section id gives the flat PlayData, which still needs
     * VideoPlayInfoConverter.
     */
    @GET("api/video/play")
    Observable<VideoPlayResponse> getVideoPlayInfo(@Query("section_id") String sectionId);

    /**
     * The chapter, period and type variant returns data already nested as VideoPlayInfo.
     */
    @GET("api/video/info")
    Observable<VideoPlayInfoResponse> getVideoPlayInfo(@Query("chapter_id") int chapterId,
            @Query("periods_id") int periodsId, @Query("type") int type);
}
