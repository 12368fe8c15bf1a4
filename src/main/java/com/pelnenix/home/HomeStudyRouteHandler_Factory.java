/*
 * Supplies HomeStudyRouteHandler instances for dependency injection. Context and chat screen state
 * are resolved on each get(), but the DeckDataSource provider itself is handed to the handler, so
 * the handler decides when, or whether, to obtain a DeckDataSource.
 */
package com.pelnenix.home;

import android.content.Context;

import javax.inject.Provider;

import app.norbeno.api.DeckDataSource;

import chat.core.ChatScreenState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeStudyRouteHandler_Factory implements Provider<HomeStudyRouteHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<DeckDataSource> myFolderAPIProvider;

  private final Provider<ChatScreenState> chatFeaturePreferencesProvider;

  public HomeStudyRouteHandler_Factory(Provider<Context> contextProvider,
      Provider<DeckDataSource> myFolderAPIProvider,
      Provider<ChatScreenState> chatFeaturePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.myFolderAPIProvider = myFolderAPIProvider;
    this.chatFeaturePreferencesProvider = chatFeaturePreferencesProvider;
  }

  @Override
  public HomeStudyRouteHandler get() {
    // myFolderAPIProvider is passed without get(), so no DeckDataSource is requested while the
    // handler is being built.
    return newInstance(contextProvider.get(), myFolderAPIProvider, chatFeaturePreferencesProvider.get());
  }

  public static HomeStudyRouteHandler_Factory create(Provider<Context> contextProvider,
      Provider<DeckDataSource> myFolderAPIProvider,
      Provider<ChatScreenState> chatFeaturePreferencesProvider) {
    return new HomeStudyRouteHandler_Factory(contextProvider, myFolderAPIProvider, chatFeaturePreferencesProvider);
  }

  // Takes the deck source as a Provider, matching the handler's constructor, while the other two
  // arguments are plain resolved values.
  public static HomeStudyRouteHandler newInstance(Context context,
      Provider<DeckDataSource> myFolderAPIProvider, ChatScreenState chatFeaturePreferences) {
    return new HomeStudyRouteHandler(context, myFolderAPIProvider, chatFeaturePreferences);
  }
}
