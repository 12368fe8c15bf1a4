/*
 * Supplies QuestionDraftRepo objects. create returns one shared factory held in a lazily loaded
 * holder class, while each get builds a new repo, so nothing here enforces a single shared repo.
 */
package com.pelnenix.qna_old.draft;

import javax.inject.Provider;

public final class QuestionDraftRepo_Factory implements Provider<QuestionDraftRepo> {
  @Override
  public QuestionDraftRepo get() {
    return newInstance();
  }

  public static QuestionDraftRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionDraftRepo newInstance() {
    return new QuestionDraftRepo();
  }

  private static final class InstanceHolder {
    private static final QuestionDraftRepo_Factory INSTANCE = new QuestionDraftRepo_Factory();
  }
}
