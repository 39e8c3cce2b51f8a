/*
 * Wraps the jump-question list in the common envelope and adds a top-level isFinish int next to
 * the list data.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;

import java.util.List;

/**
 * A section's jump questions, and 1 in isFinish when all of them are answered.
 */
public class VideoJumpQuestionResponse extends BaseResponse<List<VideoJumpQuestionBean>> {
    private int isFinish;

    public int getIsFinish() {
        return isFinish;
    }
}
