/*
 * Drives the textbook-solutions screen as the view side of a presenter. onCreate wires listeners,
 * builds the layout and starts the presenter with the chapter, problem, book and match-score
 * extras. From then on the presenter calls back through show/hide/set methods to switch among the
 * progress overlay, error pane, step list and modal overlays. displayStatus records the state last
 * entered, and showSolutionsNotFoundError and showNonSubscriberView check it so they do not
 * replace a paywall already on screen. One main-thread Handler runs the debounced onboarding
 * trigger, the first-free banner hide and the endless-loading report. Listeners added in onCreate
 * and onResume are removed in onDestroy and onPause.
 */
package com.pelnenix.tbs.screens.solutions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.DeepLinksUrlProvider;
import com.pelnenix.bookmarks_options_view.BookmarkOptionsMenuView;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.internal.BookmarkData;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessConfig;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessManager;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.events.DisplayFeedbackCountersEvent;
import com.pelnenix.contentfeedback.events.DisplayFeedbackEvent;
import com.pelnenix.contentfeedback.events.UnregisterContentFeedbackEvent;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.iap.IAPPaywallFactoryKt;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.monitor.IPelnenixNWStateListener;
import com.pelnenix.qna.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.pelnenix.tbs.screens.TbsFeatureConfig;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity;
import com.pelnenix.tbs.screens.solutions.animations.ExpandCollapseAnimation;
import com.pelnenix.tbs.screens.solutions.customViews.picker.PelnenixPicker;
import com.pelnenix.tbs.screens.solutions.customViews.picker.PelnenixPickerHandleView;
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData;
import com.pelnenix.tbs.screens.solutions.utils.TbsBranchShareUtilKt;
import com.pelnenix.tbs.steps.IStepViewEventListener;
import com.pelnenix.uicomponents.banner.ErrorBannerManager;
import com.pelnenix.uicomponents.tooltip.PelnenixTooltip;
import com.pelnenix.uitipwizard.Onboarding;
import com.pelnenix.uitipwizard.OnboardingGroup;
import com.pelnenix.uitipwizard.OnboardingItem;
import com.pelnenix.uitipwizard.OnboardingPopup;
import com.pelnenix.uitipwizard.OnboardingUtils;
import com.pelnenix.uitipwizard.TooltipOnboarding;
import com.pelnenix.uitipwizard.UiTipWizardManager;
import com.pelnenix.uitipwizard.WizardHost;
import com.pelnenix.utils.AppUtilsKt;
import com.pelnenix.utils.IntentUtils;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import access.AccessState;
import access.AccessStatus;
import access.AccessType;
import access.ContentAccessScreen;
import access.SubscriptionListener;
import access.SubscriptionManager;

import analytics.TbsAnalytics;

import auth.AuthStatusSource;

import banner.HighUsageBanner;

import bookmarks.BookmarksOptionsMenuController;

import app.remoteconfig2.ConfigProvider;

import dialogs.CheggDialog;
import dialogs.FraudHoldUpDialog;

import display.ScreenMetrics;

import fraud.HoldUpDialogListener;
import fraud.HoldUpDialogs;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.AnalyticsProvider;

import screenshotapi.ScreenshotWrapper;

import search.SearchScreensFactory;

import com.pelnenix.paq.screens.similarcontent.repo.SimilarContentCacheRepository;

import web.WebLinks;

public class SolutionsActivity extends Hilt_SolutionsActivity implements SolutionsContract.ContentAccessView, ContentAccessScreen {

    /**
     * Source key passed to the content-access config and to the content-access manager's hold-up,
     * high-usage and reset-password calls.
     */
    private static final String FRAUD_KEY_SOURCE = "TBS";

    /**
     * Milliseconds the first-free banner stays down before showFirstFreeBanner's delayed hide runs
     * (3.5 s).
     */
    public static final int FIRST_FREE_BANNER_DISPLAY_TIME = 3500;

    /**
     * Intent extra keys read by the getters below; when absent, KEY_SHOW_CHAPTERS_ON_BACK_PRESS
     * defaults to true and KEY_MATCH_SCORE to 0.
     */
    public static final String KEY_MATCH_SCORE = "MATCH_SCORE";
    public static final String KEY_SHOW_CHAPTERS_ON_BACK_PRESS = "use_default_back_press";
    public static final String KEY_SELECTED_CHAPTER_INDEX = "selected_chapter";
    public static final String KEY_SELECTED_CHAPTER_NAME = "selected_chapter_name";
    public static final String KEY_SELECTED_PROBLEM_INDEX = "selected_problem";
    public static final String KEY_BOOK_DATA = "book_data";
    public static final String KEY_ANALYTICS_SOURCE = "analytics_source";

    public static final String TAG = "SOLUTIONS_VIEW";

    /**
     * Debounce delays for tryTriggerOnboarding after scrolling stops and after a video thumbnail
     * appears; 300 ms is also reused as the first-free banner slide duration.
     */
    private static final long ONBOARDING_SCROLL_DELAY = 300L;
    private static final long ONBOARDING_VIDEO_DELAY = 300L;

    /**
     * Wait used once the content feedback view finishes loading; any later scroll-idle or
     * thumbnail event replaces this pending 5 s trigger with its own 300 ms one.
     */
    private static final long ONBOARDING_CONTENT_FEEDBACK_NOT_SCROLLED_DELAY = 5000L;

    /**
     * Request code matched in onActivityResult; a RESULT_OK under it refreshes the step list.
     */
    private static final int REQUEST_CODE_FULL_VIEW = 1972;

    private final ErrorBannerManager errorBannerManager = new ErrorBannerManager(this);

    /**
     * Bound to the main looper because the activity is constructed on the main thread, so every
     * posted runnable runs there; hideFirstFreeBannerAnimated guards itself with isFinishing.
     */
    Handler handler = new Handler();
    private UiTipWizardManager uiTipWizardManager = null;

    /**
     * Reads the manager field at run time because onDestroy nulls it, so a trigger that fires
     * after destruction or while finishing does nothing.
     */
    final Runnable onboardingTriggerCallback = () -> {
        if (!isFinishing()) {
            UiTipWizardManager manager = uiTipWizardManager;
            if (manager != null) {
                manager.triggerNext();
            }
        }
    };

    private static final int REQUEST_CODE_FULL_VIDEO_VIEW = 1986;

    /**
     * 20 s (20000 ms) of uninterrupted progress view before the presenter is told that loading
     * looks endless.
     */
    private static final long TIME_CONSIDERED_ENDLESS_LOADING = TimeUnit.SECONDS.toMillis(20);

    /**
     * Network callbacks are posted through the toolbar view so the banner is shown or hidden on
     * the UI thread, anchored under the toolbar.
     */
    private final IPelnenixNWStateListener networkStateListener = new IPelnenixNWStateListener() {
        @Override
        public void networkAvailable() {
            pelnenixToolbar.post(() -> errorBannerManager
                    .hide(ErrorManager.SdkError.NetworkError));
        }

        @Override
        public void networkUnavailable() {
            pelnenixToolbar.post(() -> errorBannerManager
                    .showErrorBanner(ErrorManager.SdkError.NetworkError, pelnenixToolbar));
        }
    };

    /**
     * Created in setRecyclerAdapter during buildUI; view callbacks such as clearList and
     * setSolutionSteps dereference it, so they assume buildUI has run.
     */
    private StepViewListAdapter stepViewListAdapter = null;
    /**
     * Clears signinInProcess and reloads solutions for subscribers once authorization arrives;
     * registered in onCreate and removed in onDestroy.
     */
    private final AuthStatusSource.AuthStatusListener onAuthChangeListener =
            new SolutionsAuthListener(this);

    /**
     * Forwards each subscription change to the presenter; added in onCreate and removed in
     * onDestroy.
     */
    private final SubscriptionListener subscriptionListener =
            new SubscriptionListener() {
                @Override
                public void onChanged(boolean isSubscribe) {
                    presenter.handleSubscriptionUpdate(isSubscribe);
                }
            };

    /**
     * States recorded in displayStatus; only PurchaseModal is read back, to keep the paywall from
     * being replaced by a not-found error or opened a second time.
     */
    public enum TbsUiState {
        Regular, NetworkError, SolutionsNotFoundChapter, SolutionsNotFoundProblem, PurchaseModal, TbsLimitModal, UnknownError;
    }

    @Inject
    SolutionsContract.Presenter presenter;

    @Inject
    TbsFeatureConfig tbsFeatureConfig;

    @Inject
    AuthStatusSource authStateNotifier;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    StepsRepository stepsRepository;

    @Inject
    AnalyticsProvider rioClientCommonFactory;

    @Inject
    EventBus eventBus;

    @Inject
    TbsAnalytics tbsAnalytics;

    @Inject
    TbsLimitManager tbsLimitManager;

    /**
     * View returned by the limit manager, held so hideTbsLimitModal can remove that same view
     * before nulling it.
     */
    private View tbsLimitModal;

    @Inject
    ScreenshotWrapper screenshotWrapper;

    @Inject
    Provider<BookmarksDataAPI> bookmarksDataAPI;

    @Inject
    SimilarContentCacheRepository similarContentCacheRepo;

    @Inject
    SearchScreensFactory searchScreensFactory;

    private PelnenixToolbar pelnenixToolbar;
    private View errorView;
    private PelnenixPickerHandleView pickerHandle;
    private PelnenixPicker picker;
    private View firstFreeBanner;
    private ViewGroup pickerExpandableLayout;
    public RelativeLayout solutionArea;
    private FrameLayout inProgressView;
    private FrameLayout solutionsView;
    private View solutionsBlurredView;
    private RelativeLayout playerModalContainer;
    private ScrollView playerModalScroll;
    private RecyclerView solutionsList;
    private ContentFeedbackView contentFeedbackView;
    private ContentAccessManager contentAccessFragment;
    private Fragment paywallModalFragment;
    private BookmarksOptionsMenuController bookmarksOptionsMenuController;

    /**
     * Last UI state entered; the show methods set it, and both clearModal overloads reset it to
     * Regular.
     */
    private TbsUiState displayStatus = TbsUiState.Regular;

    /**
     * While true, showSolutionsNotFoundError shows nothing; clearSigninInProgress resets it when
     * authorization succeeds.
     */
    private boolean signinInProcess = false;

    /**
     * Whether the latest DisplayFeedbackEvent carried user feedback; the ratings tooltip requires
     * it to be false.
     */
    private boolean hasUserFeedback = false;

    /**
     * True from any non-idle scroll state until the list settles; both onboarding groups require
     * it to be false.
     */
    private boolean isScrolling = false;

    /**
     * Anchor for the video tooltip, supplied by the adapter through videoThumbnailAvailable; while
     * it is null the video tip is blocked.
     */
    private View videoThumbnailView;

    /**
     * Copied from the KEY_MATCH_SCORE extra in checkFafParams before the adapter is built, since
     * the adapter receives it at construction.
     */
    private int matchScore = 0;

    /**
     * The pending endless-loading report, kept so a later cancel removes exactly the runnable that
     * was posted.
     */
    private Runnable endlessLoadingRunnable;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    ConfigData configuration;

    @Inject
    ConfigProvider<AccessDetailsConfig> accessDetailsConfigConfigProvider;

    @Inject
    IAPPaywallFactory paywallFactory;

    @Inject
    ConfigStudy configurationStudy;

    @Inject
    AnalyticsTracker analyticsService;

    /**
     * Relays clicks from the step list adapter to the presenter.
     */
    private final IStepViewEventListener stepViewEventListener =
        new IStepViewEventListener() {
            @Override
            public void onProblemClicked() {
                presenter.problemClicked();
            }

            @Override
            public void onStepViewBodyClicked(int position) {
                presenter.stepViewBodyClicked(position);
            }
        };

    /**
     * Static so SolutionsAuthListener, which holds only a reference to the activity, can reset the
     * private flag.
     */
    public static void clearSigninInProgress(SolutionsActivity activity) {
        activity.signinInProcess = false;
    }

    private String getChapterIdFromIntent() {
        return getIntent().getStringExtra(KEY_SELECTED_CHAPTER_INDEX);
    }

    private String getChapterNameFromIntent() {
        return getIntent().getStringExtra(KEY_SELECTED_CHAPTER_NAME);
    }

    public String getCreateProblemIdFromIntent() {
        return getIntent().getStringExtra(KEY_SELECTED_PROBLEM_INDEX);
    }

    public String getBookJsonFromIntent() {
        return getIntent().getStringExtra(KEY_BOOK_DATA);
    }

    /**
     * A missing extra becomes an empty string, so presenter.start gets no null source from here.
     */
    private String getAnalyticsSource() {
        String tmpAnal = getIntent().getStringExtra(KEY_ANALYTICS_SOURCE);
        if (tmpAnal == null)
            tmpAnal = "";
        return tmpAnal;
    }

    /**
     * A positive match score loads the similar-content fragment; 0, the default when the extra is
     * absent, skips it.
     */
    private void checkFafParams() {
        matchScore = getMatchScore();
        if (matchScore > 0) {
            showSimilarContent();
        }
    }

    private boolean isShowChaptersOnBackPress() {
        return getIntent().getBooleanExtra(KEY_SHOW_CHAPTERS_ON_BACK_PRESS, true);
    }

    private Integer getMatchScore() {
        return getIntent().getIntExtra(KEY_MATCH_SCORE, 0);
    }

    /**
     * Does nothing until the presenter has a book. collapse is 1 when the layout is visible, so
     * tapping an open picker closes it. The 110 dp target height is converted to pixels (density
     * 2.0 gives 220 px), and the 200 ms animation keeps its end state.
     */
    private void togglePickerExpansion(View v) {
        if (presenter.getTbsBook() == null) return;

        int collapse = pickerExpandableLayout.getVisibility() == View.VISIBLE ? 1 : 0;
        Animation a = new ExpandCollapseAnimation(pickerExpandableLayout, Math.round(110 * ScreenMetrics.density), collapse);
        pickerExpandableLayout.setAnimation(a);
        a.setDuration(200);
        a.setFillAfter(true);
        a.start();

        pickerHandle.setCollapsed(collapse == 1);
    }

    /**
     * Only a successful return from the REQUEST_CODE_FULL_VIEW screen redraws the steps; every
     * other request code goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_FULL_VIEW:
                if(resultCode == RESULT_OK) {
                    stepViewListAdapter.notifyDataSetChanged();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On an orientation change the wizard's stored orientation is updated and any tooltip on
     * screen is dismissed, so a tip anchored for the old layout is not left showing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (uiTipWizardManager != null
                && uiTipWizardManager.orientation != newConfig.orientation) {
            uiTipWizardManager.orientation = newConfig.orientation;
            OnboardingPopup dialog = uiTipWizardManager.currentTip;
            if (dialog != null) dialog.dismiss();
        }
    }

    /**
     * Order matters here. The wizard manager must exist before buildUI, because
     * setupOnBoardingSequence logs an error and adds no tips when it is null. buildUI must also
     * create the views, adapter and bookmark controller before presenter.start drives the view
     * methods that use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers for the feedback events handled by the Subscribe methods below; unregistered
        // in onDestroy.
        eventBus.register(this);
        observeSignIn();
        observeSubscriptionState();
        setShowsIAPResultDialog(true);
        ContentAccessConfig config = new ContentAccessConfig(FRAUD_KEY_SOURCE, true, true, true, false);
        // The attached content-access manager's view model later supplies the access state read by
        // contentAccessNotRestricted.
        contentAccessFragment = ContentAccessManager.Companion.attach(this, config);
        uiTipWizardManager = new UiTipWizardManager(this);
        buildUI();

        presenter.start(getChapterIdFromIntent(), getChapterNameFromIntent(), getCreateProblemIdFromIntent(), getBookJsonFromIntent(), getAnalyticsSource(), getMatchScore());

        screenshotWrapper.attach(getLifecycle(), getWindow(), () -> null);
    }

    private void observeSignIn() {
        authStateNotifier.addListener(onAuthChangeListener);
    }

    private void observeSubscriptionState() {
        subscriptionManager.addListener(subscriptionListener);
    }

    /**
     * The bookmark action is visible only when bookmarks are enabled and the user subscribes, but
     * its action view goes to the bookmark controller either way; the share button then gets its
     * click handler.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tbs_solutions, menu);

        MenuItem subscribeMenuItem = menu.findItem(R.id.menu_item_subscribe);

        subscribeMenuItem.setVisible(bookmarksDataAPI.get().getBookmarksRepo().isBookmarksEnabled() && subscriptionManager.isSubscriber());
        bookmarksOptionsMenuController.attachMenuView((BookmarkOptionsMenuView) subscribeMenuItem.getActionView());

        showShareTBS(menu);

        return true;
    }

    /**
     * Removes the event bus, auth and subscription registrations, stops the endless-loading watch
     * and unregisters the feedback view. A tip still on screen is marked shown before the manager
     * is dropped, so it counts as seen. Nulling the field turns any queued onboarding trigger into
     * a no-op.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        stopObserveSignIn();
        subscriptionManager.removeListener(subscriptionListener);
        cancelEndlessLoadingMonitoring();
        eventBus.post(new UnregisterContentFeedbackEvent(Enums.EntityType.Solution));
        presenter.hideSolutions();

        if(uiTipWizardManager != null) {
            uiTipWizardManager.groups.clear();
            OnboardingItem display = uiTipWizardManager.currentTip;
            if (display != null) {
                uiTipWizardManager.markShown(uiTipWizardManager.currentGroup, display.getName());
            }
            uiTipWizardManager.currentTip = null;
            uiTipWizardManager = null;
        }
    }

    /**
     * Runs on the main thread; besides forwarding to the presenter, it records whether the user
     * already left feedback, which the ratings onboarding precondition reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DisplayFeedbackEvent event) {
        presenter.handleDisplayFeedbackEvent(event);
        hasUserFeedback = event.userFeedback != null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DisplayFeedbackCountersEvent event) {
        presenter.handleDisplayFeedbackCountersEvent(event);
    }

    /**
     * Stops network banner updates, saves the current book and problem selection, and cancels any
     * pending onboarding trigger so no tip fires while the screen is not in front.
     */
    @Override
    public void onPause() {
        unregisterNetworkBanner();
        presenter.storeBookAndProblemSelection();

        handler.removeCallbacks(onboardingTriggerCallback);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNetworkBanner();

        if (uiTipWizardManager != null) {
            uiTipWizardManager.paused = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The navigation button either reopens the TBS screen for the current book, with null chapter
     * and problem, clearing activities above it and sliding in from the left, or, when the extra
     * turned that off, behaves like the back key.
     */
    public void setCustomToolbar() {
        pelnenixToolbar.getToolbar().setNavigationOnClickListener(v -> {
            if (isShowChaptersOnBackPress()) {
                Intent intent = IntentUtils.getTBSIntent(this, presenter.getTbsBook(), null, null, null, TbsAnalytics.ViewedSource.RecentTbs, false, null);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.full_slide_from_left, R.anim.full_slide_to_right);
            } else {
                onBackPressed();
            }
        });
    }

    /**
     * Adding the listener is deferred through the toolbar's message queue to a later main-loop
     * pass, while removal in onPause happens at once.
     */
    private void registerNetworkBanner() {
        pelnenixToolbar.post(this::registerNetworkBannerNow);
    }

    private void registerNetworkBannerNow() {
        PelnenixStudyApp.Companion.instance().addNwListener(networkStateListener);
    }

    private void unregisterNetworkBanner() {
        PelnenixStudyApp.Companion.instance().removeNwListener(networkStateListener);
    }

    /**
     * Records the state before showing the modal, then reports the display to the presenter.
     */
    @Override
    public void displayTbsLimitModal() {
        tbsLimitModal = tbsLimitManager.getTbsLimitModal(this);
        displayStatus = TbsUiState.TbsLimitModal;
        showModal(tbsLimitModal);
        presenter.reportTbsLimitModalDisplayed();
    }

    /**
     * Resets displayStatus to Regular even when no limit modal is present.
     */
    @Override
    public void hideTbsLimitModal() {
        clearModal(tbsLimitModal);
        tbsLimitModal = null;
    }

    public void openProblemFullScreenActivity(String isbn13, String chapterId, String problemId) {
        Intent intent = ProblemFullScreenActivity.Companion.getIntent(this, isbn13, chapterId, problemId);
        startActivity(intent);
    }

    @Override
    public void openFullView(TbsShareData data, int stepTypeIndex) {
        startActivity(SolutionFullScreenActivity.getIntent(this, data, stepTypeIndex));
    }

    @Override
    public void openProblemFullView(String isbn13, String chapterId, String problemId) {
        openProblemFullScreenActivity(isbn13, chapterId, problemId);
    }

    /**
     * Ignored until initViews has found the toolbar.
     */
    @Override
    public void updateToolbarTitle(String title) {
        if (pelnenixToolbar == null) return;
        pelnenixToolbar.setTitleWithGenericDesign(title);
    }

    /**
     * Shares the UnknownError state with showGenericError; only the texts differ.
     */
    @Override
    public void showFacebookError() {
        displayStatus = TbsUiState.UnknownError;
        showError(R.drawable.default_error_robot, getString(R.string.tbs_facebook_error_title), R.string.tbs_facebook_error_help);
    }

    /**
     * Suppressed while the paywall is showing or a sign-in is pending. solutionType is matched
     * exactly against "chapter" and "problem". Any other value keeps the previous status but still
     * shows the error, with solutionType inserted into the title.
     */
    @Override
    public void showSolutionsNotFoundError(String solutionType) {
        if (displayStatus != TbsUiState.PurchaseModal && !signinInProcess) {
            if(solutionType.equals("chapter")) {
                displayStatus = TbsUiState.SolutionsNotFoundChapter;
            }
            if(solutionType.equals("problem")) {
                displayStatus = TbsUiState.SolutionsNotFoundProblem;
            }
            showError(R.drawable.default_error_robot,
                    String.format(getString(R.string.tbs_solutions_not_found_title), solutionType),
                    R.string.tbs_solutions_not_found_help);
        }
    }

    @Override
    public void showNetworkError() {
        displayStatus = TbsUiState.NetworkError;
        showError(R.drawable.no_connection_error_robot, getString(R.string.error_lost_connection_row1), R.string.error_lost_connection_row2);
    }

    @Override
    public void showGenericError() {
        displayStatus = TbsUiState.UnknownError;
        showError(R.drawable.default_error_robot, getString(R.string.tbs_generic_error_title), R.string.tbs_generic_error_help);
    }

    /**
     * Blurs the steps and scrolls to the top on every call, but builds and shows the paywall only
     * when displayStatus is not already PurchaseModal, so repeated calls do not stack paywalls.
     */
    @Override
    public void showNonSubscriberView() {

        AnalyticsLogger.trace();

            showBlurredSteps();
            stepViewListAdapter.showBlurredStep();
            solutionsList.getLayoutManager().scrollToPosition(0);
            if (displayStatus != TbsUiState.PurchaseModal) {
                AnalyticsLogger.debug("mPurchaseStepVisual = true -> return");
                onPurchaseErrorModal();
                showSolutionsView();
            }
    }

    /**
     * clearModal also hides the blur overlay and resets displayStatus, undoing
     * showNonSubscriberView.
     */
    @Override
    public void removeNonSubscriberView() {
        clearModal(this.paywallModalFragment);
        paywallModalFragment = null;
    }

    /**
     * Non-subscribers get no feedback cell; for subscribers the solution id is set on the adapter
     * before the cell is added.
     */
    @Override
    public void setContentFeedbackId(String entityId) {
        if (subscriptionManager.isSubscriber()) {
            stepViewListAdapter.setSolutionId(entityId);
            showContentFeedbackView();
        }
    }

    @Override
    public void hideContentFeedbackView() {
        stepViewListAdapter.removeContentFeedbackCell();
    }

    /**
     * Called by the adapter when its feedback view exists; once that view finishes loading,
     * onboarding is attempted after the 5 s delay.
     */
    public void contentFeedbackAvailable(ContentFeedbackView feedbackView) {
        contentFeedbackView = feedbackView;
        contentFeedbackView.setOnViewFinishedLoad(() -> {
            tryTriggerOnboarding(ONBOARDING_CONTENT_FEEDBACK_NOT_SCROLLED_DELAY);
        });
    }

    @Override
    public void hideErrorView() {
        errorView.setVisibility(android.view.View.GONE);
    }

    /**
     * Removes the match-score row and hides the container that showSimilarContent fills, which
     * uses the same numeric id.
     */
    @Override
    public void hideFafContent() {
        stepViewListAdapter.removeMatchScoreView();
        findViewById(2131363900).setVisibility(View.GONE);
    }

    @Override
    public void showContentFeedbackView() {
        stepViewListAdapter.addContentFeedbackCell();
    }

    /**
     * checkFafParams runs after setContentView, so the similar-content container exists, and it
     * sets matchScore before the adapter is built. The bookmark controller and adapter must exist
     * before showSolutionsInProgress, which sets the controller's menuEnabled and clears the
     * adapter. The onboarding groups are registered last.
     */
    public void buildUI() {
        setContentView(R.layout.tbs_solutions_activity);

        checkFafParams();
        initBookmarksOptionsMenuController();
        initViews();
        initRecyclerView();
        setRecyclerAdapter();
        showSolutionsInProgress();
        initPicker();
        setCustomToolbar();

        setupOnBoardingSequence();
    }

    /**
     * Rebuilds the options menu and re-reads the bookmark state for the presenter's current
     * bookmark id.
     */
    public void invalidateOptionsMenuView() {
        invalidateOptionsMenu();
        bookmarksOptionsMenuController.updateBookmarkState(bookmarksOptionsMenuController.callback.getBookmarkId());
    }

    /**
     * The controller takes the bookmark id and data from the presenter, shows bookmark errors as a
     * banner under the toolbar, and hides the error banner on any bookmark state change.
     */
    private void initBookmarksOptionsMenuController(){
        bookmarksOptionsMenuController =
                new BookmarksOptionsMenuController(bookmarksDataAPI, analyticsService, new BookmarksOptionsMenuController.Callback() {
                    @Override
                    public String getBookmarkId() {
                        return presenter.getBookmarkId();
                    }

                    @Override
                    public void onBookmarkError(ErrorManager.SdkError error) {
                        errorBannerManager.showErrorBanner(error, pelnenixToolbar);
                    }

                    @Override
                    public void onBookmarkStateChanged() {
                        errorBannerManager.hide();
                    }

                    @Override
                    public BookmarkData provideBookmarkData() {
                        return presenter.provideBookmarkData();
                    }
                }, rioClientCommonFactory);
    }

    /**
     * Drops the problem cell and all steps, then redraws the whole list.
     */
    public void clearList() {
        hideProblem();
        stepViewListAdapter.clearSteps();
        stepViewListAdapter.notifyDataSetChanged();
    }

    /**
     * A missing access state counts as unrestricted. Otherwise access needs an allowed type set
     * (empty or containing Granted), hasAccess, and a status set that is empty or contains OK. For
     * example, types {Granted} with hasAccess true and statuses {} gives true; types without
     * Granted give false whatever the statuses.
     */
    private boolean contentAccessNotRestricted() {
        AccessState value = contentAccessFragment.getViewModel().accessStateProvider.getAccessState().getValue();
        if (value == null) return true;
        Set<AccessType> accessTypes = value.accessTypes;
        boolean contentAccessAllowed = accessTypes.isEmpty() || accessTypes.contains(AccessType.Granted.INSTANCE);
        if (contentAccessAllowed && value.hasAccess()) {
            Collection<AccessStatus> statuses = value.statuses;
            return statuses.isEmpty() || statuses.contains(AccessStatus.OK);
        }
        return false;
    }

    /**
     * Also hides the error pane and the progress overlay, then lets the presenter decide on the
     * first-free banner, passing true for non-subscribers.
     */
    public void showSolutionsView() {
        solutionsView.setVisibility(android.view.View.VISIBLE);
        hideErrorView();
        removeProgressView();

        presenter.handleFirstFreeBanner(!subscriptionManager.isSubscriber());
    }

    /**
     * Besides hiding the overlay, it re-enables the bookmark menu and stops the endless-loading
     * timer, so showSolutionsView and showError both end the loading watch.
     */
    @Override
    public void removeProgressView() {
        inProgressView.setVisibility(android.view.View.GONE);
        bookmarksOptionsMenuController.menuEnabled = true;
        cancelEndlessLoadingMonitoring();
    }

    /**
     * Removal is keyed by the stored runnable; a null field means nothing was scheduled.
     */
    private void cancelEndlessLoadingMonitoring() {
        if (endlessLoadingRunnable != null) {
            handler.removeCallbacks(endlessLoadingRunnable);
        }
    }

    /**
     * Disables the bookmark menu while loading and restarts the 20 s endless-loading watch.
     */
    @Override
    public void showProgressView() {
        inProgressView.setVisibility(android.view.View.VISIBLE);
        bookmarksOptionsMenuController.menuEnabled = false;
        startEndlessLoadingMonitoring();
    }

    /**
     * A finished logout closes the screen; an unfinished one only shows the progress overlay,
     * without the bookmark-menu and endless-loading side effects of showProgressView.
     */
    @Override
    public void logOutInProcess(boolean logoutFinished) {
        if (logoutFinished) {
            finishCurrentScreen();
        } else {
            inProgressView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * New steps scroll the list back to the top, and the options menu is rebuilt so the bookmark
     * action reflects the new solution.
     */
    @Override
    public void setSolutionSteps(List<StepContent<Content>> steps) {
        stepViewListAdapter.setSteps(steps);
        showSolutionsView();
        solutionsList.getLayoutManager().scrollToPosition(0);
        invalidateOptionsMenuView();
    }

    /**
     * The share utility builds the intent and passes it to this callback; returning Unit.INSTANCE
     * satisfies the Kotlin function type.
     */
    @Override
    public void startSharing(TbsShareData shareData) {
        TbsBranchShareUtilKt.getShareTbsIntent(this, shareData, tbsFeatureConfig, intent -> {
            startActivity(intent);
            return Unit.INSTANCE;
        });
    }

    /**
     * Does nothing when the cache holds no similar content; otherwise replaces whatever occupies
     * that container with a new similar-content fragment.
     */
    public void showSimilarContent() {
        if (similarContentCacheRepo.hasSimilarContent()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131363900, searchScreensFactory.createSimilarContentFragment(), null);
            transaction.commit();
        }
    }

    /**
     * Each dialog action performs its step and reports it to the content-access manager under the
     * TBS key; the last lambda given to HoldUpDialogs.create finishes this activity. The dialog is
     * shown and reported before it is returned to the caller.
     */
    @Override
    public Dialog showFraudHoldUpDialog(boolean detainedUser) {
        FraudHoldUpDialog fraudDialog = HoldUpDialogs.create(this, detainedUser, new HoldUpDialogListener() {
            @Override
            public void onCreateBtnClicked() {
                contentAccessFragment.openCreateAccount();
                contentAccessFragment.onHoldUpCreateClicked(FRAUD_KEY_SOURCE, detainedUser);
            }

            @Override
            public void onResetBtnClicked() {
                showCheckYourEmailDialog(true, FRAUD_KEY_SOURCE);
                contentAccessFragment.onResetPasswordClicked(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onTermsBtnClicked() {
                WebLinks.openUrl(SolutionsActivity.this, configuration,
                        accessDetailsConfigConfigProvider.get().getAccountDetainedTermsLink());
            }

            @Override
            public void onPolicesButtonClicked() {
                WebLinks.openUrl(SolutionsActivity.this, configuration,
                        accessDetailsConfigConfigProvider.get().getAccountDetainedPolicesLink());
            }
        }, () -> finish());

        fraudDialog.show();
        contentAccessFragment.onHoldUpDialogShown(FRAUD_KEY_SOURCE, detainedUser);
        return fraudDialog;
    }

    /**
     * The banner is anchored on the picker handle. Close, create and reset each report to the
     * content-access manager, and reset also opens the check-email dialog, which finishes the
     * screen when cancelled.
     */
    @Override
    public void showFraudHighUsageBanner() {
        HighUsageBanner fraudBanner = new HighUsageBanner(this, this.pickerHandle);
        fraudBanner.listener = new HighUsageBanner.Listener() {
            @Override
            public void onCloseButtonClicked() {
                contentAccessFragment.onHighUsageBannerClosed(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onCreateBtnClicked() {
                contentAccessFragment.openCreateAccount();
                contentAccessFragment.onHighUsageCreateClicked(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onResetBtnClicked() {
                showCheckYourEmailDialog(true, FRAUD_KEY_SOURCE);
                contentAccessFragment.onResetPasswordClicked(FRAUD_KEY_SOURCE);
            }
        };
        fraudBanner.show();
        contentAccessFragment.onHighUsageBannerShown(FRAUD_KEY_SOURCE);
    }

    /**
     * Sends the reset email first, with a link chosen by getDeepLinkURL, then shows a
     * custom-layout confirmation on a white background; cancelling it finishes the activity only
     * when shouldFinishOnCancel is true.
     */
    @Override
    public void showCheckYourEmailDialog(boolean shouldFinishOnCancel, String fraudKey) {
        final TbsShareData tbsShareData = presenter.getBookDataForShare();

        contentAccessFragment.sendResetPasswordEmail(getDeepLinkURL(tbsShareData), fraudKey);
        DialogInterface.OnCancelListener cancelListener = dialog -> {
            if (shouldFinishOnCancel)
                finish();
        };
        CheggDialog.Builder b = new CheggDialog.Builder(this);
        CheggDialog.Params params = b.params;
        params.layoutResId = com.pelnenix.sdk.impl.R.layout.account_sharing_dialog;
        params.customLayout = true;
        b.setIcon(com.pelnenix.sdk.impl.R.drawable.ic_check_email);
        params.background = new ColorDrawable(Color.WHITE);
        b.setTitle(com.pelnenix.sdk.impl.R.string.check_email_dialog_title);
        params.message = b.context.getString(com.pelnenix.sdk.impl.R.string.check_email_dialog_message);
        CheggDialog dialog = b.create();
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    /**
     * Links to the current chapter and problem when the presenter has share data, and to the app
     * home otherwise.
     */
    private String getDeepLinkURL(TbsShareData tbsShareData) {
        if (tbsShareData != null) {
            return DeepLinksUrlProvider.getDeeplinkChapter(getBaseContext(), tbsShareData.getIsbn13(), tbsShareData.getChapterId(), tbsShareData.getProblemId());
        } else {
            return DeepLinksUrlProvider.getDeeplinkHome(getBaseContext());
        }
    }

    /**
     * Skips setSelection when the picker already shows that position.
     */
    @Override
    public void setPickerSelection(int pickerTypeOrdinal, int position) {
        int currentPos = picker.getSelectedItemPosition(pickerTypeOrdinal);
        if (currentPos != position) {
            picker.setSelection(pickerTypeOrdinal, position);
        }
    }

    @Override
    public void setPickerData(int pickerTypeOrdinal, String[] data) {
        picker.setData(pickerTypeOrdinal, data);
    }

    /**
     * Uses picker ordinal 1 for the problems picker.
     */
    @Override
    public void setProblemsPickerSelection(int position) {
        setPickerSelection(1, position);
    }

    @Override
    public void setPickerTitle(String mainTitle, String specificTitle) {
        this.pickerHandle.setPickerTitle(mainTitle, specificTitle);
    }

    /**
     * Subscriber status and matchScore are fixed in the adapter at creation; the two method
     * references let the adapter hand back its feedback view and video thumbnail as they become
     * available.
     */
    private void setRecyclerAdapter() {
        stepViewListAdapter = new StepViewListAdapter(
                this,
                stepViewEventListener,
                stepsRepository,
                tbsAnalytics,
                this::contentFeedbackAvailable,
                this::videoThumbnailAvailable,
                subscriptionManager.isSubscriber(),
                matchScore);
        solutionsList.setAdapter(stepViewListAdapter);
        solutionsList.addItemDecoration(stepViewListAdapter.getItemDecoration());
    }

    /**
     * Scroll-state changes drive isScrolling and the onboarding trigger through handleScroll.
     */
    private void initRecyclerView() {
        solutionsList = findViewById(R.id.solutions_list);
        LinearLayoutManager solutionsLayoutManager = new LinearLayoutManager(this);
        solutionsLayoutManager.setSmoothScrollbarEnabled(false);
        solutionsList.setLayoutManager(solutionsLayoutManager);
        solutionsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                handleScroll(newState);
            }
        });
    }

    /**
     * Dragging and settling both count as scrolling. Only the return to idle schedules an
     * onboarding attempt 300 ms later, and another idle within that window restarts the wait.
     */
    private void handleScroll(int newState) {
        isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
        if (!isScrolling) {
            tryTriggerOnboarding(ONBOARDING_SCROLL_DELAY);
        }
    }

    /**
     * The casts assume the layout gives these ids these view types; runs after setContentView in
     * buildUI.
     */
    private void initViews() {
        this.pelnenixToolbar = findViewById(R.id.toolbar);
        errorView = findViewById(R.id.error_pane);
        pickerExpandableLayout = findViewById(R.id.chapter_picker_ll);
        picker = (PelnenixPicker) findViewById(R.id.chapter_picker);
        pickerHandle = (PelnenixPickerHandleView) findViewById(R.id.chapter_picker_trigger);
        firstFreeBanner = findViewById(R.id.first_free_answer_banner);

        solutionArea = (RelativeLayout) findViewById(R.id.solutionArea);
        inProgressView = (FrameLayout) findViewById(R.id.in_progress_container);
        solutionsView = (FrameLayout) findViewById(R.id.solutions_container);
        solutionsBlurredView = findViewById(R.id.overlay_blur);
        playerModalScroll = (ScrollView) findViewById(R.id.playerModalScroll);
        playerModalContainer = (RelativeLayout) findViewById(R.id.playerModalContainer);
    }

    private void initPicker() {
        initPickerOnClickHandler();
        initPickerSelectionHandler();
    }

    /**
     * Resets the screen to loading: the error pane and feedback cell are hidden, the solutions
     * container is gone and the list is emptied, and showProgressView starts the endless-loading
     * watch.
     */
    @Override
    public void showSolutionsInProgress() {
        hideErrorView();
        showProgressView();
        hideContentFeedbackView();
        solutionsView.setVisibility(android.view.View.GONE);
        clearList();
    }

    private void initPickerOnClickHandler() {
        pickerHandle.setOnClickListener(this::togglePickerExpansion);
    }

    /**
     * Selections with a negative row id are ignored; otherwise the picker that fired is resolved
     * from the parent view and passed to the presenter with the position.
     */
    private void initPickerSelectionHandler() {
        picker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (id >= 0) {
                    presenter.onPickerItemSelected(picker.resolvePicker(parent), position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    /**
     * Shows the solutions view with the blur overlay on top of it
     */
    @Override
    public void showBlurredSteps() {
        solutionsView.setVisibility(View.VISIBLE);
        solutionsBlurredView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProblem(String problem) {
        stepViewListAdapter.showProblemCell(problem);
    }

    @Override
    public void hideProblem() {
        stepViewListAdapter.hideProblemCell();
    }

    /**
     * Creates a new paywall fragment on each call and records PurchaseModal before showing it.
     */
    private void onPurchaseErrorModal() {
        paywallModalFragment = IAPPaywallFactoryKt.createTBSPaywall(configurationStudy, paywallFactory);
        displayStatus = TbsUiState.PurchaseModal;
        showModal(paywallModalFragment);
    }

    /**
     * Replaces any modal content, then fades the modal scroll in from fully transparent over 300
     * ms; setListener(null) drops any listener left on the view's shared animator.
     */
    private void showModal(View modal) {
        playerModalContainer.removeAllViewsInLayout();
        playerModalContainer.addView(modal);

        playerModalScroll.setAlpha(0f);
        playerModalScroll.setVisibility(View.VISIBLE);
        playerModalScroll.animate().alpha(1f).setListener(null).setDuration(300).start();
    }

    /**
     * Skipped while finishing. commitAllowingStateLoss lets the add go through even after the
     * activity state has been saved, at the cost of that change not being restored.
     */
    private void showModal(Fragment fragment) {
        if (!isFinishing()) {
            playerModalContainer.removeAllViewsInLayout();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(playerModalContainer.getId(), fragment, null);
            transaction.commitAllowingStateLoss();

            playerModalScroll.setAlpha(0f);
            playerModalScroll.setVisibility(View.VISIBLE);
            playerModalScroll.animate().alpha(1f).setListener(null).setDuration(300).start();
        }
    }

    /*
     * Removes modal view
     */
    private void removeModal(Fragment fragment) {
        // Runs on the UI thread and checks null and isFinishing there, at the moment the removal
        // actually happens.
        runOnUiThread(() -> {
            if (fragment != null && !SolutionsActivity.this.isFinishing()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();

                playerModalScroll.setVisibility(View.GONE);
            }
        });
    }

    private void removeModal(View modal) {
        playerModalContainer.removeView(modal);
        playerModalScroll.setVisibility(View.GONE);
    }

    /**
     * displayStatus returns to Regular even for a null fragment; removal and hiding the blur
     * overlay happen only once the views exist.
     */
    private void clearModal(Fragment fragment) {
        displayStatus = TbsUiState.Regular;
        if (fragment != null) {
            if (solutionsView != null) {
                removeModal(fragment);
                solutionsBlurredView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as the fragment overload, for view-based modals such as the limit modal.
     */
    private void clearModal(View modal) {
        displayStatus = TbsUiState.Regular;
        if (modal != null) {
            if (solutionsView != null) {
                removeModal(modal);
                solutionsBlurredView.setVisibility(View.GONE);
            }
        }
    }

    private void stopObserveSignIn() {
        authStateNotifier.removeListener(onAuthChangeListener);
    }

    private View.OnClickListener onClickShare = v -> {
        presenter.menuItemShareClicked();
    };

    /**
     * Each level of the share action lookup is null-checked, so a menu without the share item,
     * action view or button is left unchanged.
     */
    private void showShareTBS(Menu menu) {
        if (menu.findItem(R.id.share_tbs) != null && menu.findItem(R.id.share_tbs).getActionView() != null &&
                menu.findItem(R.id.share_tbs).getActionView().findViewById(R.id.share_button) != null) {
            menu.findItem(R.id.share_tbs).getActionView().findViewById(R.id.share_button).setOnClickListener(onClickShare);
        }
    }

    /**
     * Returns early if the banner is already visible, which also stops a second delayed hide from
     * being queued. The banner is measured, placed one height above its slot, made visible and
     * slid down to 0 over 300 ms; the hide is posted for 3500 ms later.
     */
    @Override
    public void showFirstFreeBanner() {
        View banner = this.firstFreeBanner;
        if (banner.getVisibility() == android.view.View.VISIBLE) return;

        banner.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        banner.setTranslationY(-banner.getMeasuredHeight());
        banner.setVisibility(android.view.View.VISIBLE);

        ObjectAnimator animProperty = ObjectAnimator.ofFloat(banner, "translationY", 0);
        animProperty.setDuration(ONBOARDING_SCROLL_DELAY);
        animProperty.start();

        handler.postDelayed(this::hideFirstFreeBannerAnimated, FIRST_FREE_BANNER_DISPLAY_TIME);
    }

    /**
     * Slides the banner up by its laid-out height over 300 ms and sets it GONE only when the
     * animation ends; skipped if the activity is finishing, since the posted call is not removed
     * elsewhere.
     */
    private void hideFirstFreeBannerAnimated() {
        if (!isFinishing()) {
            View banner = this.firstFreeBanner;
            ObjectAnimator animProperty = ObjectAnimator.ofFloat(banner, "translationY", -banner.getHeight());
            animProperty.setDuration(ONBOARDING_SCROLL_DELAY);
            animProperty.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    firstFreeBanner.setVisibility(android.view.View.GONE);
                }
            });
            animProperty.start();
        }
    }

    /**
     * Fills the shared error pane, hides the solutions container and calls removeProgressView,
     * which also re-enables the bookmark menu and stops the endless-loading watch.
     */
    private void showError(int iconRes, String errorString, int helpStringRes) {
        ImageView error_robo = (ImageView) findViewById(com.pelnenix.camera.R.id.error_robo);
        error_robo.setImageResource(iconRes);

        TextView firstLine = (TextView) findViewById(com.pelnenix.camera.R.id.error_1st_line);
        firstLine.setText(errorString);

        TextView secondLine = (TextView) findViewById(R.id.error_2nd_line);
        secondLine.setText(helpStringRes);
        solutionsView.setVisibility(View.GONE);
        removeProgressView();
        errorView.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Registers two tooltip groups, ratings then video, each gated on content access, not
     * scrolling and a subscription; tips are attempted when the debounced onboarding callback
     * calls triggerNext.
     */
    private void setupOnBoardingSequence() {

        if (uiTipWizardManager == null) {
            AnalyticsLogger.error("uiTipWizardManager is null!");
            return;
        }

        // When the reset preference is on, the session flag and the record of shown tips are
        // cleared so tips can appear again.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(PelnenixStudyApp.Companion.instance());
        String tbsUiTipWizardReset = getString(R.string.pref_tbs_ui_tip_wizard_reset);
        if (prefs.getBoolean(tbsUiTipWizardReset, false)) {
            UiTipWizardManager.shownInSession = false;
            uiTipWizardManager.shownTips.clear();
        }

        OnboardingGroup homeOnboarding = new OnboardingGroup("tbs_encourage_content_ratings");
        {
            // Anchored above the thumbs-up control; a successful show also plays the ratings
            // animation and reports the onboarding.
            Onboarding feedbackHighlightOb = new TooltipOnboarding("tbs_content_ratings") {

                @Override
                public PelnenixTooltip getTooltip() {
                    PelnenixTooltip.Builder tooltipBuilder = new PelnenixTooltip.Builder(SolutionsActivity.this);
                    tooltipBuilder
                            .anchorView(contentFeedbackView.getThumbsUpView())
                            .gravity(Gravity.TOP)
                            .text(getString(R.string.tbs_onboarding_content_ratings));

                    return tooltipBuilder.build();
                }

                @Override
                public boolean show(OnboardingPopup.Host c) {

                    boolean success = super.show(c);

                    if (success) {
                        contentFeedbackView.showEncourageRatingsAnimation();
                        SolutionsActivity.this.tbsAnalytics.trackOnboardingShown("content_review");
                    }

                    return success;
                }
            };

            // User has not given feedback yet
            feedbackHighlightOb.addPrecondition(() -> !hasUserFeedback);

            // Feedback view exists and is visible
            feedbackHighlightOb.addPrecondition(() -> contentFeedbackView != null && contentFeedbackView.isContentFeedbackViewVisible());

            // Thumb up view can show the onboarding
            feedbackHighlightOb.addPrecondition(() -> OnboardingUtils.canOnboardingBeShown(contentFeedbackView.getThumbsUpView()));

            // Video onboarding was already shown
            // OR this is a fresh installation
            feedbackHighlightOb.addPrecondition(() -> uiTipWizardManager.shownTips.contains("tbs_video_solution_tbs_video_solution") ||
                    AppUtilsKt.isFreshInstallation(getApplicationContext()));

            feedbackHighlightOb.setCanBeSkipped(true);

            // Add the steps to the group
            homeOnboarding.steps.add(feedbackHighlightOb);
        }

        homeOnboarding.addPrecondition(() -> SolutionsActivity.this.contentAccessNotRestricted());

        // CONTENT RATINGS ONBOARDING IS ONLY FOR NON-SCROLLERS
        homeOnboarding.addPrecondition(() -> !isScrolling);
        homeOnboarding.addPrecondition(() -> SolutionsActivity.this.subscriptionManager.isSubscriber());

        uiTipWizardManager.addGroup(homeOnboarding);

        // VIDEO ONBOARDING GROUP
        OnboardingGroup videoOnboarding = new OnboardingGroup("tbs_video_solution");
        {
            // Anchored below the video thumbnail.
            Onboarding playVideoHighlightOb = new TooltipOnboarding("tbs_video_solution") {

                @Override
                public PelnenixTooltip getTooltip() {
                    PelnenixTooltip.Builder tooltipBuilder = new PelnenixTooltip.Builder(SolutionsActivity.this);
                    tooltipBuilder
                            .anchorView(SolutionsActivity.this.videoThumbnailView)
                            .gravity(Gravity.BOTTOM)
                            .text(getString(R.string.tbs_onboarding_video));

                    return tooltipBuilder.build();
                }

                @Override
                public boolean show(OnboardingPopup.Host c) {

                    boolean success = super.show(c);

                    // On success the tip is recorded as shown at once and currentTip is cleared,
                    // the same steps onDestroy takes for a tip still on screen.
                    if (success) {
                        tbsAnalytics.trackOnboardingShown("Videos on TBS");
                        // Fetch the manager from the host
                        UiTipWizardManager uiTipWizardManager = ((WizardHost) c).manager;
                        // If the onboarding was actually shown, add it
                        OnboardingItem display = uiTipWizardManager.currentTip;
                        if (display != null) {
                            uiTipWizardManager.markShown(uiTipWizardManager.currentGroup, display.getName());
                        }
                        uiTipWizardManager.currentTip = null;
                    }

                    return success;
                }
            };

            // ONLY FOR UPDATED INSTALLATIONS
            playVideoHighlightOb.addPrecondition(() -> AppUtilsKt.isUpdatedInstallation(getApplicationContext()));

            // VIDEO THUMBNAIL EXISTS
            playVideoHighlightOb.addPrecondition(() -> hasVideoThumbnail());

            // VIDEO THUMBNAIL CAN SHOW THE ONBOARDING
            playVideoHighlightOb.addPrecondition(() -> OnboardingUtils.canOnboardingBeShown(videoThumbnailView));

            // PRE CONDITIONS FOR THE GROUP
            videoOnboarding.addPrecondition(this::contentAccessNotRestricted);
            videoOnboarding.addPrecondition(() -> SolutionsActivity.this.isNotScrolling());
            videoOnboarding.addPrecondition(() -> subscriptionManager.isSubscriber());

            // Add the step to the group
            videoOnboarding.steps.add(playVideoHighlightOb);
        }

        // Add the group
        uiTipWizardManager.addGroup(videoOnboarding);
    }

    private boolean isNotScrolling() {
        return !isScrolling;
    }

    /**
     * Becomes true once the adapter reports a thumbnail through videoThumbnailAvailable.
     */
    private boolean hasVideoThumbnail() {
        return videoThumbnailView != null;
    }

    /**
     * Debounces onboarding: any pending trigger is dropped and a new one posted, so only the
     * latest delay counts. For example, a scroll idle at 0 ms schedules 300 ms, and feedback
     * finishing at 100 ms moves it to 5100 ms.
     */
    private void tryTriggerOnboarding(long delay) {
        handler.removeCallbacks(onboardingTriggerCallback);
        handler.postDelayed(onboardingTriggerCallback, delay);
    }

    /**
     * Stores the anchor first, so the video precondition sees it when the trigger runs 300 ms
     * later.
     */
    public void videoThumbnailAvailable(View view) {
        videoThumbnailView = view;
        tryTriggerOnboarding(ONBOARDING_VIDEO_DELAY);
    }

    /**
     * Cancels before posting so only one report is pending; it fires 20 s after the latest
     * showProgressView unless removeProgressView or onDestroy cancels it.
     */
    private void startEndlessLoadingMonitoring() {
        cancelEndlessLoadingMonitoring();
        endlessLoadingRunnable = () -> presenter.reportEndlessLoading();
        handler.postDelayed(endlessLoadingRunnable, TIME_CONSIDERED_ENDLESS_LOADING);
    }
}
