/*
 * Fills the injected fields of a CommentsActivity: the base activity's members first through the
 * supertype injector, then the user service from its provider.
 */
package com.pelnenix.comments;

import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.auth.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final MembersInjector<BasePelnenixActivity> supertypeInjector;
  private final Provider<UserService> userServiceProvider;

  public CommentsActivity_MembersInjector(
      MembersInjector<BasePelnenixActivity> supertypeInjector, Provider<UserService> userServiceProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // here and fails only when injection calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether activities share one service
    // depends on its binding.
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<CommentsActivity> create(
      MembersInjector<BasePelnenixActivity> supertypeInjector, Provider<UserService> userServiceProvider) {
    return new CommentsActivity_MembersInjector(supertypeInjector, userServiceProvider);
  }
}
