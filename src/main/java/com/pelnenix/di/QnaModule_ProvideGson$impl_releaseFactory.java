/*
 * Supplies a Gson from QnaModule.provideGson$impl_release, which takes no arguments. Each get()
 * calls the module again, and a null result throws NullPointerException.
 */
package com.pelnenix.di;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class QnaModule_ProvideGson$impl_releaseFactory implements Provider {
  private final QnaModule module;

  public QnaModule_ProvideGson$impl_releaseFactory(QnaModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$impl_release(module);
  }

  public static QnaModule_ProvideGson$impl_releaseFactory create(QnaModule module) {
    return new QnaModule_ProvideGson$impl_releaseFactory(module);
  }

  public static Gson provideGson$impl_release(QnaModule instance) {
    Gson gson = instance.provideGson$impl_release();
    dagger.internal.Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
