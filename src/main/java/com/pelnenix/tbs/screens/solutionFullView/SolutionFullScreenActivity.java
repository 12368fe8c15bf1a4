/*
 * Full-screen, swipeable viewer for the steps of one textbook solution, opened at a chosen step.
 * onStart reads the book ISBN-13, chapter id, problem id and step index from the launching intent.
 * It then starts a chain of BookDataManager loads, with this activity as listener and each
 * callback starting the next: book, chapters, problems, solutions. The arriving steps are wrapped
 * as pager items and shown through SolutionFullViewPagerAdapter, and the toolbar title tracks the
 * current step. A load error swaps the progress overlay for a retry overlay that restarts the
 * chain.
 */
package com.pelnenix.tbs.screens.solutionFullView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.fullview.FullViewPagerAdapter;
import com.pelnenix.fullview.ImageViewTouchViewPager;
import com.pelnenix.qna.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.tbs.analytics.TbsRioEventsFactoryKt;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData;

import java.util.List;

import javax.inject.Inject;

import screenshotapi.ScreenshotWrapper;

import analytics.TbsAnalytics;

import app.rio.events.ClickstreamEvent;

public class SolutionFullScreenActivity extends Hilt_SolutionFullScreenActivity implements BookDataManager.BookDataManagerListener, ViewPager.OnPageChangeListener {

    /**
     * Intent extra keys shared by getIntent and handleIntentParams. Both must use the same
     * constants, or the values will not round-trip.
     */
    private static final String EXTRA_KEY_BOOK_ISBN13 = "EXTRA_KEY_BOOK_ISBN13";
    private static final String EXTRA_KEY_CHAPTER_ID = "EXTRA_KEY_CHAPTER_ID";
    private static final String EXTRA_KEY_PROBLEM_ID = "EXTRA_KEY_PROBLEM_ID";
    private static final String EXTRA_KEY_STEP_INDEX = "EXTRA_KEY_STEP_INDEX";
    protected Context mContext;
    protected boolean mIsInitialized = false;
    protected ImageViewTouchViewPager mViewPager;
    protected FullViewPagerAdapter mAdapter = null;
    /**
     * Items currently in the pager. setIndex reads its length for the title, so initFullView must
     * set it before setIndex runs.
     */
    protected FullViewItem[] fullViewData;
    protected View mProgressOverlay;
    protected View mRetryOverlay;
    protected PelnenixToolbar pelnenixToolbar;
    @Inject
    ScreenshotWrapper screenshotWrapper;
    private String tbsBookIsbn13Id;
    private String chapterId;
    private String problemId;
    /**
     * Zero-based position of the displayed step. It falls back to -1 when the intent lacks the
     * extra, and setIndex updates it on every page change.
     */
    private int stepIndex;

    /**
     * Keeps list order, so array index i holds step i. An empty list yields an empty array.
     */
    private FullViewItem[] convertToFullViewItems(List<StepContent<Content>> stepContentList) {
        int size = stepContentList.size();
        FullViewItem[] fullViewItems = new FullViewItem[size];

        for (int i = 0; i < size; i++) {
            StepContent<Content> stepContent = stepContentList.get(i);
            SolutionStepFullViewItem fullViewItem = new SolutionStepFullViewItem(stepContent);
            fullViewItems[i] = fullViewItem;
        }

        return fullViewItems;
    }

    /**
     * Packs the share data's ids and the starting step into the intent. For example, stepIndex 2
     * opens the third step, whose title shows 3.
     */
    public static Intent getIntent(final Context context, TbsShareData tbsShareData, int stepIndex) {
        Intent intent = new Intent(context, SolutionFullScreenActivity.class);
        intent.putExtra(EXTRA_KEY_BOOK_ISBN13, tbsShareData.getIsbn13());
        intent.putExtra(EXTRA_KEY_CHAPTER_ID, tbsShareData.getChapterId());
        intent.putExtra(EXTRA_KEY_PROBLEM_ID, tbsShareData.getProblemId());
        intent.putExtra(EXTRA_KEY_STEP_INDEX, stepIndex);
        return intent;
    }

    /**
     * Called from onStart, so every return to the foreground re-reads the extras and restarts the
     * whole load chain from the book.
     */
    private void handleIntentParams(Intent intent) {
        tbsBookIsbn13Id = intent.getStringExtra(EXTRA_KEY_BOOK_ISBN13);
        chapterId = intent.getStringExtra(EXTRA_KEY_CHAPTER_ID);
        problemId = intent.getStringExtra(EXTRA_KEY_PROBLEM_ID);
        stepIndex = intent.getIntExtra(EXTRA_KEY_STEP_INDEX, -1);

        startLoading();
    }

    private void hideOverlays() {
        mProgressOverlay.setVisibility(View.GONE);
        mRetryOverlay.setVisibility(View.GONE);
    }

    /**
     * Installs the items in the pager at the requested step. setIndex then reselects that page and
     * writes the title; this step depends on fullViewData, which the overload has just set.
     */
    private void initFullView(List<StepContent<Content>> stepContentList) {
        FullViewItem[] fullViewItems = convertToFullViewItems(stepContentList);

        initFullView(stepIndex, fullViewItems);

        setIndex(stepIndex);
    }

    /**
     * Restarts loading from the book, then records a retry-click event through the analytics event
     * tracker.
     */
    private void onRetryClicked(View view) {
        startLoading();

        ClickstreamEvent retryClickEvent = TbsRioEventsFactoryKt.getTbsErrorRetryClickEvent(true, tbsAnalytics.eventContext);
        tbsAnalytics.eventTracker.addListener(retryClickEvent);
    }

    private void showProgressView() {
        mProgressOverlay.setVisibility(View.VISIBLE);
        mRetryOverlay.setVisibility(View.GONE);
    }

    private void showRetryView() {
        mProgressOverlay.setVisibility(View.GONE);
        mRetryOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * The progress overlay is shown first so it is visible while the chain runs. The chain begins
     * by loading the book by ISBN-13.
     */
    private void startLoading() {
        showProgress();
        this.bookDataManager.loadTBSBook(tbsBookIsbn13Id, this);
    }

    @Inject
    BookDataManager bookDataManager;

    @Inject
    StepsRepository stepsRepository;

    @Inject
    TbsAnalytics tbsAnalytics;

    /**
     * Formats steps_title with a one-based index and the total. For example, index 0 with 5 steps
     * passes 1 and 5.
     */
    public String getTitleFormat(int index, int totalSteps) {
        return String.format(getString(R.string.steps_title), index + 1, totalSteps);
    }

    /**
     * The load callbacks touch the pager, the toolbar and both overlays, so this must run before
     * any of them fire; onCreate calls it before onStart starts loading. An offscreen limit of 1
     * keeps one page on each side of the current page alive.
     */
    public void initUI() {
        mViewPager = (ImageViewTouchViewPager) findViewById(R.id.fullViewPager);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(1);

        pelnenixToolbar = findViewById(R.id.toolbar);
        pelnenixToolbar.getToolbar().setNavigationIcon(R.drawable.horizon_ic_close_dialog);

        mProgressOverlay = findViewById(R.id.progressView);
        mRetryOverlay = findViewById(R.id.retryOverlay);
        mRetryOverlay.findViewById(R.id.retryButton).setOnClickListener(this::onRetryClicked);
    }

    /**
     * Second link in the chain: chapters have loaded, so problems are loaded next using the
     * problem id from the intent.
     */
    @Override
    public void onChaptersLoaded(List<ChapterData> chapters, ChapterData selectedChapterData) {
        bookDataManager.loadProblems(problemId, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tbs_solution_full_screen_activity);

        initUI();

        // Ties the screenshot wrapper to this activity's lifecycle and window.
        screenshotWrapper.attach(getLifecycle(), getWindow(), () -> null);
    }

    /**
     * Does nothing while the activity is finishing, so teardown causes no overlay change and no
     * log entry. Otherwise it shows the retry overlay and logs the solution id, or "n/a" when no
     * solution data exists yet, with -1 as the third argument.
     */
    @Override
    public void onError(String message) {
        if (!isFinishing()) {
            showRetryView();
            String solutionId = bookDataManager.getSolutionData() == null ? "n/a" : bookDataManager.getSolutionData().getId();
            tbsAnalytics.logError(solutionId, message, -1);
        }
    }

    /**
     * Skipped until initFullView has created the adapter. After that, the rotation is forwarded
     * along with the current step.
     */
    @Override
    public void onOrientationChanged(int rotation) {
        super.onOrientationChanged(rotation);
        if (this.mAdapter != null) {
            this.mAdapter.onOrientationChanged(rotation, stepIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * A swipe first updates stepIndex and the title through setIndex; only then is the adapter
     * told which page is showing.
     */
    @Override
    public void onPageSelected(int position) {
        setIndex(position);

        mAdapter.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Third link: loadSolutions takes no id, so it relies on state that BookDataManager kept from
     * the earlier loads.
     */
    @Override
    public void onProblemsLoaded(List<ProblemData> problems, ProblemData selectedProblemData) {
        bookDataManager.loadSolutions(this);
    }

    /**
     * Final link: the pager is built from the steps, and only after that are both overlays hidden.
     */
    @Override
    public void onSolutionLoaded(SolutionData solutionData, List<StepContent<Content>> steps) {
        initFullView(steps);

        hideOverlays();
    }

    /**
     * Loading starts here rather than in onCreate, after the views have been found.
     */
    @Override
    public void onStart() {
        super.onStart();
        handleIntentParams(getIntent());
    }

    /**
     * First link: chapters are loaded for the chapter id from the intent. The loaded book itself
     * is not kept by this activity.
     */
    @Override
    public void onTBSBookLoaded(TBSBook tbsBook) {
        bookDataManager.loadChapters(chapterId, this);
    }

    /**
     * Sets stepIndex, moves the pager and retitles. For example, index 3 with 8 items shows the
     * fourth of 8 steps.
     */
    public void setIndex(int index) {
        stepIndex = index;
        mViewPager.setCurrentItem(stepIndex);
        updateTitle(stepIndex, fullViewData.length);
    }

    @Override
    public void showProgress() {
        showProgressView();
    }

    public void updateTitle(int index, int totalSteps) {
        pelnenixToolbar.setTitleWithGenericDesign(getTitleFormat(index, totalSteps));
    }

    /**
     * Replaces the data and the adapter on every call, so a reload after a retry rebuilds the
     * pager from scratch. The parameter shadows the field, and mIsInitialized turns true only
     * after the adapter is attached.
     */
    public void initFullView(int stepIndex, FullViewItem[] fullViewItems) {
        this.fullViewData = fullViewItems;

        mAdapter = new SolutionFullViewPagerAdapter(stepsRepository, fullViewData, this);

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(stepIndex);

        mIsInitialized = true;
    }
}
