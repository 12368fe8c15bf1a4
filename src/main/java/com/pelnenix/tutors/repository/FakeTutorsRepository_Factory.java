/*
 * Builds FakeTutorsRepository for Dagger from a Context provider. Each get call constructs a new
 * repository, which opens and parses the asset again. The static helpers either create the factory
 * or build a repository from a given Context.
 */
package com.pelnenix.tutors.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FakeTutorsRepository_Factory implements Factory<FakeTutorsRepository> {
  private final Provider<Context> contextProvider;

  public FakeTutorsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FakeTutorsRepository get() {
    return provideInstance(contextProvider);
  }

  public static FakeTutorsRepository provideInstance(Provider<Context> contextProvider) {
    return new FakeTutorsRepository(contextProvider.get());
  }

  public static FakeTutorsRepository_Factory create(Provider<Context> contextProvider) {
    return new FakeTutorsRepository_Factory(contextProvider);
  }

  public static FakeTutorsRepository newFakeTutorsRepository(Context context) {
    return new FakeTutorsRepository(context);
  }
}
