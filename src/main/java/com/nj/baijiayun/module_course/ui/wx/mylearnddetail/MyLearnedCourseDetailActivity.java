/*
 * Builds a presenter for the course through factories and providers, wires the buttons and the
 * sections list, and shows what the presenter pushes through MyLearnedCourseView. The sections
 * list is rebuilt from the presenter's chapter list whenever the checked section changes. After a
 * tap exactly one section is checked, and each action button works on the first checked section in
 * sectionList, doing nothing if none is checked. playVideo stores its source in downloadTarget
 * before play reads it.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.player.PlayerView;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.api.CourseApiService;
import com.nj.baijiayun.module_course.bean.wx.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.api.PublicApiHelper;
import com.nj.baijiayun.module_public.bean.VideoJumpQuestionBean;
import com.nj.baijiayun.sdk_player.manager.VideoPlayerManager;

import java.util.List;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * The learned-course detail, started with the int extras courseId and courseType. Tapping a
 * section checks and plays it; the buttons act on the checked section.
 */
public class MyLearnedCourseDetailActivity extends BaseAppActivity implements MyLearnedCourseView {
    /**
     * Content root; onCreate registers the layout listener on it and setInfo posts the
     * last-position task to it.
     */
    View contentView;
    MyLearnedDetailPresenter mPresenter;
    int mCourseId;
    int mCourseType;

    /**
     * Holds the source from the latest playVideo call; play reads it, so it must be set before
     * play runs.
     */
    private final DownloadTarget downloadTarget = new DownloadTarget();
    private PlayerView playerView;
    private LinearLayout sectionsView;
    private TextView qrCodeView;
    private TextView questionsView;
    private Button commentBtn;
    private Button hideBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_learned_course_detail);
        // A provider that returns this activity. The id and type providers are built from it, and
        // those same two providers feed both the member injector and the presenter factory.
        Provider<MyLearnedCourseDetailActivity> activityProvider = () -> this;
        Provider<Integer> courseIdProvider = CourseIdFactory.create(activityProvider);
        Provider<Integer> courseTypeProvider = CourseTypeFactory.create(activityProvider);
        // Injection runs before the presenter is created.
        new CourseActivityInjector(courseIdProvider, courseTypeProvider).injectMembers(this);
        // get is called once, so the activity keeps a single presenter. The API provider is a
        // lambda, so the service is created only when the presenter asks for it.
        mPresenter = MyLearnedDetailPresenterFactory.create(courseIdProvider, courseTypeProvider,
                () -> PublicApiHelper.create(CourseApiService.class)).get();
        mPresenter.attachView(this);

        contentView = findViewById(R.id.content);
        playerView = findViewById(R.id.player);
        // Sets up the player before any playVideo call can make it visible.
        VideoPlayerManager.init(playerView);
        sectionsView = findViewById(R.id.sections);
        qrCodeView = findViewById(R.id.qr_code);
        questionsView = findViewById(R.id.questions);
        commentBtn = findViewById(R.id.comment);
        hideBtn = findViewById(R.id.hide);
        // Download visibility is decided once here from the presenter and not updated later.
        findViewById(R.id.download).setVisibility(mPresenter.isDownloadable() ? View.VISIBLE : View.GONE);

        qrCodeView.setOnClickListener(v -> mPresenter.showQrCodeDialog());
        commentBtn.setOnClickListener(v -> mPresenter.showCommentDialog());
        hideBtn.setOnClickListener(v -> mPresenter.switchCourseHide());
        findViewById(R.id.next_section).setOnClickListener(v -> mPresenter.switchNextSection());
        findViewById(R.id.course_detail).setOnClickListener(v -> mPresenter.openCourseDetail());
        // These buttons act only on the checked section; when nothing is checked a tap is ignored.
        onCheckedSection(R.id.play, section -> mPresenter.playByHelper(section.getId(), false));
        onCheckedSection(R.id.download, section -> mPresenter.downloadSection(section.getId(), false));
        onCheckedSection(R.id.questions_list, section -> mPresenter.selectChapter(section.getId()));
        // The index is the section's position in sectionList. SectionBean does not override
        // equals, so indexOf matches by identity.
        onCheckedSection(R.id.questions_auto, section ->
                mPresenter.loadQuestionsAutoSelect(mPresenter.sectionList.indexOf(section), section));
        onCheckedSection(R.id.questions_finished, section ->
                mPresenter.loadQuestionsAtIndex(mPresenter.sectionList.indexOf(section), section));
        onCheckedSection(R.id.reset_progress, section -> {
            // The chapter id is set on the presenter first because resetQuestionProgress takes no
            // argument.
            mPresenter.setJumpChapterId(section.getId());
            mPresenter.resetQuestionProgress();
        });
        // The listener receives this activity and is called on every global layout pass of the
        // content view.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this));
    }

    @Override
    protected void onDestroy() {
        // Detaching disposes the presenter's pending requests before the activity is destroyed.
        mPresenter.detachView();
        super.onDestroy();
    }

    private void onCheckedSection(int buttonId, Consumer<SectionBean> action) {
        findViewById(buttonId).setOnClickListener(v -> {
            // Scans in list order and acts on the first checked section only.
            for (SectionBean section : mPresenter.sectionList) {
                if (section.isChecked()) {
                    action.accept(section);
                    return;
                }
            }
        });
    }

    /**
     * Checks the section with this id if the presenter returns one; an unknown id leaves the
     * current checks unchanged.
     */
    void selectLastLearnPosition(int chapterId) {
        SectionBean section = mPresenter.getSection(chapterId);
        if (section != null) {
            check(section);
        }
    }

    private void check(SectionBean checked) {
        for (SectionBean section : mPresenter.sectionList) {
            // Comparison by identity leaves exactly one section checked, or none if the argument
            // is not in sectionList.
            section.setChecked(section == checked);
        }
        showSections();
    }

    private void showSections() {
        // Rebuilt from scratch. A chapter entry gives a title row followed by its child rows, a
        // bare entry gives one section row, and any other type throws on the cast.
        sectionsView.removeAllViews();
        for (Object item : mPresenter.getChapterList()) {
            if (item instanceof ChapterBean) {
                addRow(((ChapterBean) item).getTitle());
                for (SectionBean section : ((ChapterBean) item).getChild()) {
                    addSectionRow(section);
                }
            } else {
                addSectionRow((SectionBean) item);
            }
        }
    }

    private TextView addRow(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        sectionsView.addView(row);
        return row;
    }

    private void addSectionRow(SectionBean section) {
        // A checked section gets a play-marker prefix. Tapping a row checks it, rebuilds the list,
        // then asks the presenter to play it with its saved download item, which is null if none
        // exists.
        addRow((section.isChecked() ? "▶ " : "   ") + section.getTitle()).setOnClickListener(v -> {
            check(section);
            mPresenter.playSection(section.getId(), section.getDownloadItem());
        });
    }

    private void play() {
        setCoursePlayerVisible(true);
        // A stored download model takes priority over the stored id and title.
        if (downloadTarget.hasDownloadModel()) {
            playerView.play(downloadTarget.getDownloadModel());
        } else {
            playerView.play(downloadTarget.getIdAsLong(), downloadTarget.getTitle(), 0);
        }
    }

    @Override
    public void setQrCodeUi(String text) {
        qrCodeView.setText(text);
        qrCodeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCourseHideStatus(boolean isHide) {
        // The button shows the cancel-hide text while the course is hidden and the hide text
        // otherwise.
        hideBtn.setText(isHide ? R.string.course_cancel_hide : R.string.course_hide);
    }

    @Override
    public void setCoursePlayerVisible(boolean visible) {
        playerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInfo(MyLearnedDetailWrapperBean wrapperBean) {
        setTitle(wrapperBean.getCourse().getTitle());
        showSections();
        // Posted to the content view's queue, so selecting the last position runs after this call
        // returns and the rows built above exist.
        contentView.post(new SelectLastPositionTask(this, wrapperBean));
    }

    @Override
    public void setCommentBtnText(boolean isComment) {
        commentBtn.setText(isComment ? R.string.course_commented : R.string.course_comment);
    }

    @Override
    public void setQuestionList(List<VideoJumpQuestionBean> data) {
        StringBuilder text = new StringBuilder();
        // One line per question: its jump time followed by s, then a check mark when the section's
        // isFinish is 1 and a circle otherwise; a null list throws here.
        for (VideoJumpQuestionBean question : data) {
            text.append(question.getQuesJumpTimeClient()).append("s ")
                    .append(question.getSection().getIsFinish() == 1 ? "✓" : "○").append('\n');
        }
        questionsView.setText(text);
    }

    /**
     * This overload and the next two ignore the index and section and show the plain list.
     */
    @Override
    public void setQuestionList(List<VideoJumpQuestionBean> data, int clickedIndex, SectionBean sectionBean) {
        setQuestionList(data);
    }

    @Override
    public void setQuestionListAutoSelect(List<VideoJumpQuestionBean> data, int clickedIndex, SectionBean sectionBean) {
        setQuestionList(data);
    }

    @Override
    public void setQuestionList(List<VideoJumpQuestionBean> data, SectionBean sectionBean) {
        setQuestionList(data);
    }

    @Override
    public void playVideo(String token, String videoId) {
        // Stores the pair in downloadTarget, then play checks whether a download model is held
        // before using the id and title.
        downloadTarget.setIdAndTitle(videoId, token);
        play();
    }

    @Override
    public void playVideo(DownloadModel downloadModel) {
        // Storing a model makes play take the model branch.
        downloadTarget.setDownloadModel(downloadModel);
        play();
    }

    @Override
    public void hideCourseItemVisible(boolean show) {
        hideBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchNextRefreshUi() {
        // Rebuilds the rows from the presenter's current lists, so the checked marker follows
        // whatever section is checked now.
        showSections();
    }
}
