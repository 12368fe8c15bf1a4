/*
 * Obtains a MyQuestionStore by resolving a MyQuestionsDatabase and passing it to
 * QnaModule.provideMyQuestionDao, rejecting a null result with NullPointerException.
 */
package com.pelnenix.di;

import com.pelnenix.data.MyQuestionsDatabase;

import javax.inject.Provider;

import app.faf.tasks.MyQuestionStore;

public final class QnaModule_ProvideMyQuestionDaoFactory implements Provider {
  private final QnaModule module;

  private final Provider<MyQuestionsDatabase> dbProvider;

  public QnaModule_ProvideMyQuestionDaoFactory(QnaModule module,
      Provider<MyQuestionsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MyQuestionStore get() {
    // dbProvider is resolved on every get(); whether the same database comes back each time is up
    // to that provider.
    return provideMyQuestionDao(module, dbProvider.get());
  }

  public static QnaModule_ProvideMyQuestionDaoFactory create(QnaModule module,
      Provider<MyQuestionsDatabase> dbProvider) {
    return new QnaModule_ProvideMyQuestionDaoFactory(module, dbProvider);
  }

  public static MyQuestionStore provideMyQuestionDao(QnaModule instance, MyQuestionsDatabase db) {
    MyQuestionStore myQuestionStore = instance.provideMyQuestionDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(myQuestionStore);
    return myQuestionStore;
  }
}
