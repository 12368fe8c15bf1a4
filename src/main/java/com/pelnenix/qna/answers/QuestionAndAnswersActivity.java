/*
 * Hosts the screen that shows one question with its answers, a paywall or a no-answers state, and
 * acts as the view for the injected presenter. onCreate injects, builds the UI, resolves the
 * question id (a deep-link "qid" wins over the extra) and starts a presenter session. The
 * presenter then calls back through the contract methods: onQuestionDetailsStart,
 * prepareUIAfterQuestionLoaded, one of showAnswers, showNoAnswers or showPaywall, and
 * onQuestionDetailsTaskDone. Event-bus feedback events collect into one analytics report per load.
 * A delayed handler starts an onboarding tooltip sequence whose preconditions read this activity's
 * flags. A sliding panel shows cached HTML for the question and answers in full view.
 */
package com.pelnenix.qna.answers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.BasePelnenixStudyActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.DeepLinksUrlProvider;
import com.pelnenix.banners.ErrorBannerManager;
import com.pelnenix.banners.FraudBannerView;
import com.pelnenix.banners.QnaBannerManager;
import com.pelnenix.bookmark.BookmarkOptionsMenuView;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.bookmark.BookmarksOptionsMenuController;
import com.pelnenix.bookmark.models.local.Bookmark;
import com.pelnenix.bookmark.models.local.QNABookmark;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.events.DisplayFeedbackCountersEvent;
import com.pelnenix.contentfeedback.events.DisplayFeedbackEvent;
import com.pelnenix.contentfeedback.events.UnregisterContentFeedbackEvent;
import com.pelnenix.contentfeedback.objects.FeedbackCounters;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.fullview.FullViewManager;
import com.pelnenix.rateapp.RateAppReason;
import com.pelnenix.onboarding.BaseTooltipSequenceItem;
import com.pelnenix.onboarding.OnboardingUtils;
import com.pelnenix.onboarding.UiTipWizardManager;
import com.pelnenix.onboarding.UiTipWizardSequence;
import com.pelnenix.onboarding.ViewVisibility;
import com.pelnenix.onboarding.UiTipWizardItem.TooltipContext;
import com.pelnenix.inapppurchase.PurchaseModalController;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna.answers.on_boarding_preconditions.HasNoUserFeedbackPrecondition;
import com.pelnenix.qna.answers.on_boarding_preconditions.IsActivityNotDestroyedPrecondition;
import com.pelnenix.qna.answers.on_boarding_preconditions.IsDisplayingAnswersPrecondition;
import com.pelnenix.qna.answers.on_boarding_preconditions.IsNotBlockedUser;
import com.pelnenix.qna.answers.on_boarding_preconditions.IsNotScrollingPrecondition;
import com.pelnenix.qna.answers.on_boarding_preconditions.IsSubscriberPrecondition;
import com.pelnenix.qna.answers.on_boarding_preconditions.IsThumbsUpViewVisiblePrecondition;
import com.pelnenix.qna.questions.QuestionCommentsActivity;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.helpers.ActivityHelper;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.monitor.IPelnenixNWStateListener;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.ui.Tooltip;
import com.pelnenix.sdk.utils.AppVersionManager;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.QNAEditAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.ui.dialogs.CheckEmailDialog;
import com.pelnenix.ui.dialogs.FraudHoldUpDialog;
import com.pelnenix.ui.ElapsedTimeFormatter;
import com.pelnenix.ui.views.SlidingUpPanelLayout;
import com.pelnenix.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionAndAnswersActivity extends BasePelnenixStudyActivity implements QuestionAndAnswersContract.View {

    /**
     * Extra key that readQuestionIdFromIntent reads when no deep-link id is set;
     * onSaveInstanceState writes the current id under the same key.
     */
    public static final String KEY_QUESTION_ID = "question_id";
    public static final String KEY_ANALYTICS_SOURCE = "analytics_source";
    /**
     * Boolean extra. When true, the page is tracked as the post-question confirmation, a success
     * banner is posted, the post-question menu item is hidden, and back or up goes to the main
     * screen.
     */
    public static final String KEY_OPEN_FROM_POST_NEW_QUESTION = "open-from-post-new-question";
    /**
     * Sent to analytics in place of both counts when more than one answer's feedback counters hold
     * nonzero values.
     */
    public static final String PARAM_VALUE_MULTIPLE = "multiple";

    private static final String EXPERT_ANSWER_TOOLTIP_KEY = "expert_answer_tooltip";
    /**
     * Prefix passed to startsWith when setupOnBoardingSequence decides whether to add the
     * expert-answer tooltip item.
     */
    private static final String SHOW_EXPERT_ANSWER_TOOLTIP_FOR_VERSION = "5.8.";
    private static final String FRAUD_KEY_SOURCE = "QNA";
    /**
     * Delays in milliseconds for the onboarding trigger: the short one after a scroll comes to
     * rest, the long one after resume, after counters arrive, on panel collapse and on the first
     * content view.
     */
    private static final long ONBOARDING_SCROLL_DELAY = 300;
    private static final long ONBOARDING_NOT_SCROLLED_DELAY = 5000;
    /**
     * Identifies the edit-question result in onActivityResult; results with any other request code
     * go to the purchase service.
     */
    private static final int REQUEST_CODE_EDIT_QNA_ACTIVITY = 1444;

    private static final String PAGENAME_QUESTION_PAGE = "question page";
    private static final String PAGENAME_POST_QUESTION_CONFIRMATION_PAGE = "post question - confirmation";

    @Inject
    QuestionAndAnswersRepository qnaRepository;

    @Inject
    QuestionAndAnswersContract.Presenter presenter;

    @Inject
    QuestionAndAnswersAnalytics qnaAnalytics;

    @Inject
    MyQuestionsRepository myQuestionsRepository;

    @Inject
    AppVersionManager appVersionManager;

    @Inject
    protected ConfigStudy configurationStudy;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    BookmarksRepository bookmarksRepository;

    @Inject
    BookmarksAnalytics bookmarksAnalytics;

    @Inject
    OnboardingAnalytics onboardingAnalytics;

    @Inject
    PurchaseService purchaseService;

    @Inject
    PostQuestionService postQuestionService;

    @Inject
    UserService userService;

    @Inject
    QNAEditAnalytics qnaEditAnalitycs;

    private FullViewManager mFullViewManager;
    private QuestionAndAnswersAdapter mAdapter;

    private LinearLayoutManager mQNALayoutManager;
    private RecyclerView mQNARecyclerView;
    private FrameLayout mErrorLayout;
    private View mViewInProgress;
    /**
     * True means the next prepareListViewAdapter call configures the adapter and attaches it;
     * cleared there and set again by reloadQuestion.
     */
    private boolean mReloadAdapter = true;
    private boolean wasLaunchedFromDeeplink = false;
    private SlidingUpPanelLayout mLayout;
    private boolean mNegativeFeedbackWasPosted = false;
    /**
     * Three states: null until a DisplayFeedbackEvent arrives and again after the rating event is
     * tracked; otherwise true only for a like/dislike feedback.
     */
    private Boolean bHasRated = null;
    /**
     * One entry is appended per DisplayFeedbackCountersEvent. Its size is compared against
     * mExpectedRatings to decide when every answer's counters have arrived.
     */
    private Vector<FeedbackCounters> mCurrentFeedbackCounterList = new Vector<>();
    /**
     * -1 means no count is expected, so trackViewRatingEventIfPossible cannot fire, because a list
     * size is never negative. showAnswers sets the real count.
     */
    private int mExpectedRatings = -1;
    private String mDeepLinkQuestionId;

    /**
     * These flags are read through the public getters below by the onboarding preconditions in
     * setupOnBoardingSequence.
     */
    private boolean hasUserFeedback = false;
    private boolean wasUserFeedbackInformationLoaded = false;
    private boolean isScrolling = false;
    private boolean isDisplayingAnswers = false;
    private boolean isNotDestroyed = true;
    private CustomScrollListener scrollListener;
    PurchaseModalController modalController;


    private BookmarksOptionsMenuController bookmarksOptionsMenuController = null;


    @Inject
    FraudDetectorController fraudDetectorController;

    private UiTipWizardManager uiTipWizardManager;
    /**
     * A single handler and runnable pair, so every new schedule replaces the pending trigger. The
     * runnable holds the activity only weakly.
     */
    private Handler onBoardingHandler = new Handler();
    private Runnable onBoardingTriggerCallback = new OnBoardingTriggerCallback(this);
    private PelnenixToolbar pelnenixToolbar;
    private ErrorBannerManager errorBannerManager = new ErrorBannerManager(this);
    private IPelnenixNWStateListener networkStateListener = new CustomNetworkListener(this);
    private FraudBannerView banner;
    private QnaBannerManager qnaBanner = new QnaBannerManager(this);
    private boolean isReloadAfterUpdate = false;
    private boolean needMoreInfoBannerWasShown = false;


    /**
     * Left empty because the fields are injected in onCreate through
     * injectQuestionAndAnswersComponent, which needs the question id.
     */
    @Override
    public final void inject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection happens before super.onCreate. The component is built with whatever id
        // readQuestionIdFromIntent returns at this point.
        injectQuestionAndAnswersComponent();
        super.onCreate(savedInstanceState);

        uiTipWizardManager = new UiTipWizardManager(this);
        modalController = new PurchaseModalController(this);
        purchaseService.addActivity(this, AnalyticsSources.Source.QNA.toString());

        prepareUI();

        // The id is read again after super.onCreate, so a deep-link id set by readActivationParams
        // overrides the extra.
        String questionId = readQuestionIdFromIntent();
        presenter.setQuestionId(questionId);
        // A null or empty id shows the general error and stops there. No page view is tracked, no
        // full view is created and no session starts.
        if (TextUtils.isEmpty(presenter.getQuestionId())) {
            displayGeneralError();
            return;
        }

        String pageName = isFromPostNewQuestion() ? PAGENAME_POST_QUESTION_CONFIRMATION_PAGE : PAGENAME_QUESTION_PAGE;
        presenter.trackPageView(pageName);

        // false marks this as a first load, so prepareUIAfterQuestionLoaded will track the
        // question view.
        reloadQuestion(false);
    }

    private void injectQuestionAndAnswersComponent() {
        PelnenixStudyApp pelnenixStudyApp = (PelnenixStudyApp) getApplication();
        pelnenixStudyApp.createQuestionAndAnswersComponent(this, readQuestionIdFromIntent()).inject(this);
    }

    private void prepareUI() {
        setContentView(R.layout.qna_question_and_answers_layout);
        pelnenixToolbar = (PelnenixToolbar) findViewById(R.id.fullview_toolbar);

        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // Collapsed with zero height keeps the full-view panel out of sight until openFullView
        // anchors it.
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        mLayout.setPanelHeight(0);
        mLayout.setPanelSlideListener(new CustomPanelSlideListener(this));

        // The banner is posted to the toolbar's queue, so it appears after layout.
        if (isFromPostNewQuestion()) {
            qnaPostQuestionSuccessBanner();
        }

        initRecyclerView();
        // The adapter must exist before its decoration manager is added. The adapter itself is
        // attached later, in prepareListViewAdapter.
        initAdapter();
        mQNARecyclerView.addItemDecoration(mAdapter.getItemDecorationManager());

        mErrorLayout = (FrameLayout) findViewById(R.id.qna_answers_error);
        mViewInProgress = findViewById(R.id.qna_answers_in_progress);

        setDefaultTitle();

        // Must come after pelnenixToolbar is found. CustomBookmarksOptionsMenuHolder copies the
        // toolbar, banner manager and repository references when it is constructed. It must also
        // exist before onCreateOptionsMenu uses it.
        initBookmarksOptionsMenuController();
    }

    private void initRecyclerView() {
        mQNARecyclerView = (RecyclerView) findViewById(R.id.qna_answers_recyclerview);
        mQNALayoutManager = new LinearLayoutManager(this);
        mQNALayoutManager.setItemPrefetchEnabled(false);
        mQNARecyclerView.setLayoutManager(mQNALayoutManager);
        scrollListener = new CustomScrollListener(this);
        mQNARecyclerView.addOnScrollListener(scrollListener);

    }

    private void handleScroll(int newState) {
        // Any state other than idle, such as dragging or settling, counts as scrolling. The
        // scrolling precondition reads this flag.
        isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (!isScrolling) {
            // When scrolling stops, the pending trigger is replaced with one 300 ms later, so a
            // tooltip can appear soon after the list settles.
            tryTriggerOnboarding(ONBOARDING_SCROLL_DELAY);
        }
    }

    private void initAdapter() {
        // EC events from the adapter reach presenter.trackEcEvents through a wrapper that holds
        // the callback only by weak reference.
        mAdapter = new QuestionAndAnswersAdapter(this, purchaseService, modalController, new ECAnalyticsCallbackWrapper(presenter::trackEcEvents));
    }

    private void setDefaultTitle() {
        String title;
        try {
            // The title is the activity's manifest label. If the component lookup fails, the
            // toolbar keeps its current title.
            title = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).loadLabel(getPackageManager()).toString();
            ActivityHelper.setToolbarTitle(pelnenixToolbar, title);
        } catch (PackageManager.NameNotFoundException e) {
            //safe to ignore.
        }
    }

    private String readQuestionIdFromIntent() {
        // Order of precedence: the deep-link qid first, then the KEY_QUESTION_ID extra, otherwise
        // null.
        if (mDeepLinkQuestionId != null) {
            return mDeepLinkQuestionId;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getString(KEY_QUESTION_ID);
        }
        return null;
    }


    private String getAnalyticsSource() {
        // Deep-link launches always report the Deeplink source. Otherwise the caller's extra is
        // used, which is null if the caller did not set it.
        return wasLaunchedFromDeeplink ? QuestionAndAnswersAnalytics.QuestionViewedSource.Deeplink.toString() :
                getIntent().getStringExtra(KEY_ANALYTICS_SOURCE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.questions_and_answers, menu);

        // The user just posted a question, so the action to post another is hidden.
        if (isFromPostNewQuestion()) {
            MenuItem postQuestionMenuItem = menu.findItem(R.id.action_post_question);
            if (postQuestionMenuItem != null) {
                postQuestionMenuItem.setVisible(false);
            }
        }

        final MenuItem item = menu.findItem(R.id.is_bookmark);
        // The bookmark action is shown only when bookmarks are enabled and the user is a
        // subscriber.
        boolean isBookmarkVisible = bookmarksRepository.isBookmarksEnabled() && purchaseService.isSubscriber();
        item.setVisible(isBookmarkVisible);
        // Hands the inflated action view to the controller created in prepareUI. This depends on
        // prepareUI having already run.
        bookmarksOptionsMenuController.setMenuView((BookmarkOptionsMenuView) item.getActionView());
        return true;
    }

    private void initBookmarksOptionsMenuController() {
        bookmarksOptionsMenuController = new BookmarksOptionsMenuController(bookmarksRepository, bookmarksAnalytics, new CustomBookmarksOptionsMenuHolder(this));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network listener is added in a toolbar post, and onPause removes it again.
        registerNetworkBanner();
        // Re-arms onboarding with the long delay, since onPause cancelled any pending trigger.
        tryTriggerOnboarding(ONBOARDING_NOT_SCROLLED_DELAY);
        fraudDetectorController.verifyUsage(this);
        if (uiTipWizardManager != null) {
            uiTipWizardManager.onResume();
        }
    }

    void onSlideCollapsed() {
        // openFullView hides the need-more-info banner, so when the panel collapses the banner is
        // shown again if it had been displayed.
        if (needMoreInfoBannerWasShown) {
            showNeedMoreInfo();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onPause() {
        // The pending onboarding trigger is cancelled so a tooltip cannot fire while the screen is
        // paused.
        unregisterNetworkBanner();
        onBoardingHandler.removeCallbacks(onBoardingTriggerCallback);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // From here on, tryTriggerOnboarding refuses to schedule and the activity-not-destroyed
        // precondition fails.
        isNotDestroyed = false;

        bookmarksOptionsMenuController.destroy();
        bookmarksOptionsMenuController = null;
        onBoardingTriggerCallback = null;
        // Drops any queued trigger before the handler reference is cleared, so the runnable cannot
        // run after teardown.
        onBoardingHandler.removeCallbacksAndMessages(null);
        onBoardingHandler = null;

        if (uiTipWizardManager != null) {
            uiTipWizardManager.destroy();
            uiTipWizardManager = null;
        }

        errorBannerManager.destroy();
        errorBannerManager = null;

        mErrorLayout = null;
        mViewInProgress = null;
        clearFullViewManager();
        mLayout.setPanelSlideListener(null);
        mLayout.setTouchValidator(null);
        mLayout = null;

        pelnenixToolbar = null;

        // The presenter is destroyed only if it implements Destroyable.
        if (presenter instanceof Destroyable) {
            ((Destroyable) presenter).destroy();
        }
        presenter = null;
        modalController.dispose();
        modalController = null;

        purchaseService.removeActivity();
        purchaseService = null;

        // Notifies content-feedback components that answer feedback for this screen is no longer
        // displayed.
        eventBus.post(new UnregisterContentFeedbackEvent(Enums.EntityType.Answer));

        // The recycler is detached from the listener, decoration, adapter and layout manager
        // before these references are cleared.
        mQNARecyclerView.removeOnScrollListener(scrollListener);
        mQNARecyclerView.removeItemDecoration(mAdapter.getItemDecorationManager());
        mQNARecyclerView.setAdapter(null);
        mQNARecyclerView.setLayoutManager(null);
        mQNARecyclerView = null;
        mQNALayoutManager = null;
        scrollListener = null;
        if (mAdapter != null)
            mAdapter.destroy();
        mAdapter = null;

        // Removes the network listener before the reference is cleared.
        unregisterNetworkBanner();
        networkStateListener = null;

        ((PelnenixStudyApp) getApplication()).releaseQuestionAndAnswersComponent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DisplayFeedbackEvent event) {
        // A null feedback means the user has not rated. Any non-null feedback counts as user
        // feedback for the onboarding precondition, but only the like/dislike type sets bHasRated
        // to true.
        if (event.userFeedback == null) {
            bHasRated = Boolean.valueOf(false);
        } else {
            hasUserFeedback = true;
            if (event.userFeedback.feedbackType == Enums.FeedbackType.LikeDislike) {
                bHasRated = Boolean.valueOf(true);
                // A dislike blocks the rate-app prompt when leaving the screen. A like prompts
                // only when the feedback was just given, not when it was loaded.
                if (event.userFeedback.feedbackValue.equals(Enums.LikeDislikeType.Dislike.getStrValue())) {
                    mNegativeFeedbackWasPosted = true;
                } else if (event.userFeedback.feedbackValue.equals(Enums.LikeDislikeType.Like.getStrValue())) {
                    if (event.isNewFeedback)
                        triggerRateAppDialogForPositiveFeedback();
                }
            } else {
                bHasRated = Boolean.valueOf(false);
            }
        }
        // Either this event or the counters event can be the last to arrive, so both try to send
        // the combined rating event.
        trackViewRatingEventIfPossible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DisplayFeedbackCountersEvent event) {
        // Events with no counters are ignored entirely: they don't count toward mExpectedRatings
        // and don't mark feedback as loaded.
        if (event.feedbackCounters == null) {
            return;
        }
        mCurrentFeedbackCounterList.add(event.feedbackCounters);
        trackViewRatingEventIfPossible();
        wasUserFeedbackInformationLoaded = true;
        // Counters usually mean rows with feedback views are in place, so onboarding is re-armed.
        tryTriggerOnboarding(ONBOARDING_NOT_SCROLLED_DELAY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscriptionManager.PurchaseResultEvent resultEvent) {
        // After a successful purchase, the question is reloaded as a first load, so subscriber
        // content replaces the paywall.
        if (resultEvent.success) {
            reloadQuestion(false);
        }
    }

    private void trackViewRatingEventIfPossible() {
        // This fires only once both the user-feedback event and exactly mExpectedRatings counter
        // events have arrived.
        if (bHasRated != null && mCurrentFeedbackCounterList.size() == mExpectedRatings) {
            boolean isMultipleValues = false;

            int positiveFeedback = 0;
            int negativeFeedback = 0;
            for (FeedbackCounters feedbackCounters : mCurrentFeedbackCounterList) {
                // Only the first answer with any nonzero counter is reported. A second nonzero
                // answer switches both values to "multiple". For example, (0,0),(4,1),(0,0)
                // reports "4" and "1", while (4,1),(2,0) reports "multiple" twice.
                if (feedbackCounters.positive > 0 || feedbackCounters.negative > 0) {
                    if (positiveFeedback > 0 || negativeFeedback > 0) {
                        isMultipleValues = true;
                        break;
                    }
                    positiveFeedback = feedbackCounters.positive;
                    negativeFeedback = feedbackCounters.negative;
                }
            }
            String rateType = isMultipleValues ? PARAM_VALUE_MULTIPLE : String.valueOf(positiveFeedback);
            String negativeString = isMultipleValues ? PARAM_VALUE_MULTIPLE : String.valueOf(negativeFeedback);
            qnaAnalytics.trackAnswersAndRatingLoaded(presenter.getQuestionId(), bHasRated, rateType, negativeString);
            // Both values are reset so the rating event is sent at most once per load.
            bHasRated = null;
            mExpectedRatings = -1;
        }
    }


    private void initFullView() {
        // The manager is built on the sliding panel's drag view. It also becomes the panel's touch
        // validator, so it takes part in drag handling.
        mFullViewManager = new FullViewManager(this, findViewById(R.id.dragView), pelnenixToolbar);
        mLayout.setTouchValidator(mFullViewManager);
    }

    private void clearFullViewManager() {
        if (mFullViewManager != null) {
            mFullViewManager.destroy();
            mFullViewManager = null;
            // The validator is cleared together with the manager, so the panel keeps no reference
            // to a destroyed manager.
            if (mLayout != null)
                mLayout.setTouchValidator(null);
        }
    }

    private boolean isFromPostNewQuestion() {
        Bundle extras = getIntent().getExtras();
        return extras != null && extras.getBoolean(KEY_OPEN_FROM_POST_NEW_QUESTION, false);
    }

    @Override
    public void readActivationParams(Bundle bundle) {
        super.readActivationParams(bundle);
        // Any activation URI counts as a deep link, even if it carries no qid; in that case the id
        // is null and the extra is not used either.
        if (externalActivationParams.uri != null) {
            wasLaunchedFromDeeplink = true;
            mDeepLinkQuestionId = externalActivationParams.uri.getQueryParameter("qid");
        }
    }

    @Override
    public void onOrientationChanged(int angle) {
        // Full view follows the rotation. The feedback-loaded flag is reset, and every row is
        // rebound for the new width.
        mFullViewManager.onOrientationChanged(angle);
        onRecyclerBeingUpdated();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Saves the current question id into the instance state.
     *
     * @param outState : activity bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved; the id shown after recreation is resolved in onCreate.
        outState.putString(KEY_QUESTION_ID, presenter.getQuestionId());
    }


    public void onQuestionClicked() {
        qnaAnalytics.trackQuestionClicked();
    }

    public void onHtmlAnswerClicked() {
        qnaAnalytics.trackHtmlOnlyAnswerClicked();
    }

    private void displayInProgress() {
        Logger.d();
        // Exactly one of the list, the progress view and the error layout is visible at a time;
        // this shows progress.
        mQNARecyclerView.setVisibility(View.GONE);
        mViewInProgress.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void displayGeneralError() {
        Logger.d();
        // Old content is cleared first so the error layout holds only the general error view.
        mErrorLayout.removeAllViews();
        ElapsedTimeFormatter.showGeneralErrorView(this, mErrorLayout);
        displayErrorView();
    }

    @Override
    public void onQuestionDetailsStart() {
        displayInProgress();
        // The bookmark action stays disabled while details load, and is enabled again on success
        // or on network error.
        setBookmarkButtonEnabled(false);
    }

    @Override
    public void onQuestionDetailsTaskDone() {
        try {
            // Failures while building the onboarding sequence are logged, so a tooltip problem
            // cannot break the loaded screen.
            setupOnBoarding();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void showAnswers() {
        isDisplayingAnswers = true;
        // Marks this question's answer as viewed; the rate-app check later counts viewed answers.
        myQuestionsRepository.setAnswerViewed(presenter.getQuestionId(), true);
        // Non-EC questions with N answers wait for N counter events. EC questions, or an empty
        // answer list, wait for one. For example, three HTML answers require three counters events
        // before the rating event is sent.
        if (!isEC() && qnaRepository.getAnswers().size() > 0) {
            mExpectedRatings = qnaRepository.getAnswers().size();
        } else {
            mExpectedRatings = 1;
        }

        trackViewRatingEventIfPossible();
        qnaAnalytics.trackAnswersLoaded(presenter.getQuestionId());

        // Full-view content is cached and the manager's items are set before the adapter receives
        // answers that can open full view.
        loadFullView();
        if (isEC()) {
            mQNARecyclerView.setBackgroundResource(R.color.white_two);
            mAdapter.setECAnswer(qnaRepository.getEcAnswerInfo());
        } else {
            List<AnswerInfo> htmlAnswers = qnaRepository.getAnswers();
            mAdapter.setHtmlOnlyAnswers(htmlAnswers);
        }
        // Usage is checked again once answer content is on screen, in addition to the check in
        // onResume.
        fraudDetectorController.verifyUsage(this);
    }

    @Override
    public void showNoAnswers() {
        // The no-answers state still loads full view, so the question itself can be opened.
        mQNARecyclerView.setBackgroundResource(R.color.white_two);
        mAdapter.showNoAnswers();
        loadFullView();
    }

    @Override
    public void prepareUIAfterQuestionLoaded() {
        Logger.d();
        mQNARecyclerView.setVisibility(View.VISIBLE);
        mViewInProgress.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        // The bookmark state is refreshed now, because the question info that provides the
        // bookmark id has been loaded.
        notifyBookmarkChanged();
        prepareListViewAdapter();
        showListView();
        setBookmarkButtonEnabled(true);
        QuestionInfo questionInfo = qnaRepository.getQuestionInfo();
        // Reloads after a successful edit are not tracked again as question views.
        if (!isReloadAfterUpdate) {
            trackQuestionViewed(questionInfo);
        }
    }

    @Override
    public void handleNetworkError() {
        displayNoNetworkError();
        // The bookmark action is re-enabled even though loading failed.
        setBookmarkButtonEnabled(true);
    }


    private void displayNoNetworkError() {
        Logger.d();
        mErrorLayout.removeAllViews();
        // The network error view is inflated into the emptied error layout, replacing any earlier
        // error.
        UIUtils.getNetworkErrorView(this, mErrorLayout);
        displayErrorView();
    }

    private void displayErrorView() {
        mErrorLayout.setVisibility(View.VISIBLE);
        mQNARecyclerView.setVisibility(View.GONE);
        mViewInProgress.setVisibility(View.GONE);
    }

    @Override
    public void showListView() {
        Logger.d();
        mQNARecyclerView.setVisibility(View.VISIBLE);
        mViewInProgress.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    private void loadFullView() {

        QuestionInfo questionInfo = qnaRepository.getQuestionInfo();
        List<FullViewItem> fullViewItemList = new ArrayList<>();

        // Index 0 is always the question. Answers follow in list order, null answers are skipped,
        // and EC questions add no answers. For example, two HTML answers give three items, with
        // the first answer at index 1.
        fullViewItemList.add(new FullViewItem(prepareQNAQuestionFullView(questionInfo), 0));
        if (!isEC()) {
            List<AnswerInfo> answers = qnaRepository.getAnswers();

            if (answers != null) {
                for (AnswerInfo answer : answers) {
                    if (answer != null) {
                        fullViewItemList.add(new FullViewItem(prepareQNAAnswersFullView(answer, answer.getHtmlContent()), 0));
                    }
                }
            }
        }

        FullViewItem[] fullViewItems = fullViewItemList.toArray(new FullViewItem[fullViewItemList.size()]);
        mFullViewManager.setItems(0, fullViewItems);
        // The menu is rebuilt so bookmark visibility and state match the loaded question.
        invalidateOptionsMenu();
    }

    private void trackQuestionViewed(QuestionInfo questionInfo) {
        String analyticsSource = getAnalyticsSource();
        // The bookmark lookup uses the same id that the menu holder builds from the legacy id, so
        // the tracked flag matches the menu.
        String questionId = QNABookmark.createUniqueId(questionInfo.getLegacyId());
        boolean isBookMarked = bookmarksRepository.isBookmarked(questionId);
        presenter.trackQuestionViewed(analyticsSource, isBookMarked, subscriptionManager.isSubscriber(), questionInfo.getQuestionState());
    }

    private String prepareQNAQuestionFullView(QuestionInfo question) {
        // The key combines the published date and the id, and becomes the key into the shared HTML
        // cache. The body is inserted into the full-view template with String.format.
        String htmlID = String.format("QNAwebViewQuestionImage-%s%s", question.getPublishedDate(), question.getId());
        String htmlData = String.format(Utils.getFullViewHtmlTemplate(this), question.getHtmlBody());
        ElapsedTimeFormatter.getHtmlCache().put(htmlID, htmlData);
        return htmlID;
    }

    private String prepareQNAAnswersFullView(AnswerInfo answer, String htmlData) {
        // Same scheme as the question key, but using the answer's created date and id under a
        // separate prefix.
        String openInFullViewKey = String.format("QNAwebViewAnswerImage-%s%s", answer.getCreatedDate(), answer.getId());
        String htmlContentDataWrapped = String.format(Utils.getFullViewHtmlTemplate(this), htmlData);
        ElapsedTimeFormatter.getHtmlCache().put(openInFullViewKey, htmlContentDataWrapped);
        return openInFullViewKey;
    }


    @Override
    public void showPaywall() {
        // The adapter is attached before the paywall is shown, because showPaywall does not pass
        // through prepareUIAfterQuestionLoaded.
        prepareListViewAdapter();
        mAdapter.showPaywall();
        showListView();
        loadFullView();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Any request code other than the edit one is forwarded to the purchase service using the
        // monthly product id from the modal controller.
        if (requestCode != REQUEST_CODE_EDIT_QNA_ACTIVITY) {
            purchaseService.delegateActivityResult(modalController.getMonthlySubscriptionProductId(), requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            // Only a RESULT_OK edit shows the success banner and reloads; cancelled edits are
            // ignored.
            showUpdateSuccessBanner();
            reloadQuestion(true);
        }
    }

    @Override
    protected void onUserSignedIn() {
        super.onUserSignedIn();
        // Signing in can change what the question shows, so it reloads as a first load.
        reloadQuestion(false);
    }

    private void reloadQuestion(final boolean isReloadAfterUpdate) {
        // Stored for prepareUIAfterQuestionLoaded, which skips view tracking for reloads after an
        // edit.
        this.isReloadAfterUpdate = isReloadAfterUpdate;
        onRecyclerBeingUpdated();
        // Full view is rebuilt, because its items belong to the previous load.
        clearFullViewManager();
        initFullView();
        isDisplayingAnswers = false;
        mReloadAdapter = true;
        // Resetting the expected count stops counters left from the previous load from completing
        // a rating event before showAnswers sets the new count.
        mExpectedRatings = -1;
        presenter.startNewSession();
    }

    private void onRecyclerBeingUpdated() {
        wasUserFeedbackInformationLoaded = false;
    }

    private void prepareListViewAdapter() {
        Logger.d();
        // The adapter is set up only once per load, even though showPaywall and
        // prepareUIAfterQuestionLoaded both call this.
        if (mReloadAdapter) {
            mReloadAdapter = false;
            mAdapter.setIsEC(isEC());
            QuestionInfo questionInfo = qnaRepository.getQuestionInfo();
            // Config can only turn editing off: an editable question takes the config value, and a
            // non-editable one stays non-editable.
            if (questionInfo.isEditable()) {
                questionInfo.setEditable(configurationStudy.getQnaEditEnabled());
            }
            mAdapter.setQuestion(questionInfo);

            // Once the first content view is loaded, onboarding is re-armed with the long delay.
            mAdapter.setFirstContentViewLoadedListener(() -> tryTriggerOnboarding(QuestionAndAnswersActivity.ONBOARDING_NOT_SCROLLED_DELAY));
            mQNARecyclerView.setAdapter(mAdapter);
        }
    }

    private boolean isEC() {
        return presenter.isEC();
    }

    private void notifyBookmarkChanged() {
        bookmarksOptionsMenuController.refreshBookmarkState();
    }

    public void openFullView(int index) {
        // Taps are ignored until the manager reports it is ready.
        if (!mFullViewManager.isReady()) {
            return;
        }
        if (!isFinishing() && uiTipWizardManager != null) {
            // An open tooltip is dismissed before full view covers the list.
            uiTipWizardManager.dismiss();
        }
        mFullViewManager.show(index);
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        // The need-more-info banner is hidden while full view is open; onSlideCollapsed shows it
        // again.
        if (qnaBanner != null && qnaBanner.isShowing() && needMoreInfoBannerWasShown) {
            qnaBanner.hide();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (uiTipWizardManager != null) {
            uiTipWizardManager.onConfigurationChanged(newConfig);
        }
    }

    void openQuestionCommentsActivity(String commentParentId) {
        Intent questionCommentsIntent = new Intent(QuestionAndAnswersActivity.this, QuestionCommentsActivity.class);
        // Both comment screens receive the parent id under the "parentID" extra.
        questionCommentsIntent.putExtra("parentID", commentParentId);
        startActivity(questionCommentsIntent);
    }

    void openAnswerCommentsActivity(String commentParentId) {
        Intent answerCommentsIntent = new Intent(QuestionAndAnswersActivity.this, AnswerCommentsActivity.class);
        answerCommentsIntent.putExtra("parentID", commentParentId);
        startActivity(answerCommentsIntent);
    }

    public void openEditQuestionActivity(String legacyId, String questionDescription, int subject) {
        qnaEditAnalitycs.trackEditQnaAddMoreInfoTap();
        Intent intent = new Intent(this, EditQuestionActivity.class);
        intent.putExtra("QUESTION_ID", legacyId);
        intent.putExtra("QUESTION_CONTENT", questionDescription);
        intent.putExtra("SUBJECT_ID", subject);
        // Started for a result so onActivityResult can show the update banner and reload.
        startActivityForResult(intent, REQUEST_CODE_EDIT_QNA_ACTIVITY);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up runs the rate-app check first. It then goes to main if the user came from
            // posting, or collapses an open panel; otherwise the default handling applies.
            triggerRateAppDialogIfNeeded();
            if (isFromPostNewQuestion()) {
                goToMainClearTop();
                return true;
            } else if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return true;
            }
            return super.onOptionsItemSelected(item);

        } else if (id == R.id.action_post_question) {
            onActionPostQuestion();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onActionPostQuestion() {
        // Non-subscribers open the post screen directly. Subscribers must pass
        // canPostQuestionWithFailureDialog, which can show a dialog instead.
        if (!purchaseService.isSubscriber() || postQuestionService.canPostQuestionWithFailureDialog(this)) {
            Intent postQuestionIntent = new Intent(this, PostQuestionActivity.class);
            postQuestionIntent.putExtra(PostQuestionActivity.EXTRA_ANALYTICS_SOURCE, "Question");
            // CLEAR_TOP reuses an existing post screen in the task rather than stacking a new one.
            postQuestionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(postQuestionIntent);
        }
    }

    private void goToMainClearTop() {
        Intent mainScreenIntent = PelnenixStudyApp.getStudyAppInjector().getIntentProvider().getMainScreenIntent();
        // CLEAR_TOP returns to the existing main screen, and finish() removes this screen.
        mainScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainScreenIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open full-view panel; only a press with the panel collapsed
        // leaves the screen.
        if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        } else {
            triggerRateAppDialogIfNeeded();
            if (isFromPostNewQuestion()) {
                goToMainClearTop();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Read by HasNoUserFeedbackPrecondition; set to true by any non-null user feedback.
     */
    public boolean hasUserFeedback() {
        return hasUserFeedback;
    }

    /**
     * Read by onboarding; true after a counters event, and reset on reload and on orientation
     * change.
     */
    public boolean wasUserFeedbackInformationLoaded() {
        return wasUserFeedbackInformationLoaded;
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    public boolean isNotDestroyed() {
        return isNotDestroyed;
    }

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    public boolean isDisplayingAnswers() {
        return isDisplayingAnswers;
    }

    private void triggerRateAppDialogForPositiveFeedback() {
        // Called only for a like that was just given on this screen.
        mRateAppDialogController.trigger(RateAppReason.USER_LEFT_POSITIVE_FEEDBACK);
    }

    /**
     * triggerRateAppDialogIfNeeded
     * <p>
     * 1. count how many different answers were viewed by user
     * 2. Has user viewed answers other than the answer that just has been viewed
     */
    private void triggerRateAppDialogIfNeeded() {
        // A dislike given or loaded on this screen suppresses the prompt for the rest of the
        // screen's life.
        if (mNegativeFeedbackWasPosted) {
            return;
        }
        if (myQuestionsRepository.getViewedAnswersCount() >= 2 && myQuestionsRepository.hasNewAnswersViews()) {
            // Both repository conditions must hold: at least two answers viewed in total, and new
            // views recorded.
            mRateAppDialogController.trigger(RateAppReason.ANSWERS_VIEWED_AND_CLOSED_WITH_2_ANSWERS);
        }
    }

    private void setBookmarkButtonEnabled(boolean enabled) {
        bookmarksOptionsMenuController.setEnabled(enabled);
    }

    private void setupOnBoarding() throws Exception {
        // The user's own questions get a different tooltip message, onboarding stage and tooltip
        // key from other questions.
        if (myQuestionsRepository.isMyQuestion(qnaRepository.getQuestionId())) {
            setupOnBoardingSequence(getString(R.string.qna_first_answer_view_tooltip_msg),
                    "qna_first_answer_encourage_content_ratings",
                    "qna_first_answer_content_ratings");
        } else {
            setupOnBoardingSequence(getString(R.string.qna_tbs_first_view_tooltip_msg),
                    "qna_encourage_content_ratings",
                    "qna_content_ratings");
        }
    }

    public ContentFeedbackView getFirstContentFeedbackView() {
        // Rows are scanned from first to last visible. The first row containing a content-feedback
        // view decides the result: null if that view is hidden or off-screen, even when a later
        // row has a visible one.
        int firstPosition = mQNALayoutManager.findFirstVisibleItemPosition();
        int lastPosition = mQNALayoutManager.findLastVisibleItemPosition();

        if (isPositionForTooltipVisible()) {
            while (firstPosition <= lastPosition) {
                View childAt = mQNALayoutManager.findViewByPosition(firstPosition);
                if (childAt != null) {
                    ContentFeedbackView contentFeedbackView = (ContentFeedbackView) childAt.findViewById(R.id.content_feedback);
                    if (contentFeedbackView != null) {
                        if (!contentFeedbackView.isContentFeedbackViewVisible()) {
                            return null;
                        }
                        return !ViewVisibility.isVisibleOnScreen(contentFeedbackView) ? null : contentFeedbackView;
                    }
                }
                firstPosition++;
            }
        }
        return null;
    }

    private View getExpertAnswerView() {
        int firstPosition = mQNALayoutManager.findFirstVisibleItemPosition();
        int lastPosition = mQNALayoutManager.findLastVisibleItemPosition();

        if (isPositionForTooltipVisible()) {
            while (firstPosition <= lastPosition) {
                View childAt = mQNALayoutManager.findViewByPosition(firstPosition);
                if (childAt != null) {
                    TextView expertAnswerTitleTextView = ((TextView) childAt.findViewById(R.id.qna_answers_title_row_text));
                    if (expertAnswerTitleTextView != null) {
                        return !ViewVisibility.isVisibleOnScreen(expertAnswerTitleTextView) ? null : expertAnswerTitleTextView;
                    }
                }
                firstPosition++;
            }
        }
        return null;
    }

    private boolean isPositionForTooltipVisible() {
        int firstPosition = mQNALayoutManager.findFirstVisibleItemPosition();
        int lastPosition = mQNALayoutManager.findLastVisibleItemPosition();
        // Both positions are -1 when nothing is laid out, so no tooltip can be placed.
        boolean isPositionForTooltipVisible = firstPosition != -1 && lastPosition != -1;

        if (!isEC()) {
            // Non-EC lists also need position 2 within the visible range. For example, first 0 and
            // last 1 fails, while first 1 and last 4 passes.
            isPositionForTooltipVisible = isPositionForTooltipVisible && (firstPosition <= 2 && lastPosition >= 2);
        }

        return isPositionForTooltipVisible;
    }

    public View getThumbsUpCounterView(ContentFeedbackView contentFeedbackView) {
        if (contentFeedbackView != null) {
            // Null input gives null, so callers can chain this directly after
            // getFirstContentFeedbackView.
            return contentFeedbackView.getThumbsUpView();
        }
        return null;
    }

    private void handleOnBoardingTrigger() {
        // Runs on the handler after the delay, and checks finishing and teardown again because the
        // state may have changed.
        if (!isFinishing() && uiTipWizardManager != null) {
            uiTipWizardManager.trigger();
        }
    }

    private void tryTriggerOnboarding(final long delay) {
        if (!isFinishing() && isNotDestroyed && onBoardingHandler != null) {
            // Removing before posting keeps a single pending trigger, and the latest call's delay
            // wins. For example, a scroll coming to rest after resume replaces the 5000 ms trigger
            // with a 300 ms one.
            onBoardingHandler.removeCallbacks(onBoardingTriggerCallback);
            onBoardingHandler.postDelayed(onBoardingTriggerCallback, delay);
        } else {
            // This also runs when the activity is finishing, not only after teardown.
            Logger.i("tryTriggerOnboarding Fired when onBoardingHandler is already destroyed");
        }
    }

    private void setupOnBoardingSequence(String titleForThumbsUpTooltip, String stage, String thumbsUpTooltipKey) {

        if (uiTipWizardManager == null) {
            Logger.i("uiTipWizardManager is null!");
            return;
        }

        // The sequence is still built and added when tips are disabled; the manager is switched
        // off instead.
        if (OnboardingUtils.shouldDisableTips(this)) {
            uiTipWizardManager.setEnabled(false);
        }


        UiTipWizardSequence qnaOnBoardingSequence = new UiTipWizardSequence(stage);

        // the expert answer tooltip is only shown for 5.8.x app versions
        if (isEC() && "5.15.0".startsWith(SHOW_EXPERT_ANSWER_TOOLTIP_FOR_VERSION)) {
            qnaOnBoardingSequence.addItem(new CustomTooltipUiTipWizardSequenceItem(this, EXPERT_ANSWER_TOOLTIP_KEY, getString(R.string.qna_expert_answer_tooltip_content), CustomTooltipUiTipWizardSequenceItem.EXPERT_ANSWER));
        }

        // The thumbs-up item is always added, after the expert-answer item when that one is
        // present.
        qnaOnBoardingSequence.addItem(new CustomTooltipUiTipWizardSequenceItem(this, thumbsUpTooltipKey, titleForThumbsUpTooltip, CustomTooltipUiTipWizardSequenceItem.THUMBS_UP));
        // The blocked state is read once, here, and passed in as a value rather than re-read when
        // the precondition is checked.
        qnaOnBoardingSequence.addPrecondition(new IsNotBlockedUser(this, fraudDetectorController.isUserBlocked()));
        qnaOnBoardingSequence.addPrecondition(new IsActivityNotDestroyedPrecondition(this));
        // All of these preconditions read this activity's getters: answers shown, not scrolling,
        // subscriber, no feedback yet, and a visible thumbs-up view.
        qnaOnBoardingSequence.addPrecondition(new IsDisplayingAnswersPrecondition(this));
        qnaOnBoardingSequence.addPrecondition(new IsNotScrollingPrecondition(this));
        qnaOnBoardingSequence.addPrecondition(new IsSubscriberPrecondition(this));
        qnaOnBoardingSequence.addPrecondition(new HasNoUserFeedbackPrecondition(this));
        qnaOnBoardingSequence.addPrecondition(new IsThumbsUpViewVisiblePrecondition(this));

        uiTipWizardManager.addSequence(qnaOnBoardingSequence);
    }

    private void registerNetworkBanner() {
        // Posted to the toolbar's queue, so registration happens after the current frame.
        pelnenixToolbar.post(() -> PelnenixStudyApp.instance().addNwListener(networkStateListener));
    }

    private void unregisterNetworkBanner() {
        PelnenixStudyApp.instance().removeNwListener(networkStateListener);
    }

    private void showNoNetworkBanner() {
        // The banner is not shown while the full-screen error layout is visible, or after teardown
        // has cleared the manager.
        if (errorBannerManager == null || mErrorLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        errorBannerManager.showBanner(ErrorManager.SdkError.NetworkError, pelnenixToolbar);
    }

    private void hideNoNetworkBanner() {
        if (errorBannerManager == null) {
            return;
        }
        errorBannerManager.hideBanner(ErrorManager.SdkError.NetworkError);
    }

    @Override
    public void showFraudHighUsageBanner() {
        View parentView = findViewById(R.id.qna_question_and_answers_container);
        // The banner is attached to the screen's root container.
        banner = new FraudBannerView(this, parentView);
        banner.setListener(new FraudBannerView.FraudBannerListener() {

            @Override
            public void onCloseButtonClicked() {
                fraudDetectorController.getAnalytics().trackHighUsageBannerClosed(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onResetBtnClicked() {
                QuestionAndAnswersActivity.this.showCheckYourEmailDialog(false);
                fraudDetectorController.getAnalytics().trackHighUsageBannerResetClicked(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onCreateBtnClicked() {
                fraudDetectorController.startCreateAccount();
                fraudDetectorController.getAnalytics().trackHighUsageBannerCreateClicked(FRAUD_KEY_SOURCE);
                // Creating an account leaves this screen, while resetting only shows the email
                // dialog and keeps the screen open.
                QuestionAndAnswersActivity.this.finish();
            }
        });
        // The fraud banner replaces any question banner, and showNeedMoreInfo later yields to it.
        if (qnaBanner != null && qnaBanner.isShowing()) {
            qnaBanner.hide();
        }
        banner.show();
        fraudDetectorController.getAnalytics().trackHighUsageBannerShown(FRAUD_KEY_SOURCE);
    }

    @Override
    public void showFraudHoldUpDialog() {
        FraudHoldUpDialog dialog = new FraudHoldUpDialog(this);
        dialog.setListener(new FraudHoldUpDialog.FraudHoldUpListener() {

            @Override
            public void onResetBtnClicked() {
                QuestionAndAnswersActivity.this.showCheckYourEmailDialog(true);
                fraudDetectorController.getAnalytics().trackHoldUpDialogResetClicked(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onCreateBtnClicked() {
                fraudDetectorController.startCreateAccount();
                fraudDetectorController.getAnalytics().trackHoldUpDialogCreateClicked(FRAUD_KEY_SOURCE);
                QuestionAndAnswersActivity.this.finish();
            }
        });
        // Closing the hold-up dialog also finishes the screen, so every dialog path except reset
        // leaves it.
        dialog.setOnCloseListener(() -> QuestionAndAnswersActivity.this.finish());
        dialog.show();
        fraudDetectorController.getAnalytics().trackHoldUpDialogShown(FRAUD_KEY_SOURCE);
    }


    public void showCheckYourEmailDialog(boolean shouldFinish) {
        // A deep link back to this question is stored first, so the user can return to it after
        // the email step.
        fraudDetectorController.setReturnDeeplink(DeepLinksUrlProvider.getDeeplinkQNA(getBaseContext(), presenter.getQuestionId()));
        CheckEmailDialog emailDialog = new CheckEmailDialog(this, () -> {
            // Only the hold-up dialog path asks for the screen to finish when the email dialog's
            // callback runs.
            if (shouldFinish) {
                QuestionAndAnswersActivity.this.finish();
            }
        });
        emailDialog.show();
    }

    @Override
    public void showNeedMoreInfo() {
        // The need-more-info banner is skipped entirely while the fraud banner is showing.
        if (banner != null && banner.isShowing()) {
            return;
        }
        qnaNeedsToBeUpdatedBanner();
        qnaEditAnalitycs.trackEditQnaNeedMoreBannerDisplay();
    }

    private void showUpdateSuccessBanner() {
        if (pelnenixToolbar != null) {
            pelnenixToolbar.post(() -> {
                // needMoreInfoBannerWasShown is set inside the posted task, so it changes only
                // when the banner is actually shown.
                qnaBanner.showUpdateSuccess(pelnenixToolbar);
                needMoreInfoBannerWasShown = false;
            });
        }
    }

    private void qnaNeedsToBeUpdatedBanner() {
        if (pelnenixToolbar != null) {
            pelnenixToolbar.post(() -> {
                // Setting the flag lets onSlideCollapsed show this banner again after full view is
                // closed.
                qnaBanner.showNeedsUpdate(pelnenixToolbar);
                needMoreInfoBannerWasShown = true;
            });
        }
    }

    private void qnaPostQuestionSuccessBanner() {
        if (pelnenixToolbar != null) {
            pelnenixToolbar.post(() -> {
                // The success banner replaces the need-more-info state, so collapsing the panel
                // does not bring that banner back.
                qnaBanner.showPostQuestionSuccess(pelnenixToolbar);
                needMoreInfoBannerWasShown = false;
            });
        }
    }

    private static class OnBoardingTriggerCallback implements Runnable {

        /**
         * A weak reference lets the handler's queued runnable outlive the activity without keeping
         * it alive.
         */
        private WeakReference<QuestionAndAnswersActivity> weakActivity;

        private OnBoardingTriggerCallback(QuestionAndAnswersActivity weakActivity) {
            this.weakActivity = new WeakReference<>(weakActivity);
        }

        @Override
        public void run() {
            QuestionAndAnswersActivity activity = weakActivity.get();
            if (activity != null) {
                activity.handleOnBoardingTrigger();
            }
        }
    }

    private static class CustomTooltipUiTipWizardSequenceItem extends BaseTooltipSequenceItem {

        /**
         * Selects the anchor and analytics used in show and getTooltip.
         */
        private static final int THUMBS_UP = 0;
        private static final int EXPERT_ANSWER = 1;
        private String text;
        private int tooltipType;
        private WeakReference<QuestionAndAnswersActivity> weakActivity;

        public CustomTooltipUiTipWizardSequenceItem(QuestionAndAnswersActivity weakActivity, String tooltipKey, String text, int tooltipType) {
            super(tooltipKey);
            this.weakActivity = new WeakReference<>(weakActivity);
            this.text = text;
            this.tooltipType = tooltipType;
        }

        @Override
        public boolean show(TooltipContext tooltipContext) {
            // The base class decides whether the tooltip appeared; analytics and the animation run
            // only on success and while the activity still exists.
            boolean success = super.show(tooltipContext);
            QuestionAndAnswersActivity activity = weakActivity.get();
            if (activity == null || !success) {
                return success;
            }
            switch (tooltipType) {
                case EXPERT_ANSWER:
                    activity.onboardingAnalytics.trackExpertAnswerTooltipViewed();
                    break;
                case THUMBS_UP:
                    // The ratings animation plays on the same first feedback view that the tooltip
                    // anchors to.
                    activity.getFirstContentFeedbackView().showEncourageRatingsAnimation();
                    // The analytics label separates the user's own posted question from other
                    // answers.
                    if (activity.myQuestionsRepository.isMyQuestion(activity.qnaRepository.getQuestionId())) {
                        activity.onboardingAnalytics.trackTooltipViewed("POSTED_QUESTION", "content_review");
                    } else {
                        activity.onboardingAnalytics.trackTooltipViewed("ANSWER", "content_review");
                    }
                    break;
            }
            return success;
        }

        @Override
        protected Tooltip getTooltip() {

            QuestionAndAnswersActivity activity = weakActivity.get();

            if (activity == null) {
                // Returning null when the activity is gone means no tooltip is built.
                return null;
            }

            Tooltip tooltip = null;
            switch (tooltipType) {
                case EXPERT_ANSWER:
                    View expertAnswerView = activity.getExpertAnswerView();
                    // No tooltip is built when the answer title is not on screen.
                    if (expertAnswerView != null) {
                        tooltip = new Tooltip.TooltipBuilder(activity).
                                setAnchorView(expertAnswerView)
                                .setGravity(Gravity.TOP)
                                .setText(text)
                                .build();
                    }
                    break;
                case THUMBS_UP:
                    // The feedback view is looked up once for the null check and again for the
                    // anchor.
                    if (activity.getThumbsUpCounterView(activity.getFirstContentFeedbackView()) != null) {
                        tooltip = new Tooltip.TooltipBuilder(activity).
                                setAnchorView(activity.getThumbsUpCounterView(activity.getFirstContentFeedbackView()))
                                .setGravity(Gravity.TOP)
                                .setText(text)
                                .build();
                    }
                    break;
            }

            return tooltip;

        }

    }

    private static class CustomNetworkListener implements IPelnenixNWStateListener {

        private WeakReference<QuestionAndAnswersActivity> weakActivity;

        private CustomNetworkListener(QuestionAndAnswersActivity weakActivity) {
            this.weakActivity = new WeakReference<>(weakActivity);
        }

        @Override
        public void networkAvailable() {
            QuestionAndAnswersActivity activity = weakActivity.get();
            if (activity != null) {
                // Callbacks can arrive off the main thread, so banner changes are moved to the UI
                // thread.
                activity.runOnUiThread(activity::hideNoNetworkBanner);
            }
        }

        @Override
        public void networkUnavailable() {
            QuestionAndAnswersActivity activity = weakActivity.get();
            if (activity != null) {
                activity.runOnUiThread(activity::showNoNetworkBanner);
            }
        }
    }

    private static class ECAnalyticsCallbackWrapper implements QuestionAndAnswersAdapter.EcAnalyticsCallback {

        /**
         * Only the callback passed to the constructor is held, and it is held weakly.
         */
        private WeakReference<QuestionAndAnswersAdapter.EcAnalyticsCallback> weakOriginalCallback;

        private ECAnalyticsCallbackWrapper(QuestionAndAnswersAdapter.EcAnalyticsCallback originalCallback) {
            this.weakOriginalCallback = new WeakReference<>(originalCallback);
        }

        @Override
        public void onEvent(QuestionAndAnswersAnalytics.QnaEcEvents event) {
            QuestionAndAnswersAdapter.EcAnalyticsCallback callback = weakOriginalCallback.get();
            if (callback != null) {
                callback.onEvent(event);
            }
        }
    }

    private static class CustomScrollListener extends RecyclerView.OnScrollListener {

        private WeakReference<QuestionAndAnswersActivity> weakActivity;


        private CustomScrollListener(QuestionAndAnswersActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            QuestionAndAnswersActivity activity = weakActivity.get();
            if (activity != null) {
                // Every scroll state change is forwarded, including the return to idle that
                // re-arms onboarding.
                activity.handleScroll(newState);
            }
        }
    }

    private static class CustomBookmarksOptionsMenuHolder implements BookmarksOptionsMenuController.BookmarksOptionsListener {

        private ErrorBannerManager errorBannerManager;
        private PelnenixToolbar pelnenixToolbar;
        private QuestionAndAnswersRepository qnaRepository;

        /**
         * The references are copied once at construction, so they must already be set when the
         * holder is created.
         */
        private CustomBookmarksOptionsMenuHolder(QuestionAndAnswersActivity userInfoActivity) {
            this.errorBannerManager = userInfoActivity.errorBannerManager;
            this.pelnenixToolbar = userInfoActivity.pelnenixToolbar;
            this.qnaRepository = userInfoActivity.qnaRepository;
        }

        @Override
        public void onBookmarkStateChanged() {
            // A bookmark state change hides every banner the error manager shows, not just
            // bookmark errors.
            errorBannerManager.hideAllBanners();
        }

        @Override
        public void onBookmarkError(ErrorManager.SdkError error) {
            errorBannerManager.showBanner(error, pelnenixToolbar);
        }

        @Override
        public String getBookmarkId() {
            QuestionInfo questionInfo = qnaRepository.getQuestionInfo();
            // Null until the question info is loaded, which is why the bookmark action stays
            // disabled during loading.
            if (questionInfo != null) {
                return QNABookmark.createUniqueId(questionInfo.getLegacyId());
            }
            return null;
        }

        @Override
        public Bookmark provideBookmark() {
            QuestionInfo questionInfo = qnaRepository.getQuestionInfo();
            if (questionInfo != null) {
                return QNABookmark.create(questionInfo);
            }
            return null;
        }
    }

    private static class CustomPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

        WeakReference<QuestionAndAnswersActivity> weakActivity;

        private CustomPanelSlideListener(QuestionAndAnswersActivity weakActivity) {
            this.weakActivity = new WeakReference<>(weakActivity);
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {

        }

        @Override
        public void onPanelCollapsed(View panel) {

            QuestionAndAnswersActivity activity = weakActivity.get();
            if (activity != null) {
                // Closing full view re-arms onboarding and may show the need-more-info banner
                // again.
                activity.tryTriggerOnboarding(QuestionAndAnswersActivity.ONBOARDING_NOT_SCROLLED_DELAY);
                activity.onSlideCollapsed();
            }
        }

        @Override
        public void onPanelExpanded(View panel) {
        }

        @Override
        public void onPanelAnchored(View panel) {
        }

        @Override
        public void onPanelHidden(View panel) {
        }
    }
}
