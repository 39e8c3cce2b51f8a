/*
 * Robolectric tests of the learned-course detail screen against the seeded stub server. Each test
 * opens a course through its intent extras and waits for the load. It then checks rows, dialogs,
 * toasts or the player text. Course 3's hidden state and comment are changed through the server,
 * so later reads reflect those changes.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import static android.os.Looper.getMainLooper;
import static com.nj.baijiayun.module_course.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baijiayun.player.PlayerActivity;
import com.nj.baijiayun.module_common.widget.dialog.CommonMDDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.TestServer;
import com.nj.baijiayun.module_public.p_base.dialog.QrCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Course 1 holds chapter 10 (sections 101, 102) and section 103, last studied 102; course 2 is
 * empty; course 3 is changed by the hide and comment tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLearnedCourseDetailActivityTest {
    private MyLearnedCourseDetailActivity activity;

    /** Opens the course and waits until its detail has loaded, or failed. */
    private void open(int courseId) throws InterruptedException {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLearnedCourseDetailActivity.class)
                .putExtra("courseId", courseId).putExtra("courseType", 2);
        // The wait uses the local opened, and the field is set only after loading ends. During a
        // reopen, the helpers still point at the old screen until the new one is ready.
        MyLearnedCourseDetailActivity opened = Robolectric.buildActivity(MyLearnedCourseDetailActivity.class, intent)
                .setup().get();
        await(() -> opened.contentView.getVisibility() == View.VISIBLE
                && opened.findViewById(android.R.id.progress).getVisibility() == View.GONE);
        activity = opened;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void tapRow(int index) {
        ((LinearLayout) activity.findViewById(R.id.sections)).getChildAt(index).performClick();
    }

    private boolean checked(int sectionId) {
        return activity.mPresenter.getSection(sectionId).isChecked();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensTheCourseWithItsSectionsAndSelectsTheLastStudied() throws Exception {
        open(1);
        await(() -> checked(102) && text(R.id.qr_code).equals("扫码加入学习群"));
        assertEquals("Java 入门", activity.getTitle().toString());
        LinearLayout rows = activity.findViewById(R.id.sections);
        // One chapter row plus the rows for sections 101, 102 and 103.
        assertEquals(4, rows.getChildCount());
        // Index 2 is section 102, after the chapter row and 101.
        assertEquals("▶ 1.2 进阶", ((TextView) rows.getChildAt(2)).getText().toString());
        assertEquals("评价", text(R.id.comment));
        assertEquals("隐藏课程", text(R.id.hide));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hide).getVisibility());
    }

    @Test
    public void anEmptyCourseShowsTheToastAndThePlayer() throws Exception {
        open(2);
        assertEquals("该课程下暂无学习内容哦~", ShadowToast.getTextOfLatestToast());
        // An empty course still makes the player visible alongside the toast.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player).getVisibility());
    }

    @Test
    public void anUnknownCourseShowsTheServersMessageAndTheErrorView() throws Exception {
        open(99);
        assertEquals("no course 99", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void theQrEntryShowsTheQrCodeDialog() throws Exception {
        open(1);
        await(() -> activity.findViewById(R.id.qr_code).getVisibility() == View.VISIBLE);
        click(R.id.qr_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QrCodeDialog && dialog.isShowing());
        // The dialog shows the URL as text in the view with the message id.
        assertEquals("http://localhost/qr/1.png",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void hidingAsksFirstAndUnhidingFlipsAtOnce() throws Exception {
        open(3);
        click(R.id.hide);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof CommonMDDialog);
        // Confirming the hint dialog sends the hide request.
        hint.findViewById(android.R.id.button1).performClick();
        await(() -> text(R.id.hide).equals("取消隐藏") && activity.mPresenter.course.isHide());

        click(R.id.hide);
        await(() -> text(R.id.hide).equals("隐藏课程"));
        // The same latest dialog means unhiding opened no new confirmation.
        assertSame(hint, ShadowDialog.getLatestDialog());
        assertEquals("已取消隐藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentKeepsItsDraftThenSubmitsAndShowsInTheNextDetail() throws Exception {
        open(3);
        click(R.id.comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText content = dialog.findViewById(android.R.id.edit);
        content.setText("讲得清楚");
        ((RatingBar) dialog.findViewById(android.R.id.input)).setRating(4);
        // Dismissing triggers the save listener, which keeps the draft.
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        click(R.id.comment);
        // The same EditText still holds the text, so the dialog instance was reused.
        assertEquals("讲得清楚", content.getText().toString());

        // Submitting sends the comment and also dismisses, which fires save once more.
        dialog.findViewById(android.R.id.button1).performClick();
        await(() -> text(R.id.comment).equals("已评价"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Reopening shows that the grade and text were stored on the server.
        open(3);
        assertEquals("已评价", text(R.id.comment));
        assertEquals("讲得清楚", activity.mPresenter.course.getCommentContent());
        assertEquals(4, activity.mPresenter.course.getGrade());
    }

    @Test
    public void aTappedSectionPlaysOnlineForTheUser() throws Exception {
        open(1);
        tapRow(1);
        // The player text reads mode, video id, token, start second, then user name and id.
        await(() -> text(R.id.player).equals("online 50101 token-101 @0 xiaoming#1001"));
    }

    @Test
    public void aDownloadedSectionPlaysFromItsDownload() throws Exception {
        open(1);
        await(() -> checked(102));
        click(R.id.download);
        // Section 102 must finish downloading before a tap makes the player use the local copy.
        await(() -> activity.mPresenter.getSection(102).isDownloadComplete());
        tapRow(2);
        await(() -> text(R.id.player).startsWith("local 50102 1.2 进阶"));
    }

    @Test
    public void thePlayHelperPlaysTheCheckedSection() throws Exception {
        open(1);
        await(() -> checked(102));
        // Drains any earlier started activity, so the next read sees the one from the play click.
        nextStarted();
        click(R.id.play);
        await(() -> activity.findViewById(android.R.id.progress).getVisibility() == View.GONE);
        Intent intent = nextStarted();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(50102L, intent.getLongExtra("videoId", 0));
    }

    @Test
    public void nextSectionLoadsItsQuestionsThenPlaysIt() throws Exception {
        open(1);
        tapRow(1);
        await(() -> text(R.id.player).contains("50101"));
        click(R.id.next_section);
        // Waits for both the next video and its questions, since they arrive from separate
        // requests.
        await(() -> text(R.id.player).contains("50102") && !text(R.id.questions).isEmpty());
        assertTrue(checked(102));
    }

    @Test
    public void eachQuestionButtonShowsTheSectionsJumpQuestions() throws Exception {
        open(1);
        tapRow(1);
        for (int button : new int[]{R.id.questions_list, R.id.questions_auto, R.id.questions_finished}) {
            ((TextView) activity.findViewById(R.id.questions)).setText("");
            click(button);
            // Section 101 has questions at 30 and 90 seconds; only the first is finished.
            await(() -> text(R.id.questions).equals("30s ✓\n90s ○\n"));
        }
    }

    @Test
    public void resettingProgressLeavesTheSectionsQuestionsUnfinished() throws Exception {
        open(1);
        await(() -> checked(102));
        click(R.id.reset_progress);
        click(R.id.questions_list);
        // Section 102's single question at 45 seconds is unfinished after the reset.
        await(() -> text(R.id.questions).equals("45s ○\n"));
    }

    @Test
    public void theCourseDetailRouteIsStartedWithTheCourseId() throws Exception {
        open(1);
        // Drains earlier starts, so the route intent is the next one read.
        nextStarted();
        click(R.id.course_detail);
        Intent intent = nextStarted();
        assertEquals("/course/detail", intent.getData().getPath());
        assertEquals(1, intent.getIntExtra("courseId", 0));
    }
}
