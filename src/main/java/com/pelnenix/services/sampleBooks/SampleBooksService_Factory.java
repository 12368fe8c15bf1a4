/*
 * Supplies SampleBooksService instances through Dagger's Factory interface, drawing the
 * application context and both repositories from providers.
 */
package com.pelnenix.services.sampleBooks;

import android.content.Context;

import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleBooksService_Factory implements Factory<SampleBooksService> {
  private final Provider<Context> contextProvider;
  private final Provider<BookRepository> bookRepositoryProvider;
  private final Provider<EBooksAssociationRepository> eBooksRepositoryProvider;
  
  /**
   * The asserts guard against null providers only when JVM assertions are enabled.
   */
  public SampleBooksService_Factory(Provider<Context> contextProvider, Provider<BookRepository> bookRepositoryProvider, Provider<EBooksAssociationRepository> eBooksRepositoryProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bookRepositoryProvider != null;
    this.bookRepositoryProvider = bookRepositoryProvider;
    assert eBooksRepositoryProvider != null;
    this.eBooksRepositoryProvider = eBooksRepositoryProvider;
  }

  @Override
  public SampleBooksService get() {    
    // Each call builds a new service, and that constructor immediately reads the sample assets and
    // writes to the repository caches, so every get() repeats that work.
    return new SampleBooksService(contextProvider.get(), bookRepositoryProvider.get(), eBooksRepositoryProvider.get());
  }

  public static Factory<SampleBooksService> create(Provider<Context> contextProvider, Provider<BookRepository> bookRepositoryProvider, Provider<EBooksAssociationRepository> eBooksRepositoryProvider) {   
    // Static entry point equivalent to calling the constructor directly.
    return new SampleBooksService_Factory(contextProvider, bookRepositoryProvider, eBooksRepositoryProvider);
  }
}
