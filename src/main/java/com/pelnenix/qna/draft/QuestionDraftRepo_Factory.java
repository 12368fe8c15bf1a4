/*
 * Dagger factory for QuestionDraftRepo: create returns one shared factory instance, while get and
 * both static helpers build a new repo on every call, so any sharing must come from whoever caches
 * it.
 */
package com.pelnenix.qna.draft;

import dagger.internal.Factory;

public final class QuestionDraftRepo_Factory implements Factory<QuestionDraftRepo> {
  private static final QuestionDraftRepo_Factory INSTANCE = new QuestionDraftRepo_Factory();

  @Override
  public QuestionDraftRepo get() {
    return provideInstance();
  }

  public static QuestionDraftRepo provideInstance() {
    return new QuestionDraftRepo();
  }

  public static QuestionDraftRepo_Factory create() {
    return INSTANCE;
  }

  public static QuestionDraftRepo newQuestionDraftRepo() {
    return new QuestionDraftRepo();
  }
}
