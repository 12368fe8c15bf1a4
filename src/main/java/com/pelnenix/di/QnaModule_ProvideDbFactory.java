/*
 * Opens a MyQuestionsDatabase by passing a Context from its provider to QnaModule.provideDb and
 * throws NullPointerException if the module returns null. Nothing is cached, so each get() calls
 * provideDb again.
 */
package com.pelnenix.di;

import android.content.Context;

import com.pelnenix.data.MyQuestionsDatabase;

import javax.inject.Provider;

public final class QnaModule_ProvideDbFactory implements Provider {
  private final QnaModule module;

  private final Provider<Context> contextProvider;

  public QnaModule_ProvideDbFactory(QnaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyQuestionsDatabase get() {
    // The Context is resolved on every call, immediately before the module uses it.
    return provideDb(module, contextProvider.get());
  }

  public static QnaModule_ProvideDbFactory create(QnaModule module,
      Provider<Context> contextProvider) {
    return new QnaModule_ProvideDbFactory(module, contextProvider);
  }

  public static MyQuestionsDatabase provideDb(QnaModule instance, Context context) {
    MyQuestionsDatabase database = instance.provideDb(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
