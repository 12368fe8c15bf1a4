/*
 * Home screen activity that shows a scrolling list of feature cards, a side navigation drawer and
 * a pull-to-refresh header. onCreate runs its steps in order: it builds the views and cards,
 * subscribes to sync and animation state, starts the cards and then syncs data when the user is
 * signed in. Cards talk back through the CardContainer methods to add, remove or refresh
 * themselves in the list. All created cards hear about start, sign-in, sign-out and subscription
 * events, while only the cards currently shown get the other lifecycle calls. Drawer items, deep
 * links and purchase events start other screens or dialogs from here.
 */
package com.pelnenix.home;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.config.AppFeatures;
import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.activities.MyOrdersActivity;
import com.pelnenix.common.reporting.GeneralReporter;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.buyback.BuybackEmailHelper;
import com.pelnenix.buyback.ui.BuybackActivity;
import com.pelnenix.pulltorefresh.ObservablePullDownAnimationListener;
import com.pelnenix.pulltorefresh.ObservablePullDownAnimationListener.AnimationState;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.navigation.CrossAppNavigation;
import com.pelnenix.about.AboutActivity;
import com.pelnenix.home.adapters.HomeCardAdapter;
import com.pelnenix.home.drawer.DrawerCallbacks;
import com.pelnenix.home.drawer.HomeScreenDrawer;
import com.pelnenix.home.home_cards.CardContainer;
import com.pelnenix.home.home_cards.HomeCard;
import com.pelnenix.home.home_cards.HomeCardLegacyTextbooks;
import com.pelnenix.home.home_cards.HomeCardMyBookmarks;
import com.pelnenix.home.home_cards.HomeCardOtherApps;
import com.pelnenix.home.home_cards.HomeCardQNA;
import com.pelnenix.home.home_cards.HomeCardTBS;
import com.pelnenix.inapppurchase.PurchaseModalController;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.mobileapi.PelnenixKermitUtils;
import com.pelnenix.promotions.PromotionDialogs;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import auth.rio.SigninAnalytics;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.signout.SignoutDialogs;
import activation.ExternalActivationParams;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.foundations.helpers.ActivityHelper;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.RecentBooksService.RecentBooksStorage;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.BuybackAnalytics;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.KermitAppAnalytics;
import com.pelnenix.services.observableRepo.DataStateUpdate;
import com.pelnenix.services.observableRepo.ObservableRepo;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider;
import com.pelnenix.ui.views.SpringHeader;
import com.pelnenix.utils.ActivityUtils;
import com.pelnenix.utils.IntentUtils;
import com.google.android.material.navigation.NavigationView;
import com.liaoinstan.springview.widget.SpringView;
import com.newrelic.agent.android.NewRelic;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeScreenActivity extends BasePelnenixAppActivity implements DrawerCallbacks, CardContainer {
    public static final int HOME_CARD_TBS_INDEX = 0;
    public static final int HOME_CARD_QNA_INDEX = 1;
    public static final int HOME_CARD_MY_BOOKMARKS_INDEX = 2;
    private final String PAGENAME_HOMESCREEN_ACTIVITY = "homework helper homepage";
    private final String HOME_SCREEN_ANALYTICS_NAME = "home screen";
    private final int POSITION_0 = 0;
    /**
     * Used when no result is needed; startActivityForResult with a negative request code starts
     * the activity without delivering a result.
     */
    private final int NO_REQUEST_CODE = -1;
    /**
     * After the sign-in screen returns with this code, onActivityResult opens My Orders if the
     * user is now signed in.
     */
    private final int REQUEST_CODE_AUTHENTICATE_THEN_MY_ACCOUNT = 9878;
    private final int REQUEST_CODE_AUTHENTICATE_THEN_NOTIFICATIONS = 9879;
    /**
     * A deep link opens the buyback dialog only when its host equals this value and its first path
     * segment equals BUYBACK_EXT_ACTIVATION_PATH.
     */
    private final String BUYBACK_EXT_ACTIVATION_HOST = "consumer";
    private final String BUYBACK_EXT_ACTIVATION_PATH = "buybackSplash";
    private final String PAGENAME_MYORDER_ACTIVITY = "my orders";
    /**
     * Sentinel for addCard meaning "append after the last shown card".
     */
    private final int END_OF_LIST_POSITION = -1;

    @Inject
    UserService userService;
    @Inject
    BookmarksRepository bookmarksRepository;
    @Inject
    RecentTbsRepo recentTbsRepo;
    @Inject
    RecentBooksStorage recentBooksService;
    @Inject
    BuybackAnalytics buybackAnalytics;
    @Inject
    HomeScreenAnalytics homeScreenAnalytics;
    @Inject
    KermitAppAnalytics kermitAnalytics;
    @Inject
    PurchaseService purchaseService;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    ConfigData configuration;
    @Inject
    EBooksAssociationRepository eBooksRepository;
    @Inject
    AppLinkingAnalytics appLinkingAnalytics;
    @Inject
    VideoTrackProgressProvider videoTrackProgressProvider;
    @Inject
    BuybackEmailHelper buybackPromotionManager;
    @Inject
    QnaSubjectRepository qnaSubjectRepository;
    @Inject
    AuthServices authServices;
    @Inject
    MyQuestionsRepository qnaRepository;
    @Inject
    PostQuestionService postQuestionService;
    @Inject
    CrossAppNavigation crossAppNavigation;
    @Inject
    BookmarksAnalytics bookmarksAnalytics;
    @Inject
    ConfigStudy configurationStudy;
    @Inject
    SigninAnalytics signinAnalytics;
    @Inject
    GeneralReporter generalReporter;
    @Inject
    BookRepository bookRepository;

    /**
     * The drawer is closed in onStart, onStop, onHome, onBackPressed and on sign-out, so it is
     * never left open on return.
     */
    private DrawerLayout drawerLayout;
    private HomeScreenDrawer drawerMenuManager;
    private RecyclerView cardsRecyclerView;
    private PelnenixToolbar pelnenixToolbar;
    /**
     * Assigned in showBuybackDialog before the dialog is shown; its button lambdas read this field
     * to dismiss it.
     */
    private AlertDialog buyBackDialog;
    /**
     * Purchase modal from authAndSubscribe; a successful purchase event dismisses it.
     */
    private AlertDialog customDialog;
    /**
     * Shown by signout() and dismissed in updateOnSignout or in onStart when the upgrade prompt
     * appears.
     */
    private ProgressDialog signoutProgress;
    private HomeCardQNA homeCardQNA;
    private HomeCardMyBookmarks homeCardMyBookmarks;
    private HomeCardTBS homeCardTBS;
    private HomeCardLegacyTextbooks homeCardLegacyTextbooks;
    private HomeCardAdapter cardsAdapter;
    private SpringView pullDownAnimationLayout;
    /**
     * Cards currently displayed, backed by cardsAdapter; only addCard and removeCard change it, on
     * the UI thread, and onDestroy nulls it.
     */
    private ArrayList<HomeCard> cardList = new ArrayList<>();
    /**
     * Every card built in buildCardsList, shown or not; start, sign-in, sign-out and subscription
     * events go to all of these.
     */
    private ArrayList<HomeCard> cardRepoList = new ArrayList<>();
    private PurchaseModalController modalController;
    private ObservablePullDownAnimationListener observablePullDownAnimationListener;
    /**
     * Subscription to the combined sync and animation stream; null means not yet subscribed, which
     * keeps initDataSyncObservable from subscribing twice.
     */
    private io.reactivex.disposables.Disposable recentTbsAnimationDisposable;
    /**
     * Relays sync states to cards through observeDataChanges; as a PublishSubject it gives late
     * subscribers only states emitted after they subscribe.
     */
    private io.reactivex.subjects.PublishSubject<DataStateUpdate.State> dataChangesSubject = io.reactivex.subjects.PublishSubject.create();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the time of this home screen visit in milliseconds since the epoch.
        PelnenixStudyApp.instance().getGeneralPreferences().edit().putLong("last_access_home", new Date().getTime()).apply();
        // Registers this activity with the purchase service; onDestroy removes it again.
        purchaseService.addActivity(this, AnalyticsSources.AnalyticsSource.TBS.toString());
        modalController = new PurchaseModalController(this);
        // Runs before the UI is built, so a forced sign-out starts before the cards read the
        // sign-in state.
        checkUpgradeForceLogout();
        initNewRelic();
        // buildUI must come before initDataSyncObservable, which needs the header listener it
        // creates, and before initHomeCards, which needs the drawer manager and the card list.
        buildUI();
        initDataSyncObservable();
        initHomeCards();
        querySubjects();
    }

    private void querySubjects() {
        qnaSubjectRepository.querySubjects();
    }

    private void checkUpgradeForceLogout() {
        // Signs out a signed-in user when the auth update check returns false; signed-out users
        // are left alone.
        if (!Utils.isSuperAuthUpdatedPre(this, userService)) {
            if (userService.isSignedIn()) {
                signout();
            }
        }
    }

    private void initNewRelic() {
        // Starts monitoring with crash reporting turned off.
        NewRelic.withApplicationToken(configuration.getNewRelicToken())
                .withCrashReportingEnabled(false)
                .start(getApplicationContext());
    }

    private void buildUI() {
        setContentView(R.layout.activity_home_screen_ptr);
        initHomeDrawer();
        //init pull to refresh works
        pullDownAnimationLayout = findViewById(R.id.pull_to_refresh);
        // Only the pull-down refresh is handled; the load-more callback does nothing.
        pullDownAnimationLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                onRefreshStarted();
            }

            @Override
            public void onLoadmore() {
            }
        });
        SpringHeader header = new SpringHeader();
        pullDownAnimationLayout.setHeader(header);
        pullDownAnimationLayout.setType(SpringView.Type.OVERLAP);
        // When the header's own animation ends, the layout is told the refresh has finished so it
        // springs back to rest.
        header.setOnAnimationFinishedListener(() -> pullDownAnimationLayout.onFinishFreshAndLoad());

        // Pull-to-refresh is offered only to signed-in users; the sign-in and sign-out handlers
        // toggle it later.
        setEnablePullToRefresh(userService.isSignedIn());

        if (pullDownAnimationLayout != null) {
            observablePullDownAnimationListener = new ObservablePullDownAnimationListener(header);
        }

        // The adapter is bound to cardList, which starts empty; cards built into cardRepoList
        // appear only when they call addCard.
        cardList = new ArrayList<>();
        cardRepoList = new ArrayList<>();
        cardsAdapter = new HomeCardAdapter(cardList);

        cardsRecyclerView = findViewById(R.id.home_main_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        cardsRecyclerView.setLayoutManager(layoutManager);
        cardsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        buildCardsList(cardRepoList);
        cardsRecyclerView.setAdapter(cardsAdapter);
        // Starts the list at the first card.
        cardsRecyclerView.scrollToPosition(POSITION_0);

        pelnenixToolbar = findViewById(R.id.home_toolbar);
        setDefaultActionBar();
    }

    private void buildCardsList(ArrayList<HomeCard> cardsList) {
        homeCardLegacyTextbooks = new HomeCardLegacyTextbooks(this, userService, recentTbsRepo,
                eBooksRepository, recentBooksService, homeScreenAnalytics, configurationStudy.getLegacyTextbooksCardUrl());
        homeCardTBS = new HomeCardTBS(this, userService, recentTbsRepo, homeScreenAnalytics);
        // The TBS card notifies the legacy textbooks card through this listener; onDestroy
        // detaches it.
        homeCardTBS.addListener(homeCardLegacyTextbooks);
        homeCardQNA = new HomeCardQNA(this, userService, subscriptionManager, qnaRepository, homeScreenAnalytics, bookmarksRepository);
        homeCardMyBookmarks = new HomeCardMyBookmarks(this, userService, subscriptionManager, bookmarksRepository, bookmarksAnalytics);
        HomeCardOtherApps homeCardOtherApps = new HomeCardOtherApps(this, userService, homeScreenAnalytics);
        // Determine order of cards
        cardsList.add(homeCardLegacyTextbooks);
        cardsList.add(homeCardTBS);
        cardsList.add(homeCardQNA);
        cardsList.add(homeCardMyBookmarks);
        cardsList.add(homeCardOtherApps);

    }

    private void setDefaultActionBar() {
        ActivityHelper.setupToolbar(this);
        ActivityHelper.setupActionBar(this);
        // The drawer toggle exists because initHomeDrawer ran earlier in buildUI.
        drawerMenuManager.getDrawerToggle().setDrawerIndicatorEnabled(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A transparent icon keeps the action bar from showing an app icon next to the toolbar
            // logo.
            getSupportActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        ActivityHelper.setToolbarLogo(this, R.drawable.pelnenix_study_toolbar_logo);
    }

    /**
     * A pull-down refresh reports the gesture, starts the remote sync, then asks each shown card
     * (not the hidden ones) to reload.
     */
    private void onRefreshStarted() {
        Logger.tag(ObservableRepo.TAG).d(" *** data refresh started *** -> " + Thread.currentThread().getName());
        generalReporter.reportPullToRefresh(HOME_SCREEN_ANALYTICS_NAME);
        syncFromRemote("onRefreshStarted()");
        for (HomeCard card : cardList) {
            card.refreshData();
        }
    }

    private void initHomeDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.home_drawer_navigation_view);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerMenuManager = createDrawerManager(navigationView);
    }

    private void setEnablePullToRefresh(boolean enable) {
        pullDownAnimationLayout.setEnableHeader(enable);
    }

    private HomeScreenDrawer createDrawerManager(NavigationView navigationView) {
        return new HomeScreenDrawer(this, this, drawerLayout, navigationView, userService, authServices);
    }

    /**
     * Links the recent-textbooks sync state to the header animation, so cards see the final state
     * only after the animation settles.
     */
    private void initDataSyncObservable() {
        Logger.tag(ObservableRepo.TAG).d(" -> " + Thread.currentThread().getName());
        // Subscribes at most once, and only when the header listener exists.
        if (observablePullDownAnimationListener != null && recentTbsAnimationDisposable == null) {
            final HomeScreenActivity activity = this;
            // combineLatest emits once both sources have emitted, then on every new value from
            // either, pairing it with the other's latest value.
            recentTbsAnimationDisposable = Observable.combineLatest(
                    recentTbsRepo.observeDataChanges(),
                    observablePullDownAnimationListener.observeAnimationState(),
                    (dataSyncState, animationState) -> {
                        Logger.tag(ObservableRepo.TAG).d("dataSyncState:" + (dataSyncState.name()) + ", animationState: " + (animationState.name()));

                        // A finished sync, whatever its result, ends the header animation; a
                        // Loading state goes to the cards at once without waiting for the
                        // animation.
                        if (dataSyncState != DataStateUpdate.State.Loading) {
                            ((SpringHeader) activity.pullDownAnimationLayout.getHeader()).finishAnimation();
                        } else {
                            activity.dataChangesSubject.onNext(dataSyncState);
                        }
                        // Tuple is an inner class, so it needs the outer instance to be created.
                        return activity.new Tuple(dataSyncState, animationState);
                    })
                    .filter(tuple -> (tuple.dataSyncState != DataStateUpdate.State.Loading) &&
                            (tuple.animationState == ObservablePullDownAnimationListener.AnimationState.End ||
                                    tuple.animationState == ObservablePullDownAnimationListener.AnimationState.Cancel))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((io.reactivex.functions.Consumer<Tuple>) tuple -> {
                        activity.dataChangesSubject.onNext(tuple.dataSyncState);
                    });
            Logger.tag(ObservableRepo.TAG).d(" recentDataChangesDisposable = " + recentTbsAnimationDisposable.hashCode());
        }
    }

    private void initHomeCards() {
        // all Home Cards start first.
        for (HomeCard card : cardRepoList) {
            card.onStart();
        }

        // Applies the current sign-in state at start-up: pull-to-refresh, drawer items and either
        // a remote sync or the signed-out cleanup.
        setEnablePullToRefresh(userService.isSignedIn());
        if (userService.isSignedIn()) {
            drawerMenuManager.onUserSignedIn();
            syncFromRemote("onUserSignedIn()");
        } else {
            drawerMenuManager.onUserSignedOut();
            updateOnSignout();
        }
    }

    /**
     * The source argument is used only in the log line.
     */
    private void syncFromRemote(String source) {
        // fetch content if user AUTH;
        if (userService.isSignedIn()) {
            recentTbsRepo.syncFromRemote();
            bookmarksRepository.fetchBookmarks(new NetworkResult<Void>() {
                @Override
                public void onSuccess(Void data, String message) {
                    updateQNAandBookmarksCards();
                }

                @Override
                public void onError(SdkError error) {
                    updateQNAandBookmarksCards();
                }
            });
        } else {
            // Signed-out users get no network fetch; the Q&A card updates from local data and the
            // bookmarks card decides whether it should be shown.
            homeCardQNA.updateQnaData();
            homeCardMyBookmarks.addOrRemoveCardIfNeeded();
        }
        Logger.tag(ObservableRepo.TAG).d(source + " calls syncFromRemote");
    }

    public void updateQNAandBookmarksCards() {
        homeCardQNA.updateQnaData();
        homeCardMyBookmarks.updateMyBookmarksData();
    }

    /**
     * Shared by start-up and sign-out: dismisses the sign-out progress, closes the drawer and
     * clears the cached video progress.
     */
    private void updateOnSignout() {
        if (signoutProgress != null) {
            signoutProgress.dismiss();
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        videoTrackProgressProvider.cleanTrackProgressCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        // Both a smooth scroll and an immediate layout-manager scroll to the first card are
        // requested.
        cardsRecyclerView.smoothScrollToPosition(POSITION_0);
        cardsRecyclerView.getLayoutManager().scrollToPosition(0);
        boolean isUpdatePromptShowed =
                Utils.checkUpgradeForceLogout(this, NO_REQUEST_CODE, () -> startAuthenticate(NO_REQUEST_CODE, "super-auth-upgrade-force-logout"));
        if (isUpdatePromptShowed && signoutProgress != null) {
            signoutProgress.dismiss();
        }
    }

    @Override
    protected void onUserSignedOut() {
        // All created cards hear of the sign-out first, then the drawer, the local cleanup and the
        // base class; pull-to-refresh is then turned off and the list reset to the top.
        for (HomeCard card : cardRepoList) {
            card.onUserSignedOut();
        }

        drawerMenuManager.onUserSignedOut();
        updateOnSignout();
        super.onUserSignedOut();
        setEnablePullToRefresh(false);
        scrollToTop();
    }

    @Override
    protected void onUserSignedIn() {
        super.onUserSignedIn();
        drawerMenuManager.onUserSignedIn();
        cardsRecyclerView.smoothScrollToPosition(POSITION_0);
        setEnablePullToRefresh(true);
        if (pullDownAnimationLayout != null) {
            // Shows the refresh header animation so the user sees the sync that follows.
            pullDownAnimationLayout.callFresh();
        }
        syncFromRemote("onUserSignedIn()");
        for (HomeCard card : cardRepoList) {
            card.onUserSignedIn();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (HomeCard card : cardList) {
            card.onRestart();
        }
    }

    @Override
    public void onStop() {
        // Only shown cards are stopped; any running refresh is then ended so the header does not
        // stay open in the background.
        for (HomeCard card : cardList) {
            card.onStop();
        }
        if (pullDownAnimationLayout != null) {
            pullDownAnimationLayout.onFinishFreshAndLoad();
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main_home_menu, menu);
        // The settings entry is made visible only when the feature flag is on; otherwise it keeps
        // its visibility from the menu resource.
        if (AppFeatures.settingsEnabled) {
            final MenuItem settingsMenuItem = menu.findItem(R.id.settings);
            settingsMenuItem.setVisible(true);
        }
        // The search item is added last (order menu.size()) and always shown; its custom action
        // view handles clicks itself and opens search for the default type.
        final MenuItem searchItem = menu.add(0, 0, menu.size(), R.string.actionbar_action_search).setActionView(R.layout.search_icon_layout);
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        searchItem.getActionView().setOnClickListener(view -> goToSearch(getDefaultSearchType()));
        return true;
    }

    private SearchType getDefaultSearchType() {
        return SearchType.TBS;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // Settings opens the settings screen; otherwise the drawer toggle handles the home button,
        // and anything left goes to the base class.
        if (itemId == R.id.settings) {
            goToBackdoorMenu();
            return true;
        } else if (drawerMenuManager.getDrawerToggle().onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item)) {
            return true;
        }
        return false;
    }

    private void goToBackdoorMenu() {
        final Intent backdoorActivity = new Intent(this, StudySettingsActivity.class);
        startActivity(backdoorActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order on resume: paywall check, card resume hook, deep-link buyback, random buyback
        // interstitial, then each shown card's onResume.
        showFreeTrialPaywallIfNeeded();
        notifyCardsOnResume();
        // externalActivationParams comes from the base class and is read from the launching or
        // latest intent.
        if (externalActivationParams != null && externalActivationParams.uri != null) {
            handleBuybackIfNeeded();
        }
        if (buybackPromotionManager.shouldShowInterstitial()) {
            buybackAnalytics.trackInterstitialDisplayed("random");
            showBuybackDialog();
        }
        for (HomeCard card : cardList) {
            card.onResume();
        }
    }

    private void showFreeTrialPaywallIfNeeded() {
        // A null result means nothing is stored, so nothing happens; true opens the purchase modal
        // only for a signed-out user with no progress dialog up, and the preference is stored
        // afterwards whether or not the modal opened.
        Boolean isShouldNotShowHomeScreenFreeTrialPaywall = preferenceHelper.shouldShowHomeScreenFreeTrialPaywall();
        if (isShouldNotShowHomeScreenFreeTrialPaywall == null) {
            return;
        }
        if (isShouldNotShowHomeScreenFreeTrialPaywall) {
            Logger.d("Should show free trial paywall.");
            if (!userService.isSignedIn() && progressDialog == null) {
                Logger.d("about to show free trial paywall");
                authAndSubscribe();
            }
            storeShouldNotShowHomeScreenFreeTrialPaywall();
        }
    }

    @Override
    public void onPause() {
        for (HomeCard card : cardList) {
            card.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops stream callbacks from reaching views that are torn down below.
        if (recentTbsAnimationDisposable != null) {
            recentTbsAnimationDisposable.dispose();
            recentTbsAnimationDisposable = null;
        }
        // Cards are destroyed while cardList is still filled; the list is cleared further down.
        notifyCardsOnDestroy();
        modalController.dispose();
        modalController = null;

        if (pullDownAnimationLayout != null) {
            pullDownAnimationLayout.setListener(null);
        }
        purchaseService.removeActivity();
        cardsRecyclerView.setAdapter(null);
        // With the lists nulled, pending addCard or removeCard runnables and refreshCard calls see
        // null and do nothing.
        cardList.clear();
        cardList = null;
        cardRepoList.clear();
        cardRepoList = null;

        if (homeCardTBS != null && homeCardLegacyTextbooks != null) {
            homeCardTBS.removeListener(homeCardLegacyTextbooks);
        }

        super.onDestroy();
    }

    private void notifyCardsOnResume() {
        for (HomeCard card : cardList) {
            card.resumeCard();
        }
    }

    private void notifyCardsOnDestroy() {
        for (HomeCard card : cardList) {
            card.onDestroy();
        }
    }
    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The drawer toggle is synced after the activity's state has been restored.
        drawerMenuManager.onPostCreate();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerMenuManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new intent the one later reads see, so readActivationParams picks up
        // a deep link sent to the running activity.
        setIntent(intent);
        readActivationParams(new Bundle());
    }

    /**
     * Example: a link with host "consumer" and first segment "buybackSplash" shows the dialog; any
     * other host returns at once, and a matching host with a different path does nothing.
     */
    private void handleBuybackIfNeeded() {
        // If the host is not buyback or something else than "consumer", we simply ignore it.
        if (!BUYBACK_EXT_ACTIVATION_HOST.equals(externalActivationParams.host)) {
            return;
        }

        if (externalActivationParams.firstPathSegment != null &&
                BUYBACK_EXT_ACTIVATION_PATH.equals(externalActivationParams.firstPathSegment)) {
            // reset externalActivationParams to not show the dialog multiple times
            externalActivationParams = new ExternalActivationParams();
            // Records when the interstitial was shown so the buyback helper can take it into
            // account later.
            buybackPromotionManager.setInterstitialShownTime(Calendar.getInstance().getTimeInMillis());
            buybackAnalytics.trackInterstitialDisplayed("deeplink");
            showBuybackDialog();

            return;
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        homeScreenAnalytics.trackHomeScreenOpened();
        for (HomeCard card : cardList) {
            card.onForeground();
        }
    }

    @Override
    public ViewGroup getParentView() {
        return cardsRecyclerView;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The sign-in state is read from the purchase service before the request code is
        // dispatched.
        boolean isSignedIn = purchaseService.isSignedIn();
        switch (requestCode) {
            case NO_REQUEST_CODE:
                break;
            case REQUEST_CODE_AUTHENTICATE_THEN_MY_ACCOUNT:
                if (isSignedIn) {
                    // Opens My Orders only if the sign-in that this request started left the user
                    // signed in; this case does not reach the base class.
                    startMyOrders();
                }
                break;
            default:
                // Unknown codes go to the purchase service first, then to the base class.
                purchaseService.delegateActivityResult(requestCode, resultCode, data);
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showBuybackDialog() {
        final View layout = getLayoutInflater().inflate(R.layout.dialog_buyback, null);
        final HomeScreenActivity activity = this;
        Button positiveButton = layout.findViewById(R.id.button_buyback_dialog_positive);
        // Each button closes the dialog; the positive one opens buyback with source "interstitial"
        // first.
        positiveButton.setOnClickListener(v -> {
            activity.goToBuyBackActivity("interstitial");
            activity.buyBackDialog.dismiss();
        });

        TextView negativeButton = layout.findViewById(R.id.textView_buyback_dialog_negative);
        negativeButton.setOnClickListener(v -> activity.buyBackDialog.dismiss());

        final AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(this);

        // Not cancelable, so back or an outside tap cannot close it; only the two buttons can.
        dialogBuilder.setView(layout)
                .setCancelable(false);

        buyBackDialog = dialogBuilder.create();
        PromotionDialogs.showDialog(buyBackDialog, null);
    }

    @Override
    public void onHelp() {
        Logger.d();
        startActivityFromMenu(IntentUtils.getHelpCenterIntent(this, configuration));
        homeScreenAnalytics.trackHelpClicked();
    }

    @Override
    public void onHome() {
        Logger.d();
        gotoHome();
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void gotoHome() {
        Intent homeIntent = new Intent(this, HomeScreenActivity.class);
        // CLEAR_TOP finishes any activities above an existing home screen instance in the task.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    @Override
    public void onMyOrders() {
        Logger.d();
        // Signed-out users go to sign-in first; onActivityResult opens My Orders once that
        // succeeds.
        if (userService.isSignedIn()) {
            startMyOrders();
        } else {
            startAuthenticate(REQUEST_CODE_AUTHENTICATE_THEN_MY_ACCOUNT, AnalyticsSources.AnalyticsSource.MyAccount.toString());
        }
    }

    private void startMyOrders() {
        startActivityFromMenu(getMyOrdersIntent());
        kermitAnalytics.trackMyOrdersSelected(HOME_SCREEN_ANALYTICS_NAME);
        pageTrackAnalytics.trackPage("", PAGENAME_MYORDER_ACTIVITY, null);
    }

    public Intent getMyOrdersIntent() {
        final Intent kermitIntent = new Intent(this, MyOrdersActivity.class);
        kermitIntent.putExtra("mobile_api_key_options", PelnenixKermitUtils.getNavigateOptionsMyOrders());
        return kermitIntent;
    }

    @Override
    public void onTermsAndConditions() {
        Logger.d();
        startActivityFromMenu(new Intent(this, TOSActivity.class));
    }

    @Override
    public void onAbout() {
        Logger.d();
        startActivityFromMenu(new Intent(this, AboutActivity.class));
    }

    @Override
    public void onSigninSignout() {
        // Signing out needs confirmation in a dialog; signed-out users are sent to sign-in from
        // the side menu.
        if (userService.isSignedIn()) {
            HomeScreenActivity context = this;
            SignoutDialogs.showSignoutDialog(context, (dialog, which) -> context.signout());
        } else {
            startAuthenticate(NO_REQUEST_CODE, AnalyticsSources.AnalyticsSource.SideMenu.toString());
        }
    }

    /**
     * Opens an installed app through its launch intent; otherwise builds a store page intent and
     * opens it if some activity can handle it, else shows a toast. The click is tracked in both
     * branches before that check.
     */
    private void openApp(String packageName, String analyticsSource) {
        final PackageManager pm = getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            appLinkingAnalytics.trackAppLinkClicked(((PelnenixStudyApp) getApplication()).getAnalyticsAppName(),
                    analyticsSource, packageName, "menu");
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(launchIntent);
        } else {
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            ComponentName componentName = marketIntent.resolveActivity(pm);
            appLinkingAnalytics.trackAppLinkClicked(((PelnenixStudyApp) getApplication()).getAnalyticsAppName(),
                    analyticsSource, "https://play.google.com/store/apps/details?id=" + packageName, "menu");
            if (componentName != null) {
                startActivity(marketIntent);
            } else {
                Toast.makeText(this, R.string.unable_to_open_app, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void startActivityFromMenu(Intent intent) {
        startActivityFromMenu(intent, NO_REQUEST_CODE);
    }

    /**
     * Intent extras carry the closing animation for the started screen, and
     * overridePendingTransition sets the opening slide; with NO_REQUEST_CODE no result comes back.
     */
    private void startActivityFromMenu(Intent intent, int requestCode) {
        addAnimationExtra(intent, R.anim.do_nothing, R.anim.slide_out_from_bottom);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing);
    }

    private void signout() {

        signinAnalytics.trackSignOut();
        // The progress dialog cannot be cancelled; updateOnSignout or onStart dismisses it.
        signoutProgress = ProgressDialog.show(this, "", getString(R.string.signing_out));
        signoutProgress.setCancelable(false);
        signoutProgress.setCanceledOnTouchOutside(false);

        // The callback ignores any error and returns Kotlin's Unit, as the Kotlin function type
        // requires.
        authServices.signOut(true, error -> kotlin.Unit.INSTANCE);
    }

    private void startAuthenticate(int requestCode, String analyticsSource) {
        Intent intent = new Intent(this, AuthenticateActivity.class);
        // Opens the auth screen in sign-in mode and passes the analytics source along.
        intent.putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNIN.name());
        intent.putExtra("analytics_source", analyticsSource);
        startActivityFromMenu(intent, requestCode);
    }

    @Override
    public Observable<DataStateUpdate.State> observeDataChanges() {
        return dataChangesSubject;
    }

    @Override
    public void stopScroll() {
        // Posted so the scroll stops on the UI thread after any pending layout work.
        cardsRecyclerView.post(() -> cardsRecyclerView.stopScroll());
    }

    /**
     * Posted to the UI thread; the index is looked up when the runnable runs, so it matches the
     * list at that moment, and a card that is not shown is ignored.
     */
    @Override
    public void removeCard(HomeCard card) {
        cardsRecyclerView.post(() -> {
            if (this.cardList != null && this.cardList.contains(card)) {
                int index = this.cardList.indexOf(card);
                this.cardList.remove(index);
                cardsAdapter.notifyItemRemoved(index);
            }
        });
    }

    @Override
    public void addCard(HomeCard card) {
        this.addCard(card, END_OF_LIST_POSITION);
    }

    /**
     * Posted to the UI thread; a card already shown is not added twice, and the position must be
     * -1 or from 0 to the current size. Example: with three cards shown, -1 inserts at index 3,
     * while 1 inserts before the card at index 1.
     */
    @Override
    public void addCard(HomeCard card, int position) {

        cardsRecyclerView.post(() -> {
            if (this.cardList != null && !this.cardList.contains(card)) {
                //End of list position
                int index;
                if (position == END_OF_LIST_POSITION) {
                    index = cardList.size();
                } else {
                    index = position;
                }
                this.cardList.add(index, card);
                this.cardsAdapter.notifyItemInserted(index);
            }
        });
    }

    /**
     * Unlike add and remove, this runs on the calling thread and updates only the card's own row.
     */
    @Override
    public void refreshCard(HomeCard card) {

        if (cardList != null && cardList.contains(card)) {
            int index = this.cardList.indexOf(card);
            cardsAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onRefreshDone() {
        // Rebinds every row on the UI thread, since callers may be on other threads.
        runOnUiThread(() -> cardsAdapter.notifyDataSetChanged());
    }

    @Override
    public void smoothScrollToTop() {
        runOnUiThread(() -> cardsRecyclerView.smoothScrollToPosition(POSITION_0));
    }

    @Override
    public void scrollToTop() {
        cardsRecyclerView.scrollToPosition(POSITION_0);
    }

    @Override
    public void authAndSubscribe() {
        // The modal view is hosted in a dialog kept in customDialog so a successful purchase event
        // can close it.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View purchaseModal = modalController.getPurchaseModal(null, 3,
                purchaseService, getLayoutInflater());
        dialogBuilder.setView(purchaseModal);
        customDialog = dialogBuilder.create();
        customDialog.show();
    }

    @Override
    public void goToBuyBackActivity(String buybackSource) {
        Intent buybackIntent = new Intent(this, BuybackActivity.class);
        buybackIntent.putExtra("buyback.source", buybackSource);
        startActivity(buybackIntent);
    }

    @Override
    public void goToAskQuestion() {
        // Non-subscribers go straight to asking; subscribers go only when the posting check
        // passes, and that check may show its own failure dialog.
        if (!subscriptionManager.isSubscriber() || postQuestionService.canPostQuestionWithFailureDialog(this)) {
            crossAppNavigation.openAskQuestion(this, null, false, "Home Q&A card");
        }
    }

    @Override
    public void goToSearch(SearchType searchType) {
        ActivityUtils.startSearchActivity(this, searchType);
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_HOMESCREEN_ACTIVITY, null, null);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turns on event bus registration so onEventMainThread receives purchase results.
        return true;
    }

    @Override
    public void goToMyBookmarks() {
        // Only subscribers can open bookmarks; for others the call does nothing.
        if (subscriptionManager.isSubscriber()) {
            Intent bookmarksIntent = new Intent(this, MyBookmarksActivity.class);
            startActivity(bookmarksIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscriptionManager.PurchaseResultEvent purchaseResultEvent) {
        // The purchase modal closes only on a successful purchase; every created card is told the
        // result either way.
        boolean shouldDismissDialog = purchaseResultEvent.success && customDialog != null && customDialog.isShowing();
        if (shouldDismissDialog) {
            customDialog.dismiss();
        }
        for (HomeCard card : cardRepoList) {
            card.onSubscriptionUpdate(purchaseResultEvent.success);
        }
    }

    @Override
    public PelnenixActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Holds the latest sync and animation states as one value for the filter in
     * initDataSyncObservable.
     */
    private class Tuple {
        final DataStateUpdate.State dataSyncState;
        final AnimationState animationState;

        public Tuple(DataStateUpdate.State dataSyncState, AnimationState animationState) {
            this.dataSyncState = dataSyncState;
            this.animationState = animationState;
        }
    }
}
