/*
 * Sets StepsRepository's package-visible bookDataManager field after the object exists. It does
 * this either from a held provider through injectMembers or from a given instance through the
 * static injectBookDataManager, which the factory calls directly.
 */
package com.pelnenix.tbs.repository.steps;

import com.pelnenix.tbs.repository.BookDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsRepository_MembersInjector implements MembersInjector<StepsRepository> {
  private final Provider<BookDataManager> bookDataManagerProvider;

  public StepsRepository_MembersInjector(Provider<BookDataManager> bookDataManagerProvider) {
    this.bookDataManagerProvider = bookDataManagerProvider;
  }

  public static MembersInjector<StepsRepository> create(
      Provider<BookDataManager> bookDataManagerProvider) {
    return new StepsRepository_MembersInjector(bookDataManagerProvider);
  }

  @Override
  public void injectMembers(StepsRepository instance) {
    // A new value is requested from the provider on every call, so injecting the same repository
    // twice can replace its manager.
    injectBookDataManager(instance, bookDataManagerProvider.get());
  }

  public static void injectBookDataManager(
      StepsRepository instance, BookDataManager bookDataManager) {
    instance.bookDataManager = bookDataManager;
  }
}
