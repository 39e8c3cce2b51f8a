/*
 * Gson model of the learned-course detail. The result list mixes two types, so a field-level
 * adapter walks the array and picks ChapterBean or SectionBean for each element. Callers then test
 * each entry with instanceof, as CourseHelper and the detail activity do. Course carries the
 * course's flags, some of which can be changed locally through its setters.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A learned course: the course, its entries (each a ChapterBean or a SectionBean) and the section
 * studied last.
 */
public class MyLearnedDetailWrapperBean {
    private Course course;
    /**
     * The JsonAdapter annotation applies ResultDeserializer to this field only; other lists use
     * Gson's default handling.
     */
    @JsonAdapter(ResultDeserializer.class)
    private List<Object> result;
    private int lastStudyChapterId;

    public Course getCourse() {
        return course;
    }

    public List<Object> getResult() {
        return result;
    }

    public int getLastStudyChapterId() {
        return lastStudyChapterId;
    }

    /**
     * An entry with children is a chapter, any other a section.
     */
    static class ResultDeserializer implements JsonDeserializer<List<Object>> {
        @Override
        public List<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            List<Object> result = new ArrayList<>();
            // getAsJsonArray throws if result is not an array, and getAsJsonObject throws for any
            // element that is not an object.
            for (JsonElement item : json.getAsJsonArray()) {
                // The element is deserialized through the context, so the chosen bean's own fields
                // and annotations still apply.
                result.add(context.deserialize(item,
                        item.getAsJsonObject().has("child") ? ChapterBean.class : SectionBean.class));
            }
            return result;
        }
    }

    public static class Course {
        private int id;
        private String title;
        private int courseType;
        private boolean hide;
        private boolean commented;
        private String commentContent;
        private int grade;
        private boolean limit;
        private boolean valid;
        private boolean canStudy;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCourseType() {
            return courseType;
        }

        public boolean isHide() {
            return hide;
        }

        /**
         * These setters change only this object; nothing here sends a change to the server.
         */
        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public boolean isCommented() {
            return commented;
        }

        /**
         * One-way: nothing in this class sets commented back to false.
         */
        public void setCommentSuccess() {
            commented = true;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public boolean isLimit() {
            return limit;
        }

        public boolean isValid() {
            return valid;
        }

        public boolean isCanStudy() {
            return canStudy;
        }
    }
}
