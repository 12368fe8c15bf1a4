/*
 * Fills four fields of a QNAWrapperActivity (feature config, router, screenshot wrapper and chat
 * screen state) from Providers supplied at construction. injectMembers pulls one value from each
 * provider and assigns it through a static setter. Each static setter can also be called alone to
 * set a single field.
 */
package com.pelnenix.qna.screens;

import chat.core.ChatScreenState;

import com.pelnenix.qna.api.models.QnaFeatureConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.router.RouterProvider;

import screenshotapi.ScreenshotWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QNAWrapperActivity_MembersInjector implements MembersInjector<QNAWrapperActivity> {
  private final Provider<QnaFeatureConfig> qnaConfigProvider;

  private final Provider<RouterProvider> navigationLibraryAPIProvider;

  private final Provider<ScreenshotWrapper> screenshotWrapperProvider;

  private final Provider<ChatScreenState> chatPreferencesProvider;

  public QNAWrapperActivity_MembersInjector(Provider<QnaFeatureConfig> qnaConfigProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider,
      Provider<ScreenshotWrapper> screenshotWrapperProvider,
      Provider<ChatScreenState> chatPreferencesProvider) {
    this.qnaConfigProvider = qnaConfigProvider;
    this.navigationLibraryAPIProvider = navigationLibraryAPIProvider;
    this.screenshotWrapperProvider = screenshotWrapperProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
  }

  public static MembersInjector<QNAWrapperActivity> create(
      Provider<QnaFeatureConfig> qnaConfigProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider,
      Provider<ScreenshotWrapper> screenshotWrapperProvider,
      Provider<ChatScreenState> chatPreferencesProvider) {
    // Each create call returns a new injector; the four providers are kept as given and are not
    // queried until injectMembers runs.
    return new QNAWrapperActivity_MembersInjector(qnaConfigProvider, navigationLibraryAPIProvider, screenshotWrapperProvider, chatPreferencesProvider);
  }

  @Override
  public void injectMembers(QNAWrapperActivity instance) {
    // The providers are queried in field order, one get per field on each injectMembers call, so
    // an unscoped provider yields a new object on every injection.
    injectQnaConfig(instance, qnaConfigProvider.get());
    injectNavigationLibraryAPI(instance, navigationLibraryAPIProvider.get());
    injectScreenshotWrapper(instance, screenshotWrapperProvider.get());
    injectChatPreferences(instance, chatPreferencesProvider.get());
  }

  public static void injectQnaConfig(QNAWrapperActivity instance, QnaFeatureConfig qnaConfig) {
    // Assigns the activity's field directly, so that field must be visible to this package (not
    // private) for the assignment to compile.
    instance.qnaConfig = qnaConfig;
  }

  public static void injectNavigationLibraryAPI(QNAWrapperActivity instance,
      RouterProvider navigationLibraryAPI) {
    instance.navigationLibraryAPI = navigationLibraryAPI;
  }

  public static void injectScreenshotWrapper(QNAWrapperActivity instance,
      ScreenshotWrapper screenshotWrapper) {
    instance.screenshotWrapper = screenshotWrapper;
  }

  public static void injectChatPreferences(QNAWrapperActivity instance,
      ChatScreenState chatPreferences) {
    instance.chatPreferences = chatPreferences;
  }
}
