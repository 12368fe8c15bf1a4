/*
 * Builds RecentBooksStorage instances for injection, either from a Context provider resolved on
 * each get call or from a Context passed in directly.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBooksStorage_Factory implements Factory<RecentBooksStorage> {
  private final Provider<Context> contextProvider;

  public RecentBooksStorage_Factory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public RecentBooksStorage get() {
    // Each call resolves the provider and creates a new storage object; nothing is cached here.
    return provideInstance(contextProvider);
  }

  public static RecentBooksStorage provideInstance(Provider<Context> contextProvider) {
    return new RecentBooksStorage(contextProvider.get());
  }

  public static RecentBooksStorage_Factory create(Provider<Context> contextProvider) {
    return new RecentBooksStorage_Factory(contextProvider);
  }

  public static RecentBooksStorage newRecentBooksStorage(Context context) {
    return new RecentBooksStorage(context);
  }
}
