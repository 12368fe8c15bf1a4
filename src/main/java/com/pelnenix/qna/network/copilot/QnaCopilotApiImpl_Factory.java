/*
 * Builds QnaCopilotApiImpl from an A2lClient and a UserService, each taken from its own Provider.
 */
package com.pelnenix.qna.network.copilot;

import a2l.A2lClient;

import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QnaCopilotApiImpl_Factory implements Provider<QnaCopilotApiImpl> {
  private final Provider<A2lClient> a2lClientProvider;

  private final Provider<UserService> userServiceProvider;

  public QnaCopilotApiImpl_Factory(Provider<A2lClient> a2lClientProvider,
      Provider<UserService> userServiceProvider) {
    this.a2lClientProvider = a2lClientProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public QnaCopilotApiImpl get() {
    // Each get asks both providers again, client first, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(a2lClientProvider.get(), userServiceProvider.get());
  }

  public static QnaCopilotApiImpl_Factory create(Provider<A2lClient> a2lClientProvider,
      Provider<UserService> userServiceProvider) {
    // Each create returns a new factory that wraps the given providers, with no caching.
    return new QnaCopilotApiImpl_Factory(a2lClientProvider, userServiceProvider);
  }

  public static QnaCopilotApiImpl newInstance(A2lClient a2lClient, UserService userService) {
    return new QnaCopilotApiImpl(a2lClient, userService);
  }
}
