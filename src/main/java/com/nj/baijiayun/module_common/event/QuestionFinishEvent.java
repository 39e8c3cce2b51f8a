/*
 * Immutable value carrying one finished flag, fixed when the object is constructed.
 */
package com.nj.baijiayun.module_common.event;

/**
 * Tells whether the jump questions of a section are all finished.
 */
public class QuestionFinishEvent {
    private final boolean finish;

    public QuestionFinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
