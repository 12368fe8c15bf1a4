/*
 * Hosts the step-by-step solution player for one textbook, walking a chain of loads from chapters
 * to problems to solutions. The book and any starting chapter or problem come from intent extras
 * or a deep-link URI. A BookDataManager holds the book, the current chapter and problem and the
 * loaded solution, and reports each request's outcome as a numbered message that handleMessage
 * turns into the next step of the chain. The picker, the details screen and sign-in or purchase
 * results restart the chain at the chapter, problem or solution level. Signed-out users see
 * blurred steps with a login modal and non-subscribers go through the free-trial flow.
 * displayStatus records which of these screens is showing, and the current selection is saved to
 * the recent-book services when the activity pauses.
 */
package com.pelnenix.tbs.player;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.events.DisplayFeedbackEvent;
import com.pelnenix.contentfeedback.events.UnregisterContentFeedbackEvent;
import com.pelnenix.contentfeedback.views.SolutionContentFeedbackView;
import com.pelnenix.fullview.TBSFullViewManager;
import com.pelnenix.inapppurchase.freetrialservice.FreeTrialActivity;
import com.pelnenix.rateappdialog.TriggerEvent;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.RecentBooksService.TBSRecentBookDetails;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService;
import com.pelnenix.services.analytics.SignInSource;
import com.pelnenix.services.analytics.TBSAnalytics;
import access.SubscriptionManager;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity;
import com.pelnenix.tbs.solutionssteps.IStepViewEventListener;
import com.pelnenix.tbs.solutionssteps.StepView;
import com.pelnenix.tbs.solutionssteps.StepWebViewCalculate;
import com.pelnenix.tbs.screens.solutions.animations.ExpandCollapseAnimation;
import com.pelnenix.ui.NumToWords;
import com.pelnenix.ui.UiHelper;
import com.pelnenix.tbs.screens.solutions.customViews.picker.PelnenixPicker;
import com.pelnenix.ui.views.SlidingUpPanelLayout;
import com.pelnenix.utils.IntentUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces connect the activity to its collaborators: IncomingHandlerProvider routes
 * BookDataManager results into handleMessage, OnSigninModalClickListener receives the login
 * modal's buttons, and IStepViewEventListener receives clicks from each StepView row. The
 * OnScrollListener methods only log or do nothing.
 */
public class SolutionsPlayerActivity extends FreeTrialActivity implements IncomingHandler.IncomingHandlerProvider, UiHelper.OnSigninModalClickListener,
        IStepViewEventListener, AbsListView.OnScrollListener
{
        /**
         * Intent extra holding the whole book as JSON, which readActivationParams turns into a
         * TBSBook with Gson; onMenuItemDetailsClicked sends the book under the same key.
         */
        public static final String KEY_BOOK_DATA = "book_data";
        /**
         * Despite the name, the value stored under this key is treated as a chapter id and passed
         * to setCurrentChapterByChapterId, both on launch and in the details screen's result.
         */
        public static final String KEY_SELECTED_CHAPTER_INDEX = "selected_chapter";
        /**
         * Like the chapter key, its value is used as a problem id through
         * setCurrentProblemByProblemId.
         */
        public static final String KEY_SELECTED_PROBLEM_INDEX = "selected_problem";
        /**
         * Passed on to trackSolutionPlayerOpened; it defaults to an empty string when absent, and
         * deep links overwrite it with the Deeplink source.
         */
        public static final String KEY_ANALYTICS_SOURCE = "analytics_source";
    
        /**
         * Deep-link query parameter name, also used as the JSON field name when the book is built
         * from the ISBN alone.
         */
        private static final String ISBN13 = "isbn13";
        /**
         * Serves both as a deep-link parameter name and as the tag that showSolutionsNotFoundError
         * uses to choose the chapter-level not-found state.
         */
        private static final String CHAPTER = "chapter";
        /**
         * Deep-link parameter name and not-found tag for the problem level, used when a solution
         * request fails without an error object.
         */
        private static final String PROBLEM = "problem";
        /**
         * Inserted into the login modal's title text by displayLoginModal.
         */
        private static final String SOLUTIONS = "guided solutions";
    
        /**
         * Request codes matched in onActivityResult; the sign-in screens use the literal codes
         * 1976 and 1977 instead of named constants.
         */
        private static final int REQUEST_CODE_FULL_VIEW = 1972;
        private static final int REQUEST_CODE_DETAILS = 1974;
        private static final int REQUEST_CODE_SOLUTION_COMMENTS = 1975;
        /**
         * Modal margins in density-independent pixels, converted to pixels by
         * getModalLayoutParams.
         */
        private static final int MODAL_TOP_MARGIN_DP = 25;
        private static final int MODAL_LEFT_RIGHT_MARGIN_DP = 16;
    
        public LinearLayout mSolutionArea;
        protected RelativeLayout mErrorView;
        protected ScrollView mErrorScrollView;
        protected RelativeLayout mSampleError;
        protected RelativeLayout mInProgressView;
        protected FrameLayout mSolutionsView;
    
        private ListView mSolutionsList;
        private StepViewListAdapter mStepViewListAdapter;
        private View mSolutionsBlurredView;
        private View mLoginModal;
        private View mPurchaseModal;
        private SolutionContentFeedbackView mContentFeedback;
        private TBSFullViewManager mFullViewManager;
        /**
         * Set when a dislike feedback event arrives and never cleared, so it blocks the rate-app
         * dialog for the rest of this activity's life.
         */
        private boolean mNegativeFeedbackWasPosted = false;
        /**
         * Reset to false at the start of every loadSolutions and set to true only after message 14
         * (all steps ready), so the rate-app trigger only counts problems whose steps fully
         * loaded.
         */
        private boolean mSolutionStepsLoaded;
    
        /**
         * Screen states: Regular is a normally shown or loading solution, the two NotFound states
         * and NetworkError mark the error panel, and the two modal states mark which gate is
         * covering the blurred steps.
         */
        private enum TbsUiState
        {
            Regular, NetworkError, SolutionsNotFoundChapter, SolutionsNotFoundProblem, LoginModal, FreeTrialModal
        }
        /**
         * Read by the options menu to hide sharing, by onOrientationChanged to rebuild the right
         * error view, by the rate-app check, and by the free-trial flow to avoid showing its modal
         * twice.
         */
        private TbsUiState displayStatus = TbsUiState.Regular;

        @Inject
        UserService mUserService;
        @Inject
        RecentBooksService mRecentBooksService;
        @Inject
        TbsRecentBookSelectionService mRecentBookSelectionService;
        @Inject
        ProblemsRepository mProblemsRepository;
        @Inject
        BookRepository mBookRepository;
        @Inject
        SolutionCommentsRepository mSolutionCommentsRepository;
        @Inject
        SigninService signinService;
        @Inject
        SubscriptionManager subscriptionManager;
        @Inject
        TaskCalcService mTaskCalcService;
        @Inject
        TBSAnalytics mTBSAnalytics;
        @Inject
        EventBus eventBus;
        /**
         * Created in initializeBookDataManager with mHandler, so every request it makes answers
         * through handleMessage on that handler.
         */
        protected BookDataManager mBookDataManager;

        private SlidingUpPanelLayout mLayout;
    
        /**
         * Set only by readActivationParams and read once by initializeBookDataManager to build the
         * data manager.
         */
        private TBSBook tbsBook;
        private LinearLayout mPickerHandle;
        private LinearLayout mPickerExpandableLayout;
        private PelnenixPicker mPicker;
        private ImageView mOpenPiker;
        protected TextView mChapterProblemTitle;
        protected ProgressBar mProblemProgress;
        /**
         * True from the moment the login modal is shown until a sign-in result comes back; while
         * true, loadSolutions does not stack another modal and showSolutionsNotFoundError is
         * suppressed.
         */
        private boolean mSigninInProcess = false;
        private String analyticsSource;
        private ProgressDialog mProgressDialog;
        private IncomingHandler mHandler;
        private Toolbar mToolbar;
        private ScrollView mPlayerModalScrollContainer;
        /**
         * One-shot starting selection from the launch intent or deep link; setCurrentChapter and
         * setCurrentProblemIndex null these after their first use so later reloads fall back to
         * the saved or first item.
         */
        private String createChapterId = null;
        private String createProblemId = null;
        /**
         * Last saved chapter and problem for this ISBN; it seeds the first selection, is nulled
         * once a problem has been chosen from it, and is replaced by storeSelection and
         * storeProblemSelection.
         */
        private TBSRecentBookDetails mRecentBookDetails;

        @Override
        public String getParentPage()
        {
            return SignInSource.TBS.toString();
        }

        /**
         * Does nothing without a current problem; otherwise it records the free-item analytics,
         * consumes a credit for that problem, and requests the free solution, whose outcome
         * returns through handleMessage like any other solution request.
         */
        @Override
        public void onConsumeFreeItem(boolean consumeCredit)
        {
            if (mBookDataManager.getCurrentProblem() == null)
                return;

            freeTrialAnalytics.trackFreeTrialConsumedFreeItems(getParentPage());
            freeTrialService.consumeCreditForSolution(mBookDataManager.getCurrentProblem().getId(), consumeCredit);

            // Request free
            mBookDataManager.requestFreeSolutions(mBookDataManager.getCurrentProblem().getId());
            
            mTBSAnalytics.trackSolutionProblemViewed(mBookDataManager.getBook().getIsbn13(), mBookDataManager.getCurrentChapter().getId(),
                mBookDataManager.getCurrentProblem().getId());
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            // Injecting before super.onCreate means every @Inject field is already set when the
            // superclass and the rest of onCreate run.
            PelnenixStudyApp.getAppInjector().inject( this );
            super.onCreate(savedInstanceState);

            // The handler must exist before initializeBookDataManager, which hands it to the new
            // BookDataManager.
            mHandler = new IncomingHandler(this);
            // Order matters: buildUI reads the book for the title and gives the manager to the
            // list adapter, initFullView needs mLayout from buildUI, and loadChapters fills the
            // picker that buildUI wired up.
            initializeBookDataManager();
            buildUI();
            initFullView();
            loadChapters();
            mTBSAnalytics.trackSolutionPlayerOpened(mBookDataManager.getBook().getIsbn13(), analyticsSource);
            
            PelnenixStudyApp.instance().getGeneralPreferences().edit().putBoolean("pref_accessed_tbs", true).apply();
        }

        private void initFullView()
        {
            // The full-view manager also acts as the sliding panel's touch validator, so the panel
            // consults it when deciding whether to handle touches.
            mFullViewManager = new TBSFullViewManager(this, findViewById(R.id.dragView));
            mLayout.setTouchValidator(mFullViewManager);
        }

        @Override
        public void onStart()
        {
            super.onStart();
            // The web calculator container is attached while the activity is started and detached
            // again in onStop.
            addWebCalculator();
        }

        @SuppressWarnings("unused")
        @Override
        public void onStop()
        {
            super.onStop();
            removeWebCalculatorIfNeeded();
        }

        @SuppressWarnings("unused")
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(DisplayFeedbackEvent event)
        {
            // Only a LikeDislike feedback whose value matches the Dislike string counts; any other
            // feedback leaves the flag unchanged.
            if (event.userFeedback != null
                    && event.userFeedback.feedbackType == Enums.FeedbackType.LikeDislike
                    && event.userFeedback.feedbackValue.equals(Enums.LikeDislikeType.Dislike.getStrValue()))
            {
                mNegativeFeedbackWasPosted = true;
            }
        }
    
        @Override
        public void onPause()
        {
            // The selection is saved and the book written to the repository cache before
            // super.onPause, while the manager still holds the current chapter and problem.
            storeSelection();
            mBookRepository.insertToCache(new TBSBook[]{mBookDataManager.getBook()});
            super.onPause();
            freemiumTest.submitEvents();
        }

        @Override
        public void onDestroy() {
	        super.onDestroy();
		    // Tells the content-feedback side to unregister its Solution-entity listener once this
		    // activity is gone.
		    eventBus.post(new UnregisterContentFeedbackEvent(Enums.EntityType.Solution));
        }

        /**
         * Reads tbsBook, which only readActivationParams sets, so that method must have run before
         * this one.
         */
        private void initializeBookDataManager()
        {
            // A null result means there is no saved selection, which the chapter and problem
            // selection methods treat as falling back to the first item.
            mRecentBookDetails = mRecentBookSelectionService.getSelectionByIsbn(tbsBook.getIsbn13());
            mBookDataManager = new BookDataManager(tbsBook, mBookRepository, mHandler, mProblemsRepository, mTaskCalcService);
        }

        @Override
        public void readActivationParams(Bundle savedInstanceState)
        {
            super.readActivationParams(savedInstanceState);

            // Deep-link launch: only the ISBN is known, so the book is built by Gson from a JSON
            // object holding that one field and the remaining TBSBook fields keep their defaults.
            // For a URI with isbn13, chapter and problem parameters, the chapter and problem
            // values become the one-shot starting ids.
            if ( externalActivationParams.uri != null )
            {
                analyticsSource = TBSAnalytics.TbsViewedSource.Deeplink.toString();
                Uri uri = externalActivationParams.uri;

                String isbn13 = uri.getQueryParameter(ISBN13);
                createChapterId = uri.getQueryParameter(CHAPTER);
                createProblemId = uri.getQueryParameter(PROBLEM);

                JSONObject jsonObj = new JSONObject();
            
                try
                {
                    jsonObj.put(ISBN13, isbn13);
                    tbsBook = new Gson().fromJson(jsonObj.toString(), TBSBook.class);
                }
                catch (JSONException e)
                {
                    Logger.e("failed to launch Solution from deep-link, e=" + e.getMessage());
                }
            }
            else
            {
                // Normal launch: the full book JSON comes from the extras, and the chapter and
                // problem ids default to null so the saved or first selection is used instead.
                Bundle extras = getIntent().getExtras();
                String bookJson = extras.getString(KEY_BOOK_DATA);
                createChapterId = extras.getString(KEY_SELECTED_CHAPTER_INDEX, null);
                createProblemId = extras.getString(KEY_SELECTED_PROBLEM_INDEX, null);
                analyticsSource = extras.getString(KEY_ANALYTICS_SOURCE, "");

                tbsBook = new Gson().fromJson(bookJson, TBSBook.class);
            }
        }
    
        /**
         * The footer must be added before showSolutionsInProgress, because that method hides
         * mContentFeedback, which addListViewFooter looks up. The footer also goes in before
         * setAdapter, which older ListView versions required.
         */
        private void buildUI()
        {
        
            setContentView(R.layout.solution);
            
            initViews();
            setPlayerActionBar();
            setTitle();
            addListViewFooter();
            setListViewAdapter();
            showSolutionsInProgress();
            initPicker();
            
        }
    
        private void initViews()
        {
            mToolbar = findViewById(R.id.main_toolbar);
            setSupportActionBar(mToolbar);
            mLayout = findViewById(R.id.sliding_layout);
            // A collapsed panel with zero height keeps the full view hidden until openFullView
            // anchors it.
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            mLayout.setPanelHeight(0);

            mPickerExpandableLayout = findViewById(R.id.player_picker_expandable);
            mPicker = findViewById(R.id.player_picker);
            mPickerHandle = findViewById(R.id.player_chapter_probleam_picker);
            mChapterProblemTitle = findViewById(R.id.player_chapter_problem_tv);
            mProblemProgress = findViewById(R.id.player_problems_progress_bar);
            mOpenPiker = findViewById(R.id.player_open_piker_btn);

            mErrorScrollView = findViewById(R.id.player_error_scroll_container);
            mErrorView = findViewById(R.id.player_solution_error);
            mSolutionArea = findViewById(R.id.player_solutions_area);
            mInProgressView = findViewById(R.id.player_in_progress);
            mSolutionsView = findViewById(R.id.player_solution_frame_layout);
            mSolutionsList = findViewById(R.id.player_solutions_list);
            mSolutionsBlurredView = findViewById(R.id.player_solutions_black_transparent_view);

            mPlayerModalScrollContainer = findViewById(R.id.player_modal_scroll_container);


            mSampleError = findViewById(R.id.player_sample_error);
        }
    
        private void setPlayerActionBar()
        {   
            setActionBarDefault();
        }
    
        private void setTitle()
        {
            setActionBarTitle(mBookDataManager.getBook().getTitle());
        }
    
        private void addListViewFooter()
        {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The footer is inflated against the list for its layout parameters but not attached,
            // since addFooterView attaches it.
            LinearLayout footerView = (LinearLayout) inflater.inflate(R.layout.step_view_footer, mSolutionsList, false);
            mContentFeedback = footerView.findViewById(R.id.content_feedback);
            mSolutionsList.addFooterView(footerView);
        }
    
        private void setListViewAdapter()
        {
            mStepViewListAdapter = new StepViewListAdapter(this, mBookDataManager, this, mSolutionCommentsRepository);
            mSolutionsList.setAdapter(mStepViewListAdapter);
        }

        private void showProblemProgress()
        {      
            mProblemProgress.setVisibility(View.VISIBLE);
        }
    
        private void stopProblemProgress()
        {
            mProblemProgress.setVisibility(View.GONE);
        }
    
        /**
         * Loading state: only the progress view is visible. The feedback footer is made INVISIBLE
         * rather than GONE, so it keeps its space.
         */
        protected void showSolutionsInProgress()
        {       
            mErrorScrollView.setVisibility(View.GONE);
            mInProgressView.setVisibility(View.VISIBLE);
            mContentFeedback.setVisibility(View.INVISIBLE);
            mSolutionsView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.GONE);
        }
    
        private void initPicker()
        {
            initPickerOnClickHandler();
            initPickerSelectionHandler();
        }
    
        private void initPickerOnClickHandler()
        {
            View.OnClickListener listener = new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mBookDataManager.getBook() == null)
                    {
                        return;
                    }
                    // isRotate is 1 when the picker is open, meaning this tap collapses it, and 0
                    // when it expands. The target height is 110 scaled by UiHelper.displayScale
                    // and rounded, so a scale of 2 gives 220 pixels.
                    int isRotate = (mPickerExpandableLayout.getVisibility() == View.VISIBLE) ? 1 : 0;
                    Animation anim;
                    anim = new ExpandCollapseAnimation(mPickerExpandableLayout, Math.round(110 * UiHelper.displayScale), isRotate);
                    mPickerExpandableLayout.setAnimation(anim);
                    anim.setDuration(200);
                    anim.setFillAfter(true);
                    anim.start();
                    // The chevron points down after collapsing and up after expanding, showing
                    // which way the next tap will move the panel.
                    if (isRotate == 1)
                    {
                        mOpenPiker.setImageResource(R.drawable.picker_shavron_down);
                    }
                    else
                    {
                        mOpenPiker.setImageResource(R.drawable.picker_shavron_up);
                    }
                }
            };
            mPickerHandle.setOnClickListener(listener);
        }
    
        private void initPickerSelectionHandler()
        {
            AdapterView.OnItemSelectedListener l = new AdapterView.OnItemSelectedListener()
            {
                public void onItemSelected(AdapterView<?> pickerIndex, View view, int index, long state)
                {
                    // The id argument is named state here; a negative id is ignored.
                    if (state < 0)
                    {
                        return;
                    }
                    // resolvePicker maps the column adapter to 0 for chapters and 1 for problems;
                    // any other value falls through the switch and does nothing.
                    switch (mPicker.resolvePicker(pickerIndex))
                    {
                        case 0:
                        { // Book Chapters
                            // Choosing the chapter that is already current does nothing, so it
                            // does not reload its problems.
                            if (mBookDataManager.getCurrentChapter() == null
                                    || mBookDataManager.getCurrentChapter().getIndex() == index)
                            {
                                return;
                            }
                        
                            // A new chapter restarts the chain from problems, which then picks a
                            // problem and loads its solution.
                            mBookDataManager.setCurrentChapterByIndex(index);
                            Logger.d("current chapter [%s]", mBookDataManager.getCurrentChapter().getId());
                            loadProblems();
                            break;
                        }
                        case 1:
                        { // Problems
                            // The problem column needs both a current chapter and a current
                            // problem; choosing the current problem again is ignored.
                            if (mBookDataManager.getCurrentChapter() == null
                                    || mBookDataManager.getCurrentProblem() == null
                                    || mBookDataManager.getCurrentProblem().getIndex() == index)
                            {
                                return;
                            }
                        
                            mBookDataManager.setCurrentProblemByIndex(index);
                            Logger.d("current problem [%s]", mBookDataManager.getCurrentProblem().getId());
                            loadSolutions();
                            break;
                        }
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0)
                {
                }
            };
            mPicker.setOnItemSelectedListener(l);
        }
    
        /**
         * Chapters already present go straight to handleLoadedChapters. Otherwise they are
         * requested, and both the success message 1 and the failure message 2 end in
         * handleLoadedChapters.
         */
        protected void loadChapters()
        {
        
            if (mBookDataManager.getChapters() == null)
            {
                Logger.d("chapters are NULL,  request from server");
                mBookDataManager.requestChapters();
            }
            else
            {
                Logger.d("Chapters exist");
                handleLoadedChapters();
            }
        }
    
        @SuppressWarnings("deprecation")
        private void handleLoadedChapters()
        {
            // A failed or empty chapter list shows the chapter-level not-found error instead of a
            // picker.
            if (!chaptersReady())
            {
                Logger.e("chapters is null - ERROR");
                stopProblemProgress();
                showSolutionsNotFoundError(CHAPTER);
            }
            else
            {
                Logger.d("Chapters exist");
            
                // Picker data is set first, then the current chapter is chosen, then the picker is
                // moved to that chapter's index.
                initChaptersPicker();
                setCurrentChapter();
                updateChaptersPicker();
            
                ChapterData currentChapter = mBookDataManager.getCurrentChapter();
                if (currentChapter != null)
                {
                    setPickerTitle(currentChapter.getName(), "");
                    loadProblems();
                }
            
                // onPrepareOptionsMenu hides the menu until chapters are ready, so the menu is
                // rebuilt once they are.
                invalidateOptionsMenu();
            }
        }
    
        private boolean chaptersReady()
        {
            // True only for a manager whose chapter list is non-null and has at least one entry;
            // both an empty list and a null list count as not ready.
            return (mBookDataManager != null
                    && mBookDataManager.getChapters() != null
                    && mBookDataManager.getChapters().size() > 0);
        }
    
        /**
         * Priority order: the one-shot launch id, which is cleared after use, then the saved
         * recent selection, then chapter index 0.
         */
        private void setCurrentChapter()
        {
            if (createChapterId != null)
            {
                mBookDataManager.setCurrentChapterByChapterId(createChapterId);
                createChapterId = null;
            }
            else if (mRecentBookDetails != null)
            {
                mBookDataManager.setCurrentChapterByChapterId(mRecentBookDetails.getSelectedChapterId());
            }
            else
            {
                mBookDataManager.setCurrentChapterByIndex(0);
            }
        }
    
        private void updateChaptersPicker()
        {
            ChapterData chapter = mBookDataManager.getCurrentChapter();
            if (chapter != null)
            {
                // setSelection takes the picker column first (0 is chapters) and then the row
                // index; with no current chapter the first row is selected.
                mPicker.setSelection(0, chapter.getIndex());
            }
            else mPicker.setSelection(0, 0);
        }

        /**
         * Expects a current chapter. Missing problems are requested while the small progress bar
         * shows, and both the success message 3 and the failure message 4 end in
         * handleLoadedProblems.
         */
        private void loadProblems()
        {
            if (mBookDataManager.getCurrentChapter().getProblems() == null)
            {
                Logger.d("problems is null, request from server");
                showProblemProgress();
                mBookDataManager.requestProblems(mBookDataManager.getCurrentChapter().getId());
            }
            else
            {
                Logger.d("problems exist");
                handleLoadedProblems();
            }
        }
    
        private void handleLoadedProblems()
        {
            ChapterData currentChapter = mBookDataManager.getCurrentChapter();
        
            // Without a current chapter this returns before stopping the problem progress bar, so
            // that bar is left as it was.
            if (currentChapter == null)
            {
                Logger.e("chapter is null -> error");
                return;
            }
        
            stopProblemProgress();
        
            // An empty or missing problem list shows the chapter-level not-found error and clears
            // the problem column by passing null data.
            if (currentChapter.getProblems() == null
                    || currentChapter.getProblems().size() == 0)
            {
                Logger.e("no problems exist -> not found error");
                showSolutionsNotFoundError(CHAPTER);
                mPicker.setData(1, null);
            }
            else
            {
                Logger.d("problems exist");
            
                initProblemsPicker(currentChapter.getProblemsName());
                setCurrentProblemIndex(currentChapter);
                updateProblemsPicker();

                // The parent is re-laid out so the picker can size itself to the new problem
                // names.
                mPicker.getParent().requestLayout();

                loadSolutions();
            }
        }
    
        /**
         * Same priority as chapters: the launch id, then the saved problem id, or index 0 when the
         * saved entry has none, then index 0. The saved details are dropped after one use, so
         * later chapter changes start at the first problem until storeSelection saves a new entry.
         */
        private void setCurrentProblemIndex(ChapterData currentChapter)
        {
            if (currentChapter != null)
            {
                if (createProblemId != null)
                {
                    mBookDataManager.setCurrentProblemByProblemId(createProblemId);
                    createProblemId = null;
                }
                else if (mRecentBookDetails != null)
                {
                    String selectedProblemId = mRecentBookDetails.getSelectedProblemId();
                
                    if (selectedProblemId != null)
                    {
                        mBookDataManager.setCurrentProblemByProblemId(selectedProblemId);
                    }
                    else
                    {
                        mBookDataManager.setCurrentProblemByIndex(0);
                    }
                
                    //we erase last recent details
                    mRecentBookDetails = null;
                }
                else
                {
                    mBookDataManager.setCurrentProblemByIndex(0);
                }
            }
        }
    
        private void updateProblemsPicker()
        {
            ProblemData problem = mBookDataManager.getCurrentProblem();
            if (problem != null)
            {
                mPicker.setSelection(1, problem.getIndex());
            }
            else mPicker.setSelection(1, 0);
        }
    
        private void initProblemsPicker(String[] problemNames)
        {
            mPicker.setData(1, problemNames);
            mPicker.invalidate();
        }

        /**
         * Three paths based on account state: signed out shows the blurred steps and login modal,
         * non-subscribers go through the free-trial check, and subscribers request the solution
         * directly. Results arrive as messages 6, 7, 8, 11 and 12 to 14.
         */
        protected void loadSolutions()
        {
            mSolutionStepsLoaded = false;
            ChapterData currentChapter = mBookDataManager.getCurrentChapter();
            ProblemData currentProblem = mBookDataManager.getCurrentProblem();

            if (currentChapter == null || currentProblem == null)
            {
                Logger.e("either chapter or problem is null");
                return;
            }
        
            setPickerTitle(currentChapter.getName(), currentProblem.getName());
        
            if (!signinService.isSignedIn())
            {
                onNotLoggedIn();
            }
            else if (!subscriptionManager.isSubscriber())
            {
                loadSolutionsForNonSubscriber();
            }
            else
            {
                Logger.d("chapter [%s], problem [%s]", currentChapter.getId(), currentProblem.getId());
                showSolutionsInProgress();
                mBookDataManager.requestSolutions(mBookDataManager.getCurrentProblem().getId());
                // The adapter reads its steps from mBookDataManager, so the list is refreshed once
                // the request has been made.
                mStepViewListAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Called after a purchase error. Non-subscribers get the blurred steps and free-trial
         * modal; subscribers see whatever solution the manager holds.
         */
        private void handlePurchaseError() 
        {
            if (!subscriptionManager.isSubscriber())
            {
                ProblemData problemData = mBookDataManager.getCurrentProblem();
                Logger.d("problem [%s], non subscriber - display purchase modal", problemData == null ? "Invalid Problem Id" : problemData.getId());
                handleSolutionsNonSubscriber();
            }
            else
            {
                showSolutions();
            }
        }
    
        private void initChaptersPicker()
        {
            ChapterData currentChapter = mBookDataManager.getCurrentChapter();
        
            // The chapter names are copied into an array of the exact size for the picker's first
            // column.
            List<String> chapterNames = mBookDataManager.getBook().getChaptersNames();
            String[] names = new String[chapterNames.size()];
            mPicker.setData(0, chapterNames.toArray(names));
            if (currentChapter != null)
            {
                mPicker.setSelection(0, currentChapter.getIndex());
            }
            else
            {
                mPicker.setData(1, null);
                mInProgressView.setVisibility(RelativeLayout.GONE);
                showProblemProgress();
            }
            mPicker.invalidate();
        }

        @Override
        protected void onSaveInstanceState(Bundle outState)
        {
            super.onSaveInstanceState(outState);
            // Each step's open state is saved under its title, so two steps with the same title
            // share one entry and the later one wins. The selection is then stored synchronously,
            // not on a background thread.
            if (mBookDataManager.getSolutionData() != null)
            {
                for (StepData step : mBookDataManager.getSteps())
                {
                    outState.putBoolean(step.getTitle(), step.isOpen());
                }
                storeProblemSelection();
            }
        }

        /**
         * Message codes come from BookDataManager through IncomingHandler. The failure codes for
         * chapters (2) and problems (4) reuse the success paths, which show the not-found error
         * when the data is missing or empty.
         */
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                {
                    Logger.d("ON_SUCCESS_CHAPTERS");
                    onChaptersResponseSuccess();
                    break;
                }
                case 2:
                {
                    Logger.d("ON_FAILED_CHAPTERS");
                    handleLoadedChapters();
                    break;
                }
                case 3:
                {
                    Logger.d("ON_SUCCESS_PROBLEMS");
                    onProblemsResponseSuccess();
                    break;
                }
                case 4:
                {
                    Logger.d("ON_FAILED_PROBLEMS");
                    handleLoadedProblems();
                    break;
                }
                case 5:
                {
                    Logger.d("ON_UPDATE_SOLUTION");
                    break;
                }
                case 6:
                {
                    // A successful solution only clears any purchase modal; the solution itself is
                    // shown later, once message 14 reports all steps ready.
                    Logger.d("ON_SUCCESS_SOLUTION");
                    displayStatus = TbsUiState.Regular;
                    removePurchaseModal();
                    break;
                }
            
                case 7:
                {
                    Logger.d( "ON_FAILED_SOLUTION");

                    String solutionId;
                
                    // The solution id is used only for the fetch-failure analytics, with "n/a"
                    // standing in when no solution was loaded.
                    if (mBookDataManager.getSolutionData() == null)
                    {
                        solutionId = "n/a";
                    }
                    else
                    {
                        solutionId = mBookDataManager.getSolutionData().getId();
                    }
                
                    // An error object whose text contains "Authenticate" gets a toast and the
                    // non-cancelable sign-in dialog. Any other error is tracked with arg1 and arg2
                    // and shown as a network error. A null error object means the problem has no
                    // solution, so the problem-level not-found view is shown.
                    if (msg.obj != null)
                    {
                    
                        String error = msg.obj.toString();

                        if (error.contains("Authenticate"))
                        {
                            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
                            mInProgressView.setVisibility(View.GONE);
                            displayAlertDialog();
                        }
                        else
                        {
                            mTBSAnalytics.trackSolutionFetchFailed(solutionId, msg.arg1, msg.arg2, error);
                            showNetworkError();
                        }
                    }
                    else
                    {
                        showSolutionsNotFoundError(PROBLEM);
                    }
                
                    break;
                }
                case 8:
                {
                    Logger.d("ON_NETWORK_ERROR");
                    showNetworkError();
                    break;
                }
                case 11:
                {
                    Logger.d("PURCHASE_ERROR");
                    // The state is reset to Regular before handlePurchaseError, so
                    // handleSolutionsNonSubscriber sees no modal showing and displays a fresh
                    // free-trial modal.
                    displayStatus = TbsUiState.Regular;
                    removePurchaseModal();
                    handlePurchaseError();
                    break;
                }
                case 12:
                {
                    // Step messages carry the step index as an Integer in obj; the cast fails for
                    // any other type.
                    Logger.d("STEP_READY_OK, step [%d]", (Integer) msg.obj);
                    break;
                }
                case 13:
                {
                    Logger.d("ON_STEP_ERROR [%d]", (Integer) msg.obj);
                    break;
                }
                case 14:
                {
                    Logger.d("STEP_READY_ALL");
                    // The loaded flag is set after onAllStepsReady, so it marks a solution that
                    // has actually been displayed.
                    onAllStepsReady();
                    mSolutionStepsLoaded = true;
                    break;
                }
                case 15:
                {
                    Logger.d("REFRESH_BOOK_DATA");
                    setTitle();
                    break;
                }
            }
        }

        /**
         * Earlier error content is removed before the network error view is built into mErrorView,
         * so errors never stack.
         */
        protected void showNetworkError()
        {
            stopProblemProgress();
            mErrorView.removeAllViews();
            displayStatus = TbsUiState.NetworkError;
            UIUtils.getNetworkErrorView(this, mErrorView);
            displayErrorView();
        }
    
        /**
         * The shared container is added only when it has no parent, since adding a view that
         * already has a parent throws. It is made visible on every start.
         */
        private void addWebCalculator()
        {
            StepWebViewCalculate.instance().getContainer().setVisibility(View.VISIBLE);
            ViewParent parent = StepWebViewCalculate.instance().getContainer().getParent();
            if (parent == null)
                mSolutionArea.addView(StepWebViewCalculate.instance().getContainer(), StepWebViewCalculate.instance().getContainerLP());
        
        }
    
        private void removeWebCalculatorIfNeeded()
        {
            mSolutionArea.removeView(StepWebViewCalculate.instance().getContainer());
        }
    
        /**
         * The manager is set to chapter 0 first, but handleLoadedChapters then calls
         * setCurrentChapter, which can replace it with the launch or saved chapter.
         */
        private void onChaptersResponseSuccess()
        {
            Logger.d( "ON_SUCCESS_CHAPTERS");
            if (chaptersReady())
            {
                mBookDataManager.setCurrentChapterByIndex(0);
            }
            handleLoadedChapters();
        }
    
        private void onProblemsResponseSuccess()
        {
            Logger.d();
            handleLoadedProblems();
        }
    
        /**
         * Null names become empty strings before formatting. For chapter "3" and problem "12" the
         * title reads "Chapter 3 Problem 12", with the labels in grey and the numbers in bold.
         */
        protected void setPickerTitle(String chapterName, String problemName)
        {
            final String PROBLEM_TITLE_FORMAT = "<font color='#cccccc'> Chapter </font><b>%s</b><font color='#cccccc'> Problem </font><b>%s</b>";
            String text;
            if (chapterName == null)
            {
                chapterName = "";
            }
            if (problemName == null)
            {
                problemName = "";
            }
            Logger.d( "[%s][%s]", chapterName, problemName);
            text = String.format(PROBLEM_TITLE_FORMAT, chapterName, problemName);
            mChapterProblemTitle.setText(Html.fromHtml(text));
        }

        /**
         * Runs once every step is ready: it builds the full-view items starting at index 0, saves
         * the selection, shows the solution with the first step open, scrolls to the top, and
         * refreshes the menu so the expand or collapse item matches the steps.
         */
        private void onAllStepsReady()
        {
            SolutionData solution = mBookDataManager.getSolutionData();
            if (solution != null)
            {
                // Prepare the full view items once all steps are ready
                mBookDataManager.prepareFullView();
                mFullViewManager.initFullView(0, mBookDataManager.getStepsAsFullViewItems());

                storeSelection();
                showSolutions();
                mStepViewListAdapter.openStep(0);
                mStepViewListAdapter.notifyDataSetChanged();
                mSolutionsList.setSelection(0);
                invalidateOptionsMenu();
            }
        }
    
        @Override
        public boolean onCreateOptionsMenu(Menu menu)
        {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.player_menu, menu);
            return true;
        }
    
        @Override
        public boolean onPrepareOptionsMenu(Menu menu)
        {
            // Returning false keeps the menu hidden until chapters are ready and whenever the
            // expand item is missing.
            boolean result = false;
        
            if (!chaptersReady())
            {
                return result;   
            }
        
            MenuItem item = menu.findItem(R.id.player_menu_expand);
            if (item != null)
            {
                // When some steps are open and others are closed, neither branch runs and the item
                // keeps its current title and icon.
                if (mStepViewListAdapter.allStepsOpen())
                {
                    item.setTitle(R.string.player_collapse);
                    item.setIcon(R.drawable.ic_action_collapse);
                }
            
                if (mStepViewListAdapter.allStepsClosed())
                {
                    item.setTitle(R.string.player_expand);
                    item.setIcon(R.drawable.ic_action_expand);
                }
            
                // Sharing is hidden for sample books and while any error or modal state is
                // showing.
                if ((mBookDataManager.getBook().getType() == BookData.BookType.SAMPLE_TBS) || displayStatus != TbsUiState.Regular)
                {
                    MenuItem menuShare = menu.findItem(R.id.player_menu_share);
                    menuShare.setVisible(false);
                }
            
                result = super.onPrepareOptionsMenu(menu);
            }
            return result;
        }
    
        @Override
        public boolean onOptionsItemSelected(MenuItem item)
        {        
            boolean handled = true;
            switch (item.getItemId())
            {
                // Home finishes the activity and then falls into default, so the superclass still
                // receives the item and its return value is used.
                case android.R.id.home:
                {
                    triggerRateAppDialogIfNeeded();
                    finish();
                    // falls through to default
                }
                default:
                {
                    handled = super.onOptionsItemSelected(item);
                    break;
                }
                case R.id.player_menu_details:
                {
                    onMenuItemDetailsClicked();
                    break;
                }
                case R.id.player_menu_expand:
                {
                    onMenuItemExpandClicked(item);
                    break;
                }
                case R.id.player_menu_share:
                {
                    onMenuItemShareClicked();
                    break;
                }
            }
            return handled;
        }
    
        /**
         * The action depends on the item's current text: the expand text opens every step, and any
         * other text closes them all. The title and icon are then switched to the opposite action.
         */
        private void onMenuItemExpandClicked(MenuItem item)
        {
            String menuTitle = item.getTitle().toString();
            int menuItemTitle;
            int menuItemIcon;
        
            if (menuTitle.equals(getString(R.string.player_expand)))
            {
                mStepViewListAdapter.openOrCloseAll(true);
                menuItemTitle = R.string.player_menu_collapse;
                menuItemIcon = R.drawable.ic_action_collapse;
            }
            else
            {
                mStepViewListAdapter.openOrCloseAll(false);
                menuItemTitle = R.string.player_menu_expand;
                menuItemIcon = R.drawable.ic_action_expand;
            }
            mStepViewListAdapter.notifyDataSetChanged();
            //noinspection deprecation
            item.setTitle(menuItemTitle);
            item.setIcon(getResources().getDrawable(menuItemIcon));
        }
    
        private void onMenuItemDetailsClicked()
        {
            // The details screen is opened only while the activity is not paused. Its result comes
            // back under REQUEST_CODE_DETAILS to onReturnFromDetailsActivity.
            if (!mIsPaused)
            {
                final Intent intent = new Intent(this, DetailsActivity.class);
                intent.setAction("pick_chapter");
                                
                if ( mBookDataManager.getBook() != null )
                {
                    intent.putExtra(KEY_BOOK_DATA, mBookDataManager.getBook().toJson());
                }
                startActivityForResult(intent, REQUEST_CODE_DETAILS);
            }
        }
    
        private void onMenuItemShareClicked()
        {
            TBSBook book = mBookDataManager.getBook();
            ChapterData currentChapter = mBookDataManager.getCurrentChapter();
            ProblemData currentProblem = mBookDataManager.getCurrentProblem();
        
            // Sharing needs a book, chapter and problem, because the message includes the title,
            // ISBN, chapter id and problem id.
            if (book == null || currentChapter == null || currentProblem == null)
                return;
        
            String message = getResources().getString(R.string.player_share_message, book.getTitle(), book.getIsbn13(),
                    currentChapter.getId(), currentProblem.getId());
            String subject = getResources().getString(R.string.player_share_subject, book.getTitle());
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent emailIntent = IntentUtils.getEmailIntent(subject, message);
            Intent smsIntent = IntentUtils.getSMSIntent(message);
        
            // Only intents that some installed app can handle are kept. When both email and SMS
            // resolve, email becomes the chooser's main intent and SMS is offered as an extra
            // initial intent.
            if (emailIntent.resolveActivity(getPackageManager()) != null)
                targetedShareIntents.add(emailIntent);
        
            if (smsIntent.resolveActivity(getPackageManager()) != null)
                targetedShareIntents.add(smsIntent);
        
            if (targetedShareIntents.size() == 0)
                Toast.makeText(this, getResources().getString(R.string.error_no_intent_for_share), Toast.LENGTH_LONG).show();
            else
            {
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0),
                        getResources().getString(R.string.player_share_title));

                // An empty Parcelable array gives toArray its element type, so the leftover
                // intents can be passed as EXTRA_INITIAL_INTENTS.
                Parcelable dummy[] = {};
                Parcelable[] emailIntentArray = targetedShareIntents.toArray(dummy);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntentArray);
                startActivity(chooserIntent);
            }
        }

        /**
         * The selection is captured on the calling thread and saved on a low-priority background
         * thread so onPause is not held up. It stops if the book, chapter or problem is missing.
         * The book is added to recent books only for a signed-in user.
         */
        private void storeSelection()
        {
            if (mBookDataManager.getBook() == null || mBookDataManager.getCurrentChapter() == null
                    || mBookDataManager.getCurrentProblem() == null)
            {
                return;
            }
            // The access time is stamped before the RecentBook is built so that entry carries this
            // time. All values are captured into final locals so the background thread does not
            // read manager state that may change later.
            mBookDataManager.getBook().setLastAccessTime(System.currentTimeMillis());
            final TBSRecentBookDetails details = new TBSRecentBookDetails(mBookDataManager.getBook().getIsbn13(),
                    mBookDataManager.getCurrentChapter().getId(), mBookDataManager.getCurrentProblem().getId());
            mRecentBookDetails = details;
            final RecentBook recent = new RecentBook(mBookDataManager.getBook().getIsbn13(), mBookDataManager
                    .getBook().getType(), mBookDataManager.getBook().getLastAccessTime());
            Thread t = new Thread()
            {
                @Override
                public void run()
                {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                
                    //Store selected problem
                    mRecentBookSelectionService.updateSelection(details);
                
                    if (mUserService.isSignedIn())
                    {
                        mRecentBooksService.addBook(recent);
                    }
                }
            };
            t.start();
        }

        /**
         * Synchronous version used from onSaveInstanceState. It updates only the chapter and
         * problem selection, not the access time or recent books.
         */
        private void storeProblemSelection()
        {
            if (mBookDataManager.getBook() == null || mBookDataManager.getCurrentChapter() == null
                    || mBookDataManager.getCurrentProblem() == null)
            {
                return;
            }
        
            mRecentBookDetails = new TBSRecentBookDetails(mBookDataManager.getBook().getIsbn13(), mBookDataManager.getCurrentChapter()
                .getId(), mBookDataManager.getCurrentProblem().getId());
            mRecentBookSelectionService.updateSelection(mRecentBookDetails);
        }
    
        private void displayAlertDialog()
        {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so its only exit is Sign in, which opens the sign-in
            // screen and finishes this player.
            alertDialogBuilder.setMessage("Please log in").setCancelable(false).setTitle("Authentication Problem")
                    .setPositiveButton("Sign in", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                        
                            Intent signinIntent = new Intent(SolutionsPlayerActivity.this, AuthenticateActivity.class);
                            signinIntent.putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNIN.name());
                            startActivity(signinIntent);
                        
                            finish();
                        }
                    }).setIcon(R.drawable.error);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

        protected void showSolutions()
        {
            ProblemData currentProblem = mBookDataManager.getCurrentProblem();
        
        
            // Without a current problem nothing changes, so the loading or error view stays on
            // screen. Otherwise the view is tracked, the feedback footer is bound to the problem
            // id, and only the solutions frame is left visible.
            if (currentProblem != null)
            {
                mTBSAnalytics.trackSolutionProblemViewed(mBookDataManager.getBook().getIsbn13(), mBookDataManager.getCurrentChapter().getId(), currentProblem.getId());
                mErrorScrollView.setVisibility(View.GONE);
                mContentFeedback.init(currentProblem.getId());
                mSolutionsView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mInProgressView.setVisibility(View.GONE);
            }
        }

        private void loadSolutionsForNonSubscriber()
        {
            Logger.d();
            // A problem this user has already used a free credit on is requested as a free
            // solution; any other problem goes through the normal request. A purchase error from
            // that request arrives as message 11.
            freeTrialService.resetIfNeeded();
            String problemId = mBookDataManager.getCurrentProblem().getId();
            boolean problemConsumed = freeTrialService.isProblemIdConsumed(problemId);
            showSolutionsInProgress();

            if (problemConsumed)
            {
                Logger.d( "request to display consumed problem [%s]", problemId);
                mBookDataManager.requestFreeSolutions(mBookDataManager.getCurrentProblem().getId());
            }
            else
            {
                mBookDataManager.requestSolutions(mBookDataManager.getCurrentProblem().getId());
            }
        }

        private void handleSolutionsNonSubscriber()
        {
            Logger.d();
            // The steps are blurred every time, but the free-trial modal and its analytics happen
            // only when that modal is not already marked as showing.
            setBlurredSteps();
        
            if (displayStatus != TbsUiState.FreeTrialModal)
            {
                Logger.d("mPurchaseStepVisual = true -> return");
                ProblemData problemData = mBookDataManager.getCurrentProblem();
                String problemId = (problemData == null ? "Invalid Problem Id" : problemData.getId());
                freeTrialAnalytics.trackFreeTrialAnonymousOpen(getParentPage(), problemId);
                displayFreeTrialModal();
                showSolutions();
            }
        }

        private FrameLayout.LayoutParams getModalLayoutParams()
        {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            Resources r = getResources();
            // Converts dp to pixels using the display density, and the int cast truncates. At
            // density 2 the top margin is 50 pixels and the side margins are 32.
            float topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MODAL_TOP_MARGIN_DP, r.getDisplayMetrics());
            float sideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MODAL_LEFT_RIGHT_MARGIN_DP, r.getDisplayMetrics());
            layoutParams.topMargin = (int) topMargin;
            layoutParams.leftMargin = (int) sideMargin;
            layoutParams.rightMargin = (int) sideMargin;
            return layoutParams;
        }

        private void displayFreeTrialModal()
        {
            String solution = getString( R.string.solution);
            String solutions = getString( R.string.solutions );
            // The free-trial service builds the modal view from the singular and plural forms of
            // the word for a solution.
            mPurchaseModal = freeTrialService.getFreeTrialModalView(this, solution, solutions );
        
            displayStatus = TbsUiState.FreeTrialModal;
            showModal( mPurchaseModal );
        }
        
        private void showModal( View modalView )
        {
            // Clearing the container first means only one modal is ever shown.
            mPlayerModalScrollContainer.removeAllViewsInLayout();
            mPlayerModalScrollContainer.addView( modalView, getModalLayoutParams() );
            mPlayerModalScrollContainer.setVisibility( View.VISIBLE );    
        }
        
        private void removeModal( View modalView )
        {
            // The container is hidden even when the given view was not in it.
            mPlayerModalScrollContainer.removeView( modalView );
            mPlayerModalScrollContainer.setVisibility( View.GONE );
        }
    
        private void removePurchaseModal()
        {          
            // Does nothing when no purchase modal is held; otherwise it drops the modal and the
            // blur overlay.
            if (mPurchaseModal != null && mSolutionsView != null)
            {
                removeModal( mPurchaseModal );

                mPurchaseModal = null;
                mSolutionsBlurredView.setVisibility(View.GONE);    
            }
        }
    
        /**
         * The solutions frame is shown under the overlay. The blur and login modal are added only
         * once per sign-in attempt, until a sign-in result clears mSigninInProcess.
         */
        private void onNotLoggedIn()
        {
            showSolutions();
            if (!mSigninInProcess)
            {
                mSigninInProcess = true;
                setBlurredSteps();
                displayLoginModal();
            }
        }

        private void setBlurredSteps()
        {
            // The manager switches to its blurred solution, and the translucent overlay view
            // covers the list.
            mBookDataManager.setBlurredSolution();
            mSolutionsView.setVisibility(View.VISIBLE);
            mSolutionsBlurredView.setVisibility(View.VISIBLE);
        }
    
        private void displayLoginModal()
        {
            String itemsStr = getString(R.string.free_trial_login_thin_title);

            // The title format receives the credits-per-epoch count passed through
            // NumToWords.convertCapitalFirst, together with the SOLUTIONS text.
            mLoginModal = UiHelper.getSigninModalView( String.format( itemsStr, NumToWords.convertCapitalFirst( freeTrialService.getCreditsPerEpoch() ), SOLUTIONS  ), this );

            displayStatus = TbsUiState.LoginModal;
            showModal( mLoginModal );
        }
    
        @Override
        public void onModalSigninClicked()
        {
            freeTrialAnalytics.trackFreeTrialSignin(getParentPage(), getSolutionIdAnalytics());
            // Request code 1976 (and 1977 for sign-up) routes the result to
            // onReturnFromSigninActivity.
            startSigninActivity( AuthenticateActivity.AuthMode.SIGNIN, 1976 );
        }

        @Override
        public void onModalSignupClicked()
        {
            freeTrialAnalytics.trackFreeTrialSignup(getParentPage(), getSolutionIdAnalytics());
            startSigninActivity( AuthenticateActivity.AuthMode.SIGNUP, 1977 );
        }
        
        private HashMap<String, String> getSolutionIdAnalytics() 
        {       
            HashMap<String, String> extraParams = new HashMap<>();
            // The solution id is "unknown" when no solution has been loaded yet.
            extraParams.put("solution_id", mBookDataManager.getSolutionData() == null ? "unknown" : mBookDataManager.getSolutionData().getId());
            return extraParams;
        }
    
        protected void showSolutionsNotFoundError( String missingFrom )
        {
            // Suppressed while the free-trial modal is showing or sign-in is pending, so an error
            // panel does not replace the blurred steps and modal.
            if ( displayStatus == TbsUiState.FreeTrialModal || mSigninInProcess )
                return;
            
            String s = (mBookDataManager.getCurrentProblem() == null) ? "<n.a>" : mBookDataManager.getCurrentProblem().getId();
            mTBSAnalytics.trackSolutionNotFound(mBookDataManager.getBook().getIsbn13(), s);

            mErrorView.removeAllViews();

            // Only the CHAPTER and PROBLEM tags change the state; any other tag keeps the previous
            // displayStatus but still shows the error view.
            if ( missingFrom.equals( CHAPTER ) )
                displayStatus = TbsUiState.SolutionsNotFoundChapter;
            if ( missingFrom.equals( PROBLEM ) )
                displayStatus = TbsUiState.SolutionsNotFoundProblem;

            mErrorView.addView(UiHelper.getNoSolutionErrorView(this, missingFrom), getErrorLayoutParams());

            displayErrorView();
        }
    
        private void displayErrorView()
        {
            mErrorScrollView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.VISIBLE);
            mSolutionsView.setVisibility(View.GONE);
            mInProgressView.setVisibility(View.GONE);    
        }
    
        @Override
        public void onOrientationChanged(int orientation)
        {
            mFullViewManager.onOrientationChanged(orientation);
        
            // An error view is rebuilt only when it is visible, so its layout follows the new
            // orientation. displayStatus decides which one, and the modal and Regular states are
            // left alone.
            if (mErrorScrollView.getVisibility() == View.VISIBLE && mErrorView.getVisibility() == View.VISIBLE)
                switch ( displayStatus )
                {
                    case NetworkError:
                        showNetworkError();
                        break;
                    case SolutionsNotFoundChapter:
                        showSolutionsNotFoundError( CHAPTER );
                        break;
                    case SolutionsNotFoundProblem:
                        showSolutionsNotFoundError( PROBLEM );
                        break;
                    default:
                        break;
                }
        }

        private RelativeLayout.LayoutParams getErrorLayoutParams()
        {
            // The error view fills the error container and is centred in it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            return layoutParams;
        }

        /*
         * Handle clicks from the StepView
		 */
        @Override
        public void onStepViewTitleClicked(StepView view)
        {
            // Only rows the list can place are handled. After titleClicked updates the step, its
            // open state decides whether the row expands or collapses, with animation.
            int index = getPositionForView(view);
            if (index != GridView.INVALID_POSITION)
            {
                StepData step = mStepViewListAdapter.getItem(index);
                if (step != null)
                {
                    step.titleClicked();
                    if (step.isOpen())
                    {
                        view.expand(step, true);
                    }
                    else
                    {
                        view.collapse(true);
                    }
                }
                Logger.d("index [%d]", index);
            }
        }

        /**
         * Any exception from the list is turned into INVALID_POSITION, which is also what ListView
         * returns for a view that is not one of its rows.
         */
        private int getPositionForView(StepView view)
        {
            int position = GridView.INVALID_POSITION;
            try
            {
				position = mSolutionsList.getPositionForView(view);
			} catch (Exception e){}
            return position;
        }

        @Override
        public void onCommentCountClick(StepView view)
        {
            // Assumes a book, chapter, problem and loaded solution. The solution id is sent as the
            // comments' parent id along with the row position.
            String isbn13 = mBookDataManager.getBook().getIsbn13();
            String chapterID = mBookDataManager.getCurrentChapter().getId();
            String problemID = mBookDataManager.getCurrentProblem().getId();
            String solutionID = mBookDataManager.getSolutionData().getId();
            int stepIndex = getPositionForView(view);

            openSolutionCommentsActivity(isbn13, chapterID, problemID, solutionID, stepIndex);
        }

        private void openSolutionCommentsActivity(String isbn13, String chapterID, String problemID, String solutionID, int stepIndex)
        {
            Intent intent = new Intent(this, SolutionCommentsActivity.class);

            intent.putExtra("isbn13", isbn13);
            intent.putExtra("chapterID", chapterID);
            intent.putExtra("problemID", problemID);
            intent.putExtra("parentID", solutionID);
            intent.putExtra("stepIndex", stepIndex);

            startActivityForResult(intent, REQUEST_CODE_SOLUTION_COMMENTS);
        }
    
        /**
         * Opens the full view at the tapped step. An index at or beyond the step count is only
         * logged: with 3 steps, index 3 gives 3 < 4 and is rejected.
         */
        @Override
        public void onStepViewBodyClicked(StepView view)
        {
            int stepIndex = getPositionForView(view);

            if (stepIndex == GridView.INVALID_POSITION)
            {
                return;
            }
        
            Logger.d("stepIndex [%d]", stepIndex);
        
            if (mBookDataManager.getSteps() == null)
            {
                Logger.e("[%d] - there are no steps", stepIndex);
            }
            else if (mBookDataManager.getSteps().size() < stepIndex + 1)
            {
                Logger.e("[%d] - stepIndex out of bound", stepIndex);
            }
            else
            {
                prepareFullViewContent();
                openFullView(stepIndex);
            }
        }

        private void prepareFullViewContent()
        {
            mBookDataManager.prepareFullView();
        }

        private void openFullView(int stepIndex)
        {
            // If the full-view manager has not been initialized, which happens in onAllStepsReady,
            // the tap does nothing.
            if (mFullViewManager.isInitialized())
            {
                mFullViewManager.setIndex(stepIndex);
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            }
        }
    
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data)
        {
            switch (requestCode)
            {

                // Both the full view and the comments screen refresh the list only on RESULT_OK.
                // The details result is passed on whatever its code, and any unknown request code
                // goes to the superclass.
                case REQUEST_CODE_FULL_VIEW:
                {
                    if (resultCode == RESULT_OK)
                    {
                        mStepViewListAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case REQUEST_CODE_DETAILS:
                {
                    onReturnFromDetailsActivity(data);
                    break;
                }
                case REQUEST_CODE_SOLUTION_COMMENTS:
                {
                    if (resultCode == RESULT_OK)
                    {
                        mStepViewListAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 1976:
                case 1977:
                {
                    onReturnFromSigninActivity(resultCode);
                    break;
                }
                default:
                {
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }

        @Override
        protected void onReturnFromBuySubscription( int resultCode )
        {
            // Only result code 54 removes the purchase modal and reloads the solution; any other
            // result leaves the modal in place.
            if( resultCode == 54 )
            {
                removePurchaseModal();
                loadSolutions();
            }
        }
    
        private void onReturnFromSigninActivity(int resultCode)
        {
            // The pending flag is cleared whatever the result, but the modal is removed and the
            // solution reloaded only on RESULT_OK. A cancelled sign-in leaves the login modal
            // showing.
            mSigninInProcess = false;
            if (resultCode == RESULT_OK)
            {
                displayStatus = TbsUiState.Regular;
                removeModal( mLoginModal );
                mLoginModal = null;
                mSolutionsBlurredView.setVisibility(View.GONE);
                loadSolutions();
            }
        }
    
        private void onReturnFromDetailsActivity(Intent data)
        {
            // A missing result intent or chapter extra leaves the selection as it was. Otherwise
            // the returned chapter id becomes current, the picker follows it, and the chain
            // restarts at problems.
            if (data != null)
            {
                String selectedChapter = data.getStringExtra(KEY_SELECTED_CHAPTER_INDEX);
            
                if (selectedChapter != null)
                {
                    mBookDataManager.setCurrentChapterByChapterId(selectedChapter);
                    mPicker.setSelection(0, mBookDataManager.getCurrentChapter().getIndex());
                    loadProblems();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            switch (scrollState)
            {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                {
                    Logger.d( "SCROLL_STATE_IDLE");
                    break;
                }
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                {
                    Logger.d("SCROLL_STATE_TOUCH_SCROLL");
                    break;
                }
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                {
                    Logger.d( "SCROLL_STATE_FLING");
                    break;
                }
            }
        }
    
        @Override
        public void onBackPressed()
        {
            // The first back press collapses an open full-view panel. Only a press with the panel
            // already collapsed may trigger the rate dialog and leave the activity.
            if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED)
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            else
            {
                triggerRateAppDialogIfNeeded();
                super.onBackPressed();
            }
        }

        private void triggerRateAppDialogIfNeeded() 
        {
            // The rate dialog trigger needs all of these: no dislike posted, steps fully loaded,
            // Regular state, a book that is not a sample, and a freemium variant that allows the
            // rate dialog.
            if (!mNegativeFeedbackWasPosted && mSolutionStepsLoaded && displayStatus == TbsUiState.Regular && mBookDataManager.getBook().getType() != BookData.BookType.SAMPLE_TBS &&
                    freemiumTest.getFreemiumTestVariant().canTriggerRateDialog())
            {
                mRateAppDialogController.notifyTriggerEventFired(TriggerEvent.SOLUTION_VIEWED_AND_CLOSED);
            }
        }

        @Override
        protected boolean isEventBusEnabled() {
            return true;
        }
}
