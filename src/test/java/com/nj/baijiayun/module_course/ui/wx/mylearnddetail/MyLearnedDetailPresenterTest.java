/*
 * Checks MyLearnedDetailPresenter's rules for switching sections and for the question jump state,
 * on a presenter built by its factory with no view attached. Two tests fill the presenter's
 * sectionMap and sectionList, or pass it question lists built with Gson, and assert the result
 * straight away. The other two start TestServer, then wait until a request settles the jump state
 * before they assert.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import static com.nj.baijiayun.module_course.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.module_course.TestServer;
import com.nj.baijiayun.module_course.api.CourseApiService;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.api.PublicApiHelper;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The presenter's rules, with no view attached.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLearnedDetailPresenterTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own presenter;
     * the factory's suppliers give it 1, 2 and a CourseApiService.
     */
    private final MyLearnedDetailPresenter presenter = MyLearnedDetailPresenterFactory.create(() -> 1, () -> 2,
            () -> PublicApiHelper.create(CourseApiService.class)).get();

    /**
     * Builds one question per character of finishFlags: question i gets jump time 10*(i+1), and
     * that character becomes its section's isFinish. For example, "100" gives times 10, 20 and 30,
     * and only the first question is finished. The keys are unquoted, which parses because Gson
     * reads leniently.
     */
    private static List<VideoJumpQuestionBean> questions(String finishFlags) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < finishFlags.length(); i++) {
            json.append(i > 0 ? "," : "").append("{quesJumpTimeClient:").append(10 * (i + 1))
                    .append(",section:{isFinish:").append(finishFlags.charAt(i)).append("}}");
        }
        return new Gson().fromJson(json.append("]").toString(), new TypeToken<List<VideoJumpQuestionBean>>() {}.getType());
    }

    /** Makes chapterId the current one without a request, as playChapter does for the chapter playing. */
    private void setCurrent(int chapterId) {
        presenter.playingChapterId = chapterId;
        presenter.playChapter(chapterId);
    }

    @Test
    public void thereIsNoNextSectionAfterTheLastOrForAnUnknownOne() {
        // Sections 101 and 102 go into both the map and the list in that order, so 102 is the last
        // one.
        for (int id : new int[]{101, 102}) {
            SectionBean section = new Gson().fromJson("{id:" + id + "}", SectionBean.class);
            presenter.sectionMap.put(id, section);
            presenter.sectionList.add(section);
        }
        // 102 is marked checked so the test can show that finding no next section leaves that
        // check in place.
        presenter.sectionList.get(1).setChecked(true);
        setCurrent(102);
        assertNull(presenter.switchNextSection());
        assertTrue(presenter.sectionList.get(1).isChecked());
        // 7 was never added to sectionMap or sectionList.
        setCurrent(7);
        assertNull(presenter.switchNextSection());
    }

    @Test
    public void theFirstUnfinishedQuestionSetsTheJumpStateAndNoneClearsIt() {
        // In "100", question 0 is finished and question 1 is the first unfinished one, which gives
        // index 1, jump time 20 and jump chapter 101.
        presenter.findFirstUnfinishedQuestion(questions("100"), 101);
        assertEquals(1, presenter.getQuestionIndex());
        assertEquals(20, presenter.getJumpTime());
        assertEquals(101, presenter.getJumpChapterId());

        // When every question is finished, index and time go back to -1, while the jump chapter
        // keeps the 101 set by the earlier call.
        presenter.findFirstUnfinishedQuestion(questions("11"), 102);
        assertEquals(-1, presenter.getQuestionIndex());
        assertEquals(-1, presenter.getJumpTime());
        assertEquals(101, presenter.getJumpChapterId());
    }

    @Test
    public void aSectionsQuestionsWithNoViewKeepTheFirstUnfinishedJumpState() throws Exception {
        TestServer.start();
        presenter.selectChapter(101);
        // Waiting on the jump time 90 ensures the question request for 101 has finished before the
        // index and chapter are checked.
        await(() -> presenter.getJumpTime() == 90);
        assertEquals(1, presenter.getQuestionIndex());
        assertEquals(101, presenter.getJumpChapterId());
    }

    @Test
    public void aFailedQuestionRequestWithNoViewIsNoCrash() throws Exception {
        TestServer.start();
        // 999 is an id whose requests are expected to fail; each call below must return without
        // throwing.
        SectionBean unknown = new Gson().fromJson("{id:999}", SectionBean.class);
        presenter.selectChapter(999);
        presenter.loadQuestionsAutoSelect(0, unknown);
        presenter.loadQuestionsAndRefresh(999, unknown);
        presenter.loadQuestionsAtIndex(0, unknown);
        // A later request for 101 that still sets the jump time shows that the failures left the
        // presenter working.
        presenter.selectChapter(101);
        await(() -> presenter.getJumpTime() == 90);
    }
}
