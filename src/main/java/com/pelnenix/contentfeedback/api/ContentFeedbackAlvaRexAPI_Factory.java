package com.pelnenix.contentfeedback.api;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

/**
 * Creates a new ContentFeedbackAlvaRexAPI on every get(), taking the client from its provider at
 * call time. Each instance built this way starts with an empty reasons cache.
 */
public final class ContentFeedbackAlvaRexAPI_Factory implements Provider<ContentFeedbackAlvaRexAPI> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ContentFeedbackAlvaRexAPI_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ContentFeedbackAlvaRexAPI_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ContentFeedbackAlvaRexAPI_Factory(apolloClientProvider);
  }

  public static ContentFeedbackAlvaRexAPI newInstance(ApolloClient apoloClient) {
    return new ContentFeedbackAlvaRexAPI(apoloClient);
  }

  @Override
  public ContentFeedbackAlvaRexAPI get() {
    return newInstance(apolloClientProvider.get());
  }
}
