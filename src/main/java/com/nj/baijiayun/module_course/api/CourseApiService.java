/*
 * Retrofit declarations for course and calendar endpoints. GET calls pass ids as query parameters,
 * and POST calls send form-encoded fields. Each call returns an Observable that
 * BasePresenter.submitRequest subscribes to. Calls that only need a status and a message use a raw
 * BaseResponse, while the others name their data type so the body deserializes to it.
 */
package com.nj.baijiayun.module_course.api;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_course.bean.response.MyLearnedDetailResponse;
import com.nj.baijiayun.module_course.bean.wx.CalendarBean;
import com.nj.baijiayun.module_course.bean.wx.CourseQrBean;
import com.nj.baijiayun.module_public.bean.response.VideoJumpQuestionResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApiService {

    @GET("api/course/learned")
    Observable<MyLearnedDetailResponse> getMyLearnedDetail(@Query("course_id") int courseId);

    @GET("api/course/qrcode")
    Observable<BaseResponse<CourseQrBean>> getCourseQrCode(@Query("course_id") int courseId);

    @FormUrlEncoded
    @POST("api/course/hide")
    Observable<BaseResponse> switchCourseHide(@Field("course_id") int courseId);

    /**
     * All four values go in as separate form fields under these names; no range is checked here.
     */
    @FormUrlEncoded
    @POST("api/course/comment")
    Observable<BaseResponse> submitCourseComment(@Field("grade") int grade, @Field("content") String content,
            @Field("course_id") int courseId, @Field("type") int type);

    @GET("api/course/questions")
    Observable<VideoJumpQuestionResponse> getVideoJumpQuestions(@Query("chapter_id") int chapterId);

    @FormUrlEncoded
    @POST("api/course/questions/reset")
    Observable<BaseResponse> resetQuestionProgress(@Field("chapter_id") int chapterId);

    /**
     * date is a month (yyyy-MM) or a day (yyyy-MM-dd).
     */
    @GET("api/calendar/date")
    Observable<BaseResponse<List<CalendarBean>>> getCalendarCourses(@Query("date") String date);

    /**
     * time is epoch seconds; LearnCalendarActivity divides today's milliseconds by 1000 before
     * calling the presenter's by-time load.
     */
    @GET("api/calendar/time")
    Observable<BaseResponse<List<CalendarBean>>> getCalendarByTime(@Query("time") long timeInSec);
}
