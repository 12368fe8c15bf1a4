/*
 * Builds the object graph for the question-and-answer feature and sets the members of its
 * fragments. The Builder collects optional modules and the required QnaDependencies. The
 * constructor stores the dependencies, and initialize wires a chain of providers: those wrapped in
 * DoubleCheck create their object once per component, while the small nested providers read from
 * QnaDependencies on every call. Each inject overload passes a fragment to a private inject
 * method, which builds a fresh view model factory from the shared providers and direct
 * QnaDependencies lookups, then hands it to that fragment's members injector. Every value read
 * from QnaDependencies goes through a null check, so a dependency that returns null fails with an
 * exception at the lookup instead of later inside a screen.
 */
package com.pelnenix.qna.di;

import android.content.Context;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.qna.QnaFeatureFactory;
import com.pelnenix.qna.analytics.QNAEditAnalytics;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics_Factory;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics_MembersInjector;
import com.pelnenix.qna.analytics.di.QnaAnalyticsModule;
import com.pelnenix.qna.analytics.di.QnaAnalyticsModule_ProvideRioFactoryFactory;
import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.common.HtmlTemplateProvider;
import com.pelnenix.qna.config.QnaConfig;
import com.pelnenix.qna.config.QnaConfigModule;
import com.pelnenix.qna.config.QnaConfigModule_ProvideQnaConfigFactory;
import com.pelnenix.qna.config.QnaConfigModule_ProvideQnaIapPaywallStringsFactory;
import com.pelnenix.qna.config.QnaConfigModule_ProvideRenteRaFactory;
import com.pelnenix.qna.config.QnaPaywallStrings;
import com.pelnenix.qna.config.RenteRa;
import com.pelnenix.qna.navigation.di.QnaNavigationModule;
import com.pelnenix.qna.navigation.di.QnaNavigationModule_ProvideNavigatorHolderFactory;
import com.pelnenix.qna.navigation.di.QnaNavigationModule_ProvideQnaFeatureFactoryFactory;
import com.pelnenix.qna.navigation.di.QnaNavigationModule_ProvideQnaScreensFactory;
import com.pelnenix.qna.navigation.di.QnaNavigationModule_ProvideRouterFactory;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.network.QnaAPI;
import com.pelnenix.qna.network.connection_status.IConnectionData;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.network.di.QnaNetworkModule_ProvideConnectionDataFactory;
import com.pelnenix.qna.network.di.QnaNetworkModule_ProvideQnaAPIFactory;
import com.pelnenix.qna.screens.base.ui.QnaBaseFragment;
import com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModelFactory;
import com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector;
import com.pelnenix.qna.screens.comments.di.QnaCommentsModule;
import com.pelnenix.qna.screens.comments.di.QnaCommentsModule_ProvideQNACommentsRepoFactory;
import com.pelnenix.qna.screens.comments.repo.QnaCommentsRepo;
import com.pelnenix.qna.screens.comments.ui.QnaCommentsFragment;
import com.pelnenix.qna.screens.comments.ui.QnaCommentsFragment_MembersInjector;
import com.pelnenix.qna.screens.comments.ui.QnaCommentsViewModelFactory;
import com.pelnenix.qna.screens.contentfeedback.di.ContentFeedbackModule;
import com.pelnenix.qna.screens.contentfeedback.di.ContentFeedbackModule_ProvideContentFeedbackRepoFactory;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo;
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment;
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment_MembersInjector;
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModelFactory;
import com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaFragment;
import com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaFragment_MembersInjector;
import com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModelFactory;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl_Factory;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment_MembersInjector;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModelFactory;
import com.pelnenix.qna.screens.questionandanswers.di.QuestionAndAnswersModule;
import com.pelnenix.qna.screens.questionandanswers.di.QuestionAndAnswersModule_ProvideQuestionAndAnswersRepoFactory;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment;
import com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector;
import com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModelFactory;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment_MembersInjector;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModelFactory;
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyFragment;
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyFragment_MembersInjector;
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModelFactory;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;

import appconfig.AppConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import navigation.NavigatorHolder;
import navigation.QnaRouter;

import javax.inject.Provider;

import fraud.FraudDetector;

import okhttp3.OkHttpClient;

import rio.RioClientCommonFactory;

public final class DaggerQnaComponent implements QnaComponent {
  /**
   * The single source of external objects: the factory methods below read it directly, and
   * initialize passes the same object to each nested provider.
   */
  private final QnaDependencies qnaDependencies;

  private final DaggerQnaComponent qnaComponent = this;

  /**
   * Wrapped in DoubleCheck, so the module method runs only on the first get() and
   * getQnaFeatureFactory returns that same instance for the life of this component.
   */
  private Provider<QnaFeatureFactory> provideQnaFeatureFactoryProvider;

  /**
   * One router per component, handed to the base, HTML-only answer, EC answer and content feedback
   * view model factories, so all of them navigate through the same object.
   */
  private Provider<QnaRouter> provideRouterProvider;

  /**
   * Created once and given only to the base fragment's view model factory.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<QnaScreens> provideQnaScreensProvider;

  /**
   * Not cached: each get() asks QnaDependencies for the context again. Its only consumer is the
   * connection data provider.
   */
  private Provider<Context> getContextProvider;

  /**
   * Built once from the context provider and consumed only by the base fragment's view model
   * factory.
   */
  private Provider<IConnectionData> provideConnectionDataProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<AppConfig> getConfigProvider;

  /**
   * Built once from AppConfig. The API, RenteRa and paywall string providers all derive from this
   * single instance.
   */
  private Provider<QnaConfig> provideQnaConfigProvider;

  /**
   * Built once from the OkHttpClient and QnaConfig, and shared by the question-and-answers,
   * comments and content feedback repositories.
   */
  private Provider<QnaAPI> provideQnaAPIProvider;

  private Provider<UserService> getUserServiceProvider;

  /**
   * One instance per component, shared by the three repositories and by the base fragment's view
   * model factory.
   */
  private Provider<QNACoroutine> provideQNACoroutine$qna_releaseProvider;

  private Provider<FraudDetector> getFraudDetectorProvider;

  /**
   * Read fresh from QnaDependencies on each get(). Only the question-and-answers repository takes
   * it, and that repository is scoped, so in practice it is read once.
   */
  private Provider<QnaLoadedCallback> getRecentQNACallbackProvider;

  /**
   * Scoped, so every view model factory that takes this repository receives the same object.
   */
  private Provider<QuestionAndAnswersRepo> provideQuestionAndAnswersRepoProvider;

  private Provider<RenteRa> provideRenteRaProvider;

  private Provider<RioClientCommonFactory> getClientCommonFactoryProvider;

  /**
   * Built once from RenteRa and the client common factory, and shared by every view model factory
   * that logs events through it.
   */
  private Provider<RioEventFactory> provideRioFactoryProvider;

  /**
   * Unscoped. The base fragment receives this provider itself rather than a value, so each of its
   * get() calls goes back to QnaDependencies.
   */
  private Provider<BookmarksDataAPI> getBookmarksDataAPIProvider;

  private Provider<QnaCommentsRepo> provideQNACommentsRepoProvider;

  private Provider<QnaPaywallStrings> provideQnaIapPaywallStringsProvider;

  private Provider<ContentFeedbackRepo> provideContentFeedbackRepoProvider;

  private Provider<AnalyticsService> getAnalyticsServiceProvider;

  /**
   * Unscoped: each get() constructs a new implementation. It is reached only through the
   * DoubleCheck wrapper below.
   */
  private Provider<AcademicIntegrityAnalyticsImpl> academicIntegrityAnalyticsImplProvider;

  /**
   * Wraps the unscoped implementation provider so that all academic integrity view model factories
   * share one analytics object per component.
   */
  private Provider<AcademicIntegrityAnalytics> provideAcademicIntegrityAnalyticsProvider;

  private DaggerQnaComponent(
      QnaModule qnaModuleParam,
      QnaConfigModule qnaConfigModuleParam,
      QnaNetworkModule qnaNetworkModuleParam,
      QnaNavigationModule qnaNavigationModuleParam,
      QnaCommentsModule qnaCommentsModuleParam,
      ContentFeedbackModule contentFeedbackModuleParam,
      QuestionAndAnswersModule questionAndAnswersModuleParam,
      QnaAnalyticsModule qnaAnalyticsModuleParam,
      QnaDependencies qnaDependenciesParam) {
    // Set before initialize runs, because the factory methods read this field rather than the
    // constructor parameter.
    this.qnaDependencies = qnaDependenciesParam;
    initialize(qnaModuleParam, qnaConfigModuleParam, qnaNetworkModuleParam, qnaNavigationModuleParam, qnaCommentsModuleParam, contentFeedbackModuleParam, questionAndAnswersModuleParam, qnaAnalyticsModuleParam, qnaDependenciesParam);
  }

  /**
   * Returns a new factory on each call. Context, user service and external navigator are fetched
   * from QnaDependencies at that moment, while the analytics object is the per-component instance.
   */
  private AcademicIntegrityViewModelFactory academicIntegrityViewModelFactory() {
    return new AcademicIntegrityViewModelFactory(
        Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getUserService()),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getExternalNavigator()),
        provideAcademicIntegrityAnalyticsProvider.get());
  }

  /**
   * Argument order must match the factory constructor. htmlTemplateProvider() and
   * questionAndAnswersAnalytics() create new objects on every call; the router, screens,
   * repositories and event factory are shared per component.
   */
  private AnswerHTMLOnlyViewModelFactory answerHTMLOnlyViewModelFactory() {
    return new AnswerHTMLOnlyViewModelFactory(
        Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()),
        provideRouterProvider.get(),
        provideQnaScreensProvider.get(),
        provideQuestionAndAnswersRepoProvider.get(),
        provideContentFeedbackRepoProvider.get(),
        htmlTemplateProvider(),
        questionAndAnswersAnalytics(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()),
        provideRioFactoryProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getQnaRateAppTriggers()));
  }

  /**
   * The only view model factory here without a context. Both repositories are the per-component
   * instances, so this screen works on the same repository objects as the answer screens.
   */
  private ContentFeedbackViewModelFactory contentFeedbackViewModelFactory() {
    return new ContentFeedbackViewModelFactory(
        provideRouterProvider.get(),
        provideContentFeedbackRepoProvider.get(),
        provideQuestionAndAnswersRepoProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getQnaRateAppTriggers()));
  }

  /**
   * Takes the same inputs as the HTML-only answer factory except the HTML template provider, which
   * it does not receive.
   */
  private EcAnswersViewModelFactory ecAnswersViewModelFactory() {
    return new EcAnswersViewModelFactory(
        Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()),
        provideRouterProvider.get(),
        provideQnaScreensProvider.get(),
        provideQuestionAndAnswersRepoProvider.get(),
        provideContentFeedbackRepoProvider.get(),
        questionAndAnswersAnalytics(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()),
        provideRioFactoryProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getQnaRateAppTriggers()));
  }

  /**
   * Receives no router or screens, so this factory gets no navigation objects from the component.
   */
  private FullScreenQnaViewModelFactory fullScreenQnaViewModelFactory() {
    return new FullScreenQnaViewModelFactory(
        Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()),
        provideQuestionAndAnswersRepoProvider.get(),
        htmlTemplateProvider(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()),
        provideRioFactoryProvider.get());
  }

  /**
   * Creates a new template provider around the context on each call, so every consumer gets its
   * own instance.
   */
  private HtmlTemplateProvider htmlTemplateProvider() {
    return new HtmlTemplateProvider(Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()));
  }

  /**
   * Assignment order matters: each factory captures the provider fields that already hold a value.
   * Moving a line above one of its inputs would pass a null provider, which only fails when get()
   * is first called.
   */
  private void initialize(
      final QnaModule qnaModuleParam,
      final QnaConfigModule qnaConfigModuleParam,
      final QnaNetworkModule qnaNetworkModuleParam,
      final QnaNavigationModule qnaNavigationModuleParam,
      final QnaCommentsModule qnaCommentsModuleParam,
      final ContentFeedbackModule contentFeedbackModuleParam,
      final QuestionAndAnswersModule questionAndAnswersModuleParam,
      final QnaAnalyticsModule qnaAnalyticsModuleParam,
      final QnaDependencies qnaDependenciesParam) {

    // The four navigation providers depend only on their module, so they can come first in any
    // order among themselves.
    this.provideQnaFeatureFactoryProvider = DoubleCheck.provider(QnaNavigationModule_ProvideQnaFeatureFactoryFactory.create(qnaNavigationModuleParam));
    this.provideRouterProvider = DoubleCheck.provider(QnaNavigationModule_ProvideRouterFactory.create(qnaNavigationModuleParam));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(QnaNavigationModule_ProvideNavigatorHolderFactory.create(qnaNavigationModuleParam));
    this.provideQnaScreensProvider = DoubleCheck.provider(QnaNavigationModule_ProvideQnaScreensFactory.create(qnaNavigationModuleParam));
    // Must be assigned before the connection data provider on the next line captures it.
    this.getContextProvider = new ContextProvider(qnaDependenciesParam);
    this.provideConnectionDataProvider = DoubleCheck.provider(QnaNetworkModule_ProvideConnectionDataFactory.create(qnaNetworkModuleParam, getContextProvider));
    this.getOkHttpClientProvider = new OkHttpClientProvider(qnaDependenciesParam);
    this.getConfigProvider = new ConfigProvider(qnaDependenciesParam);
    // Needs getConfigProvider from the line above. The API, RenteRa and paywall string providers
    // below all need this one.
    this.provideQnaConfigProvider = DoubleCheck.provider(QnaConfigModule_ProvideQnaConfigFactory.create(qnaConfigModuleParam, getConfigProvider));
    // Requires both the HTTP client provider and the QnaConfig provider to be assigned already.
    this.provideQnaAPIProvider = DoubleCheck.provider(QnaNetworkModule_ProvideQnaAPIFactory.create(qnaNetworkModuleParam, getOkHttpClientProvider, provideQnaConfigProvider));
    this.getUserServiceProvider = new UserServiceProvider(qnaDependenciesParam);
    this.provideQNACoroutine$qna_releaseProvider = DoubleCheck.provider(QnaModule_ProvideQNACoroutine$qna_releaseFactory.create(qnaModuleParam));
    this.getFraudDetectorProvider = new FraudDetectorProvider(qnaDependenciesParam);
    this.getRecentQNACallbackProvider = new RecentQnaCallbackProvider(qnaDependenciesParam);
    // Must come after the API, user service, coroutine, fraud detector and recent callback
    // providers, since the factory captures all five.
    this.provideQuestionAndAnswersRepoProvider = DoubleCheck.provider(QuestionAndAnswersModule_ProvideQuestionAndAnswersRepoFactory.create(questionAndAnswersModuleParam, provideQnaAPIProvider, getUserServiceProvider, provideQNACoroutine$qna_releaseProvider, getFraudDetectorProvider, getRecentQNACallbackProvider));
    // Derived from the scoped QnaConfig, so it is computed once from the same configuration the
    // API uses.
    this.provideRenteRaProvider = DoubleCheck.provider(QnaConfigModule_ProvideRenteRaFactory.create(qnaConfigModuleParam, provideQnaConfigProvider));
    this.getClientCommonFactoryProvider = new ClientCommonFactoryProvider(qnaDependenciesParam);
    // Requires RenteRa and the client common factory. It is placed after both.
    this.provideRioFactoryProvider = DoubleCheck.provider(QnaAnalyticsModule_ProvideRioFactoryFactory.create(qnaAnalyticsModuleParam, provideRenteRaProvider, getClientCommonFactoryProvider));
    this.getBookmarksDataAPIProvider = new BookmarksDataApiProvider(qnaDependenciesParam);
    // Shares the API, user service and coroutine providers with the question-and-answers
    // repository, but has no fraud detector or callback.
    this.provideQNACommentsRepoProvider = DoubleCheck.provider(QnaCommentsModule_ProvideQNACommentsRepoFactory.create(qnaCommentsModuleParam, provideQnaAPIProvider, getUserServiceProvider, provideQNACoroutine$qna_releaseProvider));
    this.provideQnaIapPaywallStringsProvider = DoubleCheck.provider(QnaConfigModule_ProvideQnaIapPaywallStringsFactory.create(qnaConfigModuleParam, provideQnaConfigProvider));
    this.provideContentFeedbackRepoProvider = DoubleCheck.provider(ContentFeedbackModule_ProvideContentFeedbackRepoFactory.create(contentFeedbackModuleParam, provideQnaAPIProvider, getUserServiceProvider, provideQNACoroutine$qna_releaseProvider));
    this.getAnalyticsServiceProvider = new AnalyticsServiceProvider(qnaDependenciesParam);
    // The plain factory builds a new implementation per get() from the analytics service and the
    // client common factory.
    this.academicIntegrityAnalyticsImplProvider = AcademicIntegrityAnalyticsImpl_Factory.create(getAnalyticsServiceProvider, getClientCommonFactoryProvider);
    // Makes the academic integrity analytics a single instance per component, although the
    // implementation provider is unscoped.
    this.provideAcademicIntegrityAnalyticsProvider = DoubleCheck.provider(academicIntegrityAnalyticsImplProvider);
  }

  private AcademicIntegrityFragment injectAcademicIntegrityFragment(
      AcademicIntegrityFragment instance) {
    // Only the view model factory is set. The factory is built fresh for this fragment instance.
    AcademicIntegrityFragment_MembersInjector.injectViewModelFactory(
        instance, academicIntegrityViewModelFactory());
    return instance;
  }

  private AnswerHTMLOnlyFragment injectAnswerHTMLOnlyFragment(AnswerHTMLOnlyFragment instance) {
    // Each injected fragment gets its own factory and its own analytics and template objects,
    // while the repositories stay shared.
    AnswerHTMLOnlyFragment_MembersInjector.injectAnswerHTMLOnlyViewModelFactory(
        instance, answerHTMLOnlyViewModelFactory());
    return instance;
  }

  private ContentFeedbackFragment injectContentFeedbackFragment(ContentFeedbackFragment instance) {
    // Sets only the view model factory. Its repositories are the same per-component instances used
    // by the answer screens.
    ContentFeedbackFragment_MembersInjector.injectContentFeedbackViewModelFactory(
        instance, contentFeedbackViewModelFactory());
    return instance;
  }

  private EcAnswersFragment injectEcAnswersFragment(EcAnswersFragment instance) {
    // questionAndAnswersAnalytics() runs once inside ecAnswersViewModelFactory and again on the
    // next line, so the fragment and its view model factory hold two different analytics objects.
    EcAnswersFragment_MembersInjector.injectEcAnswersViewModelFactory(
        instance, ecAnswersViewModelFactory());
    EcAnswersFragment_MembersInjector.injectQnaAnalytics(instance, questionAndAnswersAnalytics());
    return instance;
  }

  private FullScreenQnaFragment injectFullScreenQnaFragment(FullScreenQnaFragment instance) {
    // Builds a new full-screen factory for this fragment from the shared repository and event
    // factory.
    FullScreenQnaFragment_MembersInjector.injectFullScreenQnaViewModelFactory(
        instance, fullScreenQnaViewModelFactory());
    return instance;
  }

  private QnaBaseFragment injectQnaBaseFragment(QnaBaseFragment instance) {
    // The auth state notifier is looked up and null-checked at injection time, so a missing
    // notifier fails here rather than when the fragment first uses it.
    QnaBaseFragment_MembersInjector.injectAuthStateNotifier(
        instance, Preconditions.checkNotNullFromComponent(qnaDependencies.getAuthStateNotifier()));
    QnaBaseFragment_MembersInjector.injectQnaBaseFragmentViewModelFactory(
        instance, qnaBaseFragmentViewModelFactory());
    // Passes the provider object, not a value: the fragment resolves the bookmarks API later, and
    // the null check happens on each of its get() calls.
    QnaBaseFragment_MembersInjector.injectBookmarksDataAPI(instance, getBookmarksDataAPIProvider);
    QnaBaseFragment_MembersInjector.injectAnalyticsService(
        instance, Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()));
    // A new template provider is created for this fragment, separate from the ones inside view
    // model factories.
    QnaBaseFragment_MembersInjector.injectHtmlTemplateProvider(instance, htmlTemplateProvider());
    return instance;
  }

  private QnaCommentsFragment injectQnaCommentsFragment(QnaCommentsFragment instance) {
    // The analytics object injected here is a fresh instance, separate from any other fragment's.
    QnaCommentsFragment_MembersInjector.injectQuestionAndAnswersAnalytics(
        instance, questionAndAnswersAnalytics());
    QnaCommentsFragment_MembersInjector.injectQnaCommentsViewModelFactory(
        instance, qnaCommentsViewModelFactory());
    return instance;
  }

  private QuestionAndAnswersAnalytics injectQuestionAndAnswersAnalytics(
      QuestionAndAnswersAnalytics instance) {
    // Sets members after construction. The client common factory is therefore supplied twice: once
    // to the constructor in questionAndAnswersAnalytics and again here.
    QuestionAndAnswersAnalytics_MembersInjector.injectSubscriptionManager(
        instance, Preconditions.checkNotNullFromComponent(qnaDependencies.getSubscriptionManager()));
    QuestionAndAnswersAnalytics_MembersInjector.injectClientCommonFactory(
        instance, Preconditions.checkNotNullFromComponent(qnaDependencies.getClientCommonFactory()));
    return instance;
  }

  private QuestionAndAnswersFragment injectQuestionAndAnswersFragment(
      QuestionAndAnswersFragment instance) {
    // Each call to questionAndAnswersAnalytics creates a new object. The fragment's own analytics
    // and the one inside its view model factory are distinct instances.
    QuestionAndAnswersFragment_MembersInjector.injectQuestionAndAnswersViewModelFactory(
        instance, questionAndAnswersViewModelFactory());
    QuestionAndAnswersFragment_MembersInjector.injectIapPaywallFactory(
        instance, Preconditions.checkNotNullFromComponent(qnaDependencies.getPaywallFactory()));
    QuestionAndAnswersFragment_MembersInjector.injectQuestionAndAnswersAnalytics(
        instance, questionAndAnswersAnalytics());
    QuestionAndAnswersFragment_MembersInjector.injectQnaEditAnalytics(
        instance, qNAEditAnalytics());
    // The videos API is fetched and null-checked only when this fragment is injected, not when the
    // component is built.
    QuestionAndAnswersFragment_MembersInjector.injectVideosApi(
        instance, Preconditions.checkNotNullFromComponent(qnaDependencies.getVideosFeatureAPI()));
    return instance;
  }

  /**
   * Returns a new edit analytics object per call, built from the analytics service and the client
   * common factory.
   */
  private QNAEditAnalytics qNAEditAnalytics() {
    return new QNAEditAnalytics(Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()), Preconditions.checkNotNullFromComponent(qnaDependencies.getClientCommonFactory()));
  }

  private QnaBaseFragmentViewModelFactory qnaBaseFragmentViewModelFactory() {
    // Combines per-component objects (router, navigator holder, screens, connection data,
    // repository, coroutine, event factory) with values fetched from QnaDependencies at call time.
    // The argument order must match the constructor.
    return new QnaBaseFragmentViewModelFactory(
        Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()),
        provideRouterProvider.get(),
        provideNavigatorHolderProvider.get(),
        provideQnaScreensProvider.get(),
        provideConnectionDataProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getExternalNavigator()),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getQnaDeepLinkProvider()),
        provideQuestionAndAnswersRepoProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getSubscriptionManager()),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getUserService()),
        provideQNACoroutine$qna_releaseProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()),
        provideRioFactoryProvider.get());
  }

  private QnaCommentsViewModelFactory qnaCommentsViewModelFactory() {
    // The comments view model factory depends on nothing but the shared comments repository.
    return new QnaCommentsViewModelFactory(provideQNACommentsRepoProvider.get());
  }

  /**
   * Two steps: construct with the analytics service and the client common factory, then set the
   * subscription manager and the client common factory through the members injector. The result is
   * never cached.
   */
  private QuestionAndAnswersAnalytics questionAndAnswersAnalytics() {
    return injectQuestionAndAnswersAnalytics(
        QuestionAndAnswersAnalytics_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()), Preconditions.checkNotNullFromComponent(qnaDependencies.getClientCommonFactory())));
  }

  private QuestionAndAnswersViewModelFactory questionAndAnswersViewModelFactory() {
    // Unlike the base fragment, which gets a provider, this factory receives the bookmarks API as
    // a value fetched once when the factory is built.
    return new QuestionAndAnswersViewModelFactory(
        Preconditions.checkNotNullFromComponent(qnaDependencies.getContext()),
        provideQuestionAndAnswersRepoProvider.get(),
        htmlTemplateProvider(),
        provideQnaIapPaywallStringsProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getUserService()),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getSubscriptionManager()),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService()),
        questionAndAnswersAnalytics(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getBookmarksDataAPI()),
        provideRioFactoryProvider.get(),
        Preconditions.checkNotNullFromComponent(qnaDependencies.getQnaRateAppTriggers()));
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public QnaFeatureFactory getQnaFeatureFactory() {
    return provideQnaFeatureFactoryProvider.get();
  }

  @Override
  public void inject(QuestionAndAnswersFragment questionAndAnswersFragment) {
    injectQuestionAndAnswersFragment(questionAndAnswersFragment);
  }

  @Override
  public void inject(QnaCommentsFragment qnaCommentsFragment) {
    injectQnaCommentsFragment(qnaCommentsFragment);
  }

  @Override
  public void inject(ContentFeedbackFragment contentFeedbackFragment) {
    injectContentFeedbackFragment(contentFeedbackFragment);
  }

  @Override
  public void inject(QnaBaseFragment qnaBaseFragment) {
    injectQnaBaseFragment(qnaBaseFragment);
  }

  @Override
  public void inject(FullScreenQnaFragment fullScreenQnaFragment) {
    injectFullScreenQnaFragment(fullScreenQnaFragment);
  }

  @Override
  public void inject(AnswerHTMLOnlyFragment answerHTMLOnlyFragment) {
    injectAnswerHTMLOnlyFragment(answerHTMLOnlyFragment);
  }

  @Override
  public void inject(EcAnswersFragment ecAnswersFragment) {
    injectEcAnswersFragment(ecAnswersFragment);
  }

  @Override
  public void inject(AcademicIntegrityFragment academicIntegrityFragment) {
    injectAcademicIntegrityFragment(academicIntegrityFragment);
  }

  /**
   * Adapts QnaDependencies.getContext to a Provider so that initialize can pass it to module
   * factories. It does no caching of its own.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final QnaDependencies qnaDependencies;

    ContextProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getContext());
    }
  }

  /**
   * Defers the HTTP client lookup until the scoped API provider first calls get().
   */
  private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final QnaDependencies qnaDependencies;

    OkHttpClientProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getOkHttpClient());
    }
  }

  /**
   * Supplies AppConfig from getConfigProvider. It is read once in practice, because QnaConfig is
   * scoped.
   */
  private static final class ConfigProvider implements Provider<AppConfig> {
    private final QnaDependencies qnaDependencies;

    ConfigProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public AppConfig get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getConfigProvider());
    }
  }

  /**
   * Shared by the three repository factories. Each get() calls QnaDependencies and throws if the
   * result is null.
   */
  private static final class UserServiceProvider implements Provider<UserService> {
    private final QnaDependencies qnaDependencies;

    UserServiceProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public UserService get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getUserService());
    }
  }

  /**
   * Gives the question-and-answers repository access to the fraud detector without reading it at
   * build time.
   */
  private static final class FraudDetectorProvider implements Provider<FraudDetector> {
    private final QnaDependencies qnaDependencies;

    FraudDetectorProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public FraudDetector get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getFraudDetector());
    }
  }

  /**
   * Wraps the recent callback so that it is looked up only when the repository is first created.
   */
  private static final class RecentQnaCallbackProvider implements Provider<QnaLoadedCallback> {
    private final QnaDependencies qnaDependencies;

    RecentQnaCallbackProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public QnaLoadedCallback get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getRecentQNACallback());
    }
  }

  /**
   * Used by both the event factory and the academic integrity analytics. Each get() asks
   * QnaDependencies again.
   */
  private static final class ClientCommonFactoryProvider implements Provider<RioClientCommonFactory> {
    private final QnaDependencies qnaDependencies;

    ClientCommonFactoryProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public RioClientCommonFactory get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getClientCommonFactory());
    }
  }

  /**
   * The provider the base fragment receives directly. Each of its get() calls performs a new
   * lookup and null check.
   */
  private static final class BookmarksDataApiProvider implements Provider<BookmarksDataAPI> {
    private final QnaDependencies qnaDependencies;

    BookmarksDataApiProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public BookmarksDataAPI get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getBookmarksDataAPI());
    }
  }

  /**
   * Consumed only by the academic integrity analytics factory. Other consumers read the analytics
   * service from QnaDependencies directly.
   */
  private static final class AnalyticsServiceProvider implements Provider<AnalyticsService> {
    private final QnaDependencies qnaDependencies;

    AnalyticsServiceProvider(QnaDependencies qnaDependencies) {
      this.qnaDependencies = qnaDependencies;
    }

    @Override
    public AnalyticsService get() {
      return Preconditions.checkNotNullFromComponent(qnaDependencies.getAnalyticsService());
    }
  }

  /**
   * Collects the component's inputs. All modules are optional, and only QnaDependencies must be
   * supplied before build().
   */
  public static final class Builder {
    private QnaModule qnaModule;

    private QnaConfigModule qnaConfigModule;

    private QnaNetworkModule qnaNetworkModule;

    private QnaNavigationModule qnaNavigationModule;

    private QnaCommentsModule qnaCommentsModule;

    private ContentFeedbackModule contentFeedbackModule;

    private QuestionAndAnswersModule questionAndAnswersModule;

    private QnaAnalyticsModule qnaAnalyticsModule;

    private QnaDependencies qnaDependencies;

    private Builder() {}

    /**
     * Modules left unset are created with their no-argument constructors and stored in the
     * builder, so a second build() reuses the same module objects but produces a separate
     * component with its own scoped instances.
     */
    public QnaComponent build() {
      if (qnaModule == null) {
        this.qnaModule = new QnaModule();
      }
      if (qnaConfigModule == null) {
        this.qnaConfigModule = new QnaConfigModule();
      }
      if (qnaNetworkModule == null) {
        this.qnaNetworkModule = new QnaNetworkModule();
      }
      if (qnaNavigationModule == null) {
        this.qnaNavigationModule = new QnaNavigationModule();
      }
      if (qnaCommentsModule == null) {
        this.qnaCommentsModule = new QnaCommentsModule();
      }
      if (contentFeedbackModule == null) {
        this.contentFeedbackModule = new ContentFeedbackModule();
      }
      if (questionAndAnswersModule == null) {
        this.questionAndAnswersModule = new QuestionAndAnswersModule();
      }
      if (qnaAnalyticsModule == null) {
        this.qnaAnalyticsModule = new QnaAnalyticsModule();
      }
      // Throws IllegalStateException if qnaDependencies(...) was never called. This is the only
      // required input.
      Preconditions.checkBuilderRequirement(qnaDependencies, QnaDependencies.class);
      return new DaggerQnaComponent(
          qnaModule,
          qnaConfigModule,
          qnaNetworkModule,
          qnaNavigationModule,
          qnaCommentsModule,
          contentFeedbackModule,
          questionAndAnswersModule,
          qnaAnalyticsModule,
          qnaDependencies);
    }

    /**
     * Each setter rejects null with a NullPointerException and returns the builder for chaining. A
     * later call replaces the earlier value.
     */
    public Builder qnaModule(QnaModule qnaModule) {
      this.qnaModule = Preconditions.checkNotNull(qnaModule);
      return this;
    }

    public Builder qnaConfigModule(QnaConfigModule qnaConfigModule) {
      this.qnaConfigModule = Preconditions.checkNotNull(qnaConfigModule);
      return this;
    }

    public Builder qnaNetworkModule(QnaNetworkModule qnaNetworkModule) {
      this.qnaNetworkModule = Preconditions.checkNotNull(qnaNetworkModule);
      return this;
    }

    public Builder qnaNavigationModule(QnaNavigationModule qnaNavigationModule) {
      this.qnaNavigationModule = Preconditions.checkNotNull(qnaNavigationModule);
      return this;
    }

    public Builder qnaCommentsModule(QnaCommentsModule qnaCommentsModule) {
      this.qnaCommentsModule = Preconditions.checkNotNull(qnaCommentsModule);
      return this;
    }

    public Builder contentFeedbackModule(ContentFeedbackModule contentFeedbackModule) {
      this.contentFeedbackModule = Preconditions.checkNotNull(contentFeedbackModule);
      return this;
    }

    public Builder questionAndAnswersModule(QuestionAndAnswersModule questionAndAnswersModule) {
      this.questionAndAnswersModule = Preconditions.checkNotNull(questionAndAnswersModule);
      return this;
    }

    public Builder qnaAnalyticsModule(QnaAnalyticsModule qnaAnalyticsModule) {
      this.qnaAnalyticsModule = Preconditions.checkNotNull(qnaAnalyticsModule);
      return this;
    }

    /**
     * Required before build(). This object is captured by the component and by every nested
     * provider.
     */
    public Builder qnaDependencies(QnaDependencies qnaDependencies) {
      this.qnaDependencies = Preconditions.checkNotNull(qnaDependencies);
      return this;
    }
  }
}
