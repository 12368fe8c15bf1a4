/*
 * Holds one supertype injector and one provider, both fixed at construction, and applies them in
 * that order to each FAQListFragment passed to injectMembers. The static create is a shortcut for
 * the constructor with the same arguments.
 */
package com.pelnenix.activities;

import com.pelnenix.help.FAQRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mFAQRepository on FAQListFragment after the BasePelnenixFragment injector handles inherited
 * members.
 */
public final class FAQListFragment_MembersInjector
    implements MembersInjector<FAQListFragment> {
  private final MembersInjector<BasePelnenixFragment> supertypeInjector;
  private final Provider<FAQRepository> mFAQRepositoryProvider;

  public FAQListFragment_MembersInjector(
      MembersInjector<BasePelnenixFragment> supertypeInjector,
      Provider<FAQRepository> mFAQRepositoryProvider) {
    // The asserts run only with assertions enabled; without them a null argument is stored and
    // fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFAQRepositoryProvider != null;
    this.mFAQRepositoryProvider = mFAQRepositoryProvider;
  }

  @Override
  public void injectMembers(FAQListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype pass comes first, so inherited members are in place before the repository
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.mFAQRepository = mFAQRepositoryProvider.get();
  }

  public static MembersInjector<FAQListFragment> create(
      MembersInjector<BasePelnenixFragment> supertypeInjector,
      Provider<FAQRepository> mFAQRepositoryProvider) {
    return new FAQListFragment_MembersInjector(supertypeInjector, mFAQRepositoryProvider);
  }
}
