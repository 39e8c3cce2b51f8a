/*
 * Gson-filled record of one in-video question: the playback second where it appears, and a nested
 * section whose isFinish is an int, not a boolean.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * A question that the video jumps to at a time, in seconds, and the answer state of its section.
 */
public class VideoJumpQuestionBean {
    private int quesJumpTimeClient;
    private Section section;

    public int getQuesJumpTimeClient() {
        return quesJumpTimeClient;
    }

    public Section getSection() {
        return section;
    }

    public static class Section {
        private int isFinish;

        public int getIsFinish() {
            return isFinish;
        }
    }
}
