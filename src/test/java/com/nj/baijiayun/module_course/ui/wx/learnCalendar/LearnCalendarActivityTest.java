/*
 * Robolectric tests of the learn calendar against the seeded stub server. Opening shows today's
 * lessons, and picking a day reloads the list. Tapping a lesson starts the live room or the player
 * with the values the server returned. The last test overrides loadCalendarData to record which
 * loads a date selection triggers.
 */
package com.nj.baijiayun.module_course.ui.wx.learnCalendar;

import static com.nj.baijiayun.module_course.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.baijiayun.live.LiveRoomActivity;
import com.baijiayun.player.PlayerActivity;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Today holds a live, an arranged and a recorded lesson; the day 40 days on holds a min-class one.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnCalendarActivityTest {

    private static LearnCalendarActivity open() throws InterruptedException {
        TestServer.start();
        LearnCalendarActivity activity = Robolectric.buildActivity(LearnCalendarActivity.class).setup().get();
        // Today's seed holds three lessons, so three rows mean the first load has finished.
        await(() -> lessons(activity).getChildCount() == 3);
        return activity;
    }

    private static LinearLayout lessons(LearnCalendarActivity activity) {
        return activity.findViewById(R.id.lessons);
    }

    private static Intent tapLesson(LearnCalendarActivity activity, int index, Class<?> started) throws InterruptedException {
        lessons(activity).getChildAt(index).performClick();
        // A hidden progress view means the room or play request is done and the next activity has
        // been started.
        await(() -> activity.findViewById(android.R.id.progress).getVisibility() == View.GONE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void opensOnTodaysLessons() throws Exception {
        assertEquals("直播：1.1 开始", ((Button) lessons(open()).getChildAt(0)).getText().toString());
    }

    @Test
    public void aPickedDayShowsItsLessons() throws Exception {
        LearnCalendarActivity activity = open();
        DatePicker picker = activity.findViewById(R.id.date);
        LocalDate day = LocalDate.now().plusDays(40);
        // DatePicker months are zero-based, which is why one is subtracted from LocalDate's month.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        await(() -> lessons(activity).getChildCount() == 1);
        assertEquals("小班课：1.1 开始", ((Button) lessons(activity).getChildAt(0)).getText().toString());

        // Picks another day of that same month, day 1, or day 2 when the day is already the 1st,
        // which has no lessons.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth() == 1 ? 2 : 1);
        await(() -> lessons(activity).getChildCount() == 0);
    }

    @Test
    public void aLiveLessonEntersItsRoom() throws Exception {
        assertEquals("room-101", tapLesson(open(), 0, LiveRoomActivity.class).getStringExtra("roomId"));
    }

    @Test
    public void anArrangedLessonEntersItsRoom() throws Exception {
        Intent room = tapLesson(open(), 1, LiveRoomActivity.class);
        assertEquals("room-102-5", room.getStringExtra("roomId"));
        assertEquals("sign-102-5-1", room.getStringExtra("sign"));
    }

    @Test
    public void aRecordedLessonPlaysFromWhereItFinished() throws Exception {
        Intent player = tapLesson(open(), 2, PlayerActivity.class);
        // The recorded lesson's video id is parsed to a long, and its start second is where the
        // server says it was finished.
        assertEquals(50103L, player.getLongExtra("videoId", 0));
        assertEquals(120, player.getIntExtra("startSec", 0));
    }

    @Test
    public void anUnknownSectionClosesTheLoadingAndShowsTheToast() throws Exception {
        LearnCalendarActivity activity = open();
        // Called directly with a section id the seed lacks, so the server's error message must
        // reach the toast.
        activity.presenter.loadChapterPlay(999, 0);
        await(() -> "no section 999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(android.R.id.progress).getVisibility());
    }

    @Test
    public void anotherMonthLoadsTheMonthThenTheDayAndTheSameMonthOnlyTheDay() {
        List<String> loads = new ArrayList<>();
        // No server is involved; each load is only recorded.
        LearnCalendarPresenter presenter = new LearnCalendarPresenter() {
            @Override
            public void loadCalendarData(String date) {
                loads.add(date);
            }
        };
        // First date: the month is loaded, then the day. The second date is in the same month, so
        // only the day is loaded. April is a new month, so its month load comes before its day
        // load.
        presenter.onDateSelected(2026, 3, 9);
        presenter.onDateSelected(2026, 3, 20);
        presenter.onDateSelected(2026, 4, 1);
        assertEquals(List.of("2026-03", "2026-03-09", "2026-03-20", "2026-04", "2026-04-01"), loads);
    }
}
