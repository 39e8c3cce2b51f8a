/*
 * On create it gives a LearnCalendarPresenter its two API services, attaches itself, sets the
 * DatePicker to today and requests today's lessons by epoch seconds. Picking a date goes to
 * onDateSelected. The presenter's callbacks call setCurrentSelectCourse, which rebuilds one button
 * per lesson. Tapping a button routes by the lesson's fields to a room, video or section load.
 * Detaching on destroy cancels pending requests.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.api.CourseApiService;
import com.nj.baijiayun.module_course.bean.RoomApiWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.CalendarBean;
import com.nj.baijiayun.module_public.api.PublicApiHelper;
import com.nj.baijiayun.module_public.utils.CourseTypeUtils;

import java.util.Calendar;
import java.util.List;

/**
 * The learn calendar: it opens on today's lessons, a picked day shows its lessons, and tapping a
 * lesson enters its room or plays it.
 */
public class LearnCalendarActivity extends BaseAppActivity implements CalendarView {
    LearnCalendarPresenter presenter;
    private LinearLayout lessonsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_calendar);
        lessonsView = findViewById(R.id.lessons);
        presenter = new LearnCalendarPresenter();
        // Both services are assigned before attachView and before the first load call below.
        presenter.courseApi = PublicApiHelper.create(CourseApiService.class);
        presenter.publicApi = PublicApiHelper.getService();
        presenter.attachView(this);
        Calendar today = Calendar.getInstance();
        ((DatePicker) findViewById(R.id.date)).init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), (picker, year, month, day) -> presenter.onDateSelected(year, month + 1, day));
        // Milliseconds divided by 1000 give the epoch seconds the presenter expects.
        presenter.loadCalendarByTime(today.getTimeInMillis() / 1000);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void setCurrentSelectCourse(List<CalendarBean> lessons) {
        // Old buttons are removed before the null check, so a null list still clears the screen.
        lessonsView.removeAllViews();
        if (lessons == null) {
            return;
        }
        for (CalendarBean lesson : lessons) {
            Button lessonBtn = new Button(this);
            lessonBtn.setText(lesson.getTitle());
            // Each button's listener captures its own lesson from the loop.
            lessonBtn.setOnClickListener(v -> enter(lesson));
            lessonsView.addView(lessonBtn);
        }
    }

    private void enter(CalendarBean lesson) {
        // Order matters: an arranged lesson enters its room even when its type is video, and only
        // unarranged video sections play directly.
        if (lesson.getArrangeId() > 0) {
            presenter.loadRoomInfo(RoomApiWrapperBean.create().setChapterId(lesson.getCourseSectionId())
                    .setPeriodsId(lesson.getPeriodsId()).setType(lesson.getCourseSectionType())
                    .setArrangeId(lesson.getArrangeId()));
        } else if (lesson.getCourseSectionType() == CourseTypeUtils.SECTION_TYPE_VIDEO) {
            presenter.loadChapterPlay(lesson.getCourseSectionId(), lesson.getPositionFinish());
        } else {
            presenter.loadCourseSection(lesson.getChapterStudent(), lesson.getCourseSectionId(),
                    lesson.getCourseSectionType(), lesson.getRecordId());
        }
    }
}
