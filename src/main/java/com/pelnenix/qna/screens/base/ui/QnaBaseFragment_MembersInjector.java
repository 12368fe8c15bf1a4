/*
 * Sets ten dependencies on a QnaBaseFragment for Dagger. injectMembers pulls a value from each
 * stored provider and writes it through one static setter per field. The setters write the
 * fragment's fields directly, so those fields must be non-private and reachable from this package.
 * bookmarksDataAPI is handed over as its Provider rather than a resolved value, so the fragment
 * resolves it later itself.
 */
package com.pelnenix.qna.screens.base.ui;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.qna.api.QnaHtmlTemplateProvider;
import com.pelnenix.qna.api.QnaShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import auth.AuthStatusSource;

import chat.core.ChatScreenState;

import app.analytics.AnalyticsProvider;

/**
 * Providers are kept in the same order as the constructor parameters and the injectMembers calls.
 * injectMembers queries each one once per call, except bookmarksDataAPIProvider, which it does not
 * query at all.
 */
public final class QnaBaseFragment_MembersInjector implements MembersInjector<QnaBaseFragment> {
  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<IAPResultNotifier> iapResultNotifierProvider;

  private final Provider<Foundation> foundationProvider;

  private final Provider<AnalyticsProvider> rioClientCommonFactoryProvider;

  private final Provider<ChatScreenState> chatPreferencesProvider;

  private final Provider<QnaShareHelper> qnaShareHelperProvider;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<QnaHtmlTemplateProvider> htmlTemplateProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public QnaBaseFragment_MembersInjector(Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider, Provider<Foundation> foundationProvider,
      Provider<AnalyticsProvider> rioClientCommonFactoryProvider,
      Provider<ChatScreenState> chatPreferencesProvider,
      Provider<QnaShareHelper> qnaShareHelperProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider) {
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.userServiceProvider = userServiceProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.foundationProvider = foundationProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
    this.qnaShareHelperProvider = qnaShareHelperProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
  }

  @Override
  public void injectMembers(QnaBaseFragment instance) {
    // Fields are assigned one at a time in this order. If a provider throws, the fields after it
    // stay unset on the instance.
    injectAuthStateNotifier(instance, authStateNotifierProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    injectFoundation(instance, foundationProvider.get());
    injectRioClientCommonFactory(instance, rioClientCommonFactoryProvider.get());
    injectChatPreferences(instance, chatPreferencesProvider.get());
    injectQnaShareHelper(instance, qnaShareHelperProvider.get());
    // Passes the provider itself, because the fragment's field is a Provider<BookmarksDataAPI>.
    // Each later get() on that field goes back to the binding.
    injectBookmarksDataAPI(instance, bookmarksDataAPIProvider);
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectHtmlTemplateProvider(instance, htmlTemplateProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call builds a new injector.
   */
  public static MembersInjector<QnaBaseFragment> create(
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider, Provider<Foundation> foundationProvider,
      Provider<AnalyticsProvider> rioClientCommonFactoryProvider,
      Provider<ChatScreenState> chatPreferencesProvider,
      Provider<QnaShareHelper> qnaShareHelperProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider) {
    return new QnaBaseFragment_MembersInjector(authStateNotifierProvider, userServiceProvider, iapResultNotifierProvider, foundationProvider, rioClientCommonFactoryProvider, chatPreferencesProvider, qnaShareHelperProvider, bookmarksDataAPIProvider, analyticsServiceProvider, htmlTemplateProvider);
  }

  /**
   * Each static inject method overwrites one field without checking for null or an existing value,
   * so a second injectMembers call replaces every field.
   */
  public static void injectAuthStateNotifier(QnaBaseFragment instance,
      AuthStatusSource authStateNotifier) {
    instance.authStateNotifier = authStateNotifier;
  }

  public static void injectUserService(QnaBaseFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectIapResultNotifier(QnaBaseFragment instance,
      IAPResultNotifier iapResultNotifier) {
    instance.iapResultNotifier = iapResultNotifier;
  }

  public static void injectFoundation(QnaBaseFragment instance, Foundation foundation) {
    instance.foundation = foundation;
  }

  public static void injectRioClientCommonFactory(QnaBaseFragment instance,
      AnalyticsProvider rioClientCommonFactory) {
    instance.rioClientCommonFactory = rioClientCommonFactory;
  }

  public static void injectChatPreferences(QnaBaseFragment instance,
      ChatScreenState chatPreferences) {
    instance.chatPreferences = chatPreferences;
  }

  public static void injectQnaShareHelper(QnaBaseFragment instance,
      QnaShareHelper qnaShareHelper) {
    instance.qnaShareHelper = qnaShareHelper;
  }

  /**
   * Stores the Provider unchanged and never calls get(), so no BookmarksDataAPI is created during
   * injection.
   */
  public static void injectBookmarksDataAPI(QnaBaseFragment instance,
      Provider<BookmarksDataAPI> bookmarksDataAPI) {
    instance.bookmarksDataAPI = bookmarksDataAPI;
  }

  public static void injectAnalyticsService(QnaBaseFragment instance,
      AnalyticsTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectHtmlTemplateProvider(QnaBaseFragment instance,
      QnaHtmlTemplateProvider htmlTemplateProvider) {
    instance.htmlTemplateProvider = htmlTemplateProvider;
  }
}
