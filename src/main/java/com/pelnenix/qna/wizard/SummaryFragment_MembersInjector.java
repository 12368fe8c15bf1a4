/*
 * Fills the five injected fields of SummaryFragment from providers, after first running the
 * injector for BaseAskWizardFragment so the superclass's members are set too. The constructor and
 * the create factory take the same six dependencies. injectMembers can be called on any number of
 * fragments and calls each provider's get once per call. A null instance throws
 * NullPointerException before anything is set.
 */
package com.pelnenix.qna.wizard;

import com.pelnenix.qna.api.QNAApi;
import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.balance.UserBalanceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final MembersInjector<BaseAskWizardFragment> supertypeInjector;
  private final Provider<QNAApi> apiClientProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<QNARepository> mQueryQuestionsProvider;
  private final Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider;
  private final Provider<UserBalanceService> mUserBalanceServiceProvider;

  public SummaryFragment_MembersInjector(
      MembersInjector<BaseAskWizardFragment> supertypeInjector,
      Provider<QNAApi> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<QNARepository> mQueryQuestionsProvider,
      Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider,
      Provider<UserBalanceService> mUserBalanceServiceProvider) {  
    // These asserts check only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;  
    assert mQueryQuestionsProvider != null;
    this.mQueryQuestionsProvider = mQueryQuestionsProvider;  
    assert mAskFlowAnalyticsProvider != null;
    this.mAskFlowAnalyticsProvider = mAskFlowAnalyticsProvider;  
    assert mUserBalanceServiceProvider != null;
    this.mUserBalanceServiceProvider = mUserBalanceServiceProvider;
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked on every injection, so whether two fragments share an instance
    // depends on that provider.
    instance.apiClient = apiClientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.mQueryQuestions = mQueryQuestionsProvider.get();
    instance.mAskFlowAnalytics = mAskFlowAnalyticsProvider.get();
    instance.mUserBalanceService = mUserBalanceServiceProvider.get();
  }

  /**
   * Static factory that passes its six arguments unchanged to the constructor.
   */
  public static MembersInjector<SummaryFragment> create(
      MembersInjector<BaseAskWizardFragment> supertypeInjector,
      Provider<QNAApi> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<QNARepository> mQueryQuestionsProvider,
      Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider,
      Provider<UserBalanceService> mUserBalanceServiceProvider) {  
    return new SummaryFragment_MembersInjector(
        supertypeInjector,
        apiClientProvider,
        userServiceProvider,
        mQueryQuestionsProvider,
        mAskFlowAnalyticsProvider,
        mUserBalanceServiceProvider);
  }
}
