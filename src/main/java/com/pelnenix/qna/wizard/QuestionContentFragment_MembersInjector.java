/*
 * Fills QuestionContentFragment's two @Inject fields for Dagger. injectMembers first runs the
 * supertype injector for BaseAskWizardFragment's members, then assigns the subscription manager
 * and sign-in service from their providers. Each injection calls get() anew, so whether instances
 * are shared depends on the provider bindings. create is a static factory equivalent to the
 * constructor.
 */
package com.pelnenix.qna.wizard;

import com.pelnenix.sdk.auth.SigninService;
import access.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionContentFragment_MembersInjector
    implements MembersInjector<QuestionContentFragment> {
  private final MembersInjector<BaseAskWizardFragment> supertypeInjector;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SigninService> signinServiceProvider;

  public QuestionContentFragment_MembersInjector(
      MembersInjector<BaseAskWizardFragment> supertypeInjector,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SigninService> signinServiceProvider) {
    // These asserts only run when assertions are enabled at runtime; otherwise null providers are
    // accepted here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert signinServiceProvider != null;
    this.signinServiceProvider = signinServiceProvider;
  }

  @Override
  public void injectMembers(QuestionContentFragment instance) {
    // Rejects null up front with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.signinService = signinServiceProvider.get();
  }

  public static MembersInjector<QuestionContentFragment> create(
      MembersInjector<BaseAskWizardFragment> supertypeInjector,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SigninService> signinServiceProvider) {
    return new QuestionContentFragment_MembersInjector(
        supertypeInjector, subscriptionManagerProvider, signinServiceProvider);
  }
}
