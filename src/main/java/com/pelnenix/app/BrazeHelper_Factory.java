/*
 * Supplies BrazeHelper objects for dependency injection: get() pulls a ChatScreenState from the
 * held provider and passes it to newInstance, which calls the BrazeHelper constructor, so every
 * get() call builds a new helper.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import chat.core.ChatScreenState;

public final class BrazeHelper_Factory implements Provider<BrazeHelper> {
  private final Provider<ChatScreenState> chatFeaturePreferencesProvider;

  public BrazeHelper_Factory(Provider<ChatScreenState> chatFeaturePreferencesProvider) {
    this.chatFeaturePreferencesProvider = chatFeaturePreferencesProvider;
  }

  @Override
  public BrazeHelper get() {
    return newInstance(chatFeaturePreferencesProvider.get());
  }

  public static BrazeHelper_Factory create(Provider<ChatScreenState> chatFeaturePreferencesProvider) {
    return new BrazeHelper_Factory(chatFeaturePreferencesProvider);
  }

  /**
   * Usable on its own, without the provider, when a ChatScreenState is already at hand.
   */
  public static BrazeHelper newInstance(ChatScreenState chatFeaturePreferences) {
    return new BrazeHelper(chatFeaturePreferences);
  }
}
