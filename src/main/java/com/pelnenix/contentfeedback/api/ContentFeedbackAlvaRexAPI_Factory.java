package com.pelnenix.contentfeedback.api;

import javax.inject.Provider;

import t8.b_2;

/**
 * Creates a new ContentFeedbackAlvaRexAPI on every get(), taking the client from its provider at
 * call time. Each instance built this way starts with an empty reasons cache.
 */
public final class ContentFeedbackAlvaRexAPI_Factory implements Provider<ContentFeedbackAlvaRexAPI> {
  private final Provider<b_2> apolloClientProvider;

  public ContentFeedbackAlvaRexAPI_Factory(Provider<b_2> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ContentFeedbackAlvaRexAPI_Factory create(Provider<b_2> apolloClientProvider) {
    return new ContentFeedbackAlvaRexAPI_Factory(apolloClientProvider);
  }

  public static ContentFeedbackAlvaRexAPI newInstance(b_2 apoloClient) {
    return new ContentFeedbackAlvaRexAPI(apoloClient);
  }

  @Override
  public ContentFeedbackAlvaRexAPI get() {
    return newInstance(apolloClientProvider.get());
  }
}
