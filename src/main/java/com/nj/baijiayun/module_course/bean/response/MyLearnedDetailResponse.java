/*
 * Gives the detail endpoint a concrete response class whose data is a MyLearnedDetailWrapperBean.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;

public class MyLearnedDetailResponse extends BaseResponse<MyLearnedDetailWrapperBean> {
}
