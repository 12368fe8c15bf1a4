/*
 * Injects a CameraActivity by first running the injector for BasePelnenixAppActivity and then
 * setting mBookRepository from its provider. Each injectMembers call fetches from the provider
 * again. A null instance is rejected with a NullPointerException before anything is set.
 */
package com.pelnenix.bookscanner;

import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.tbs.repository.BookRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;
  private final Provider<BookRepository> mBookRepositoryProvider;

  public CameraActivity_MembersInjector(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<BookRepository> mBookRepositoryProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBookRepository = mBookRepositoryProvider.get();
  }

  public static MembersInjector<CameraActivity> create(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<BookRepository> mBookRepositoryProvider) {  
    return new CameraActivity_MembersInjector(supertypeInjector, mBookRepositoryProvider);
  }
}
