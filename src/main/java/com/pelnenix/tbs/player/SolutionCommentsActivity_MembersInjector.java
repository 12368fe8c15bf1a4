/*
 * Fills the injectable fields of a SolutionCommentsActivity. Its injector for the CommentsActivity
 * superclass runs first and fills the inherited fields. The comments repository and analytics
 * fields are then set from the two providers held since construction. Callers get an instance
 * through create or the constructor, then call injectMembers once for each activity instance.
 */
package com.pelnenix.tbs.player;

import com.pelnenix.comments.CommentsActivity;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionCommentsActivity_MembersInjector implements MembersInjector<SolutionCommentsActivity> {
  private final MembersInjector<CommentsActivity> supertypeInjector;
  private final Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider;
  private final Provider<TBSAnalytics> mTBSAnalyticsProvider;

  public SolutionCommentsActivity_MembersInjector(
      MembersInjector<CommentsActivity> supertypeInjector,
      Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider,
      Provider<TBSAnalytics> mTBSAnalyticsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored, and the NullPointerException surfaces later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSolutionCommentsRepositoryProvider != null;
    this.mSolutionCommentsRepositoryProvider = mSolutionCommentsRepositoryProvider;
    assert mTBSAnalyticsProvider != null;
    this.mTBSAnalyticsProvider = mTBSAnalyticsProvider;
  }

  @Override
  public void injectMembers(SolutionCommentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so the two assignments below
    // always come after anything CommentsActivity receives.
    supertypeInjector.injectMembers(instance);
    instance.mSolutionCommentsRepository = mSolutionCommentsRepositoryProvider.get();
    instance.mTBSAnalytics = mTBSAnalyticsProvider.get();
  }

  public static MembersInjector<SolutionCommentsActivity> create(
      MembersInjector<CommentsActivity> supertypeInjector,
      Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider,
      Provider<TBSAnalytics> mTBSAnalyticsProvider) {  
      return new SolutionCommentsActivity_MembersInjector(supertypeInjector, mSolutionCommentsRepositoryProvider, mTBSAnalyticsProvider);
  }
}
