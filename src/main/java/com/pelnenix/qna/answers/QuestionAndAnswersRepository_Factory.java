/*
 * Builds QuestionAndAnswersRepository objects for Dagger from four providers: the QnaApi, the
 * comments repository, the my-questions repository and the bookmarks repository. get() passes the
 * stored providers to provideInstance, which calls each one once and creates a repository from the
 * results. create only wraps providers in a factory, and newQuestionAndAnswersRepository takes
 * ready instances.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.qna.repository.QNACommentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAndAnswersRepository_Factory implements Factory<QuestionAndAnswersRepository> {
  private final Provider<QnaApi> apiProvider;

  private final Provider<QNACommentsRepository> repositoryProvider;

  private final Provider<MyQuestionsRepository> questionsRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public QuestionAndAnswersRepository_Factory(
      Provider<QnaApi> apiProvider,
      Provider<QNACommentsRepository> repositoryProvider,
      Provider<MyQuestionsRepository> questionsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.questionsRepositoryProvider = questionsRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public QuestionAndAnswersRepository get() {
    return provideInstance(
        apiProvider, repositoryProvider, questionsRepositoryProvider, bookmarksRepositoryProvider);
  }

  /**
   * Each call builds a fresh repository. This method keeps no instance, so a single shared
   * repository exists only if the caller holds on to the result.
   */
  public static QuestionAndAnswersRepository provideInstance(
      Provider<QnaApi> apiProvider,
      Provider<QNACommentsRepository> repositoryProvider,
      Provider<MyQuestionsRepository> questionsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    // The argument order matches the repository constructor: api, comments repository,
    // my-questions repository, then bookmarks repository.
    return new QuestionAndAnswersRepository(
        apiProvider.get(),
        repositoryProvider.get(),
        questionsRepositoryProvider.get(),
        bookmarksRepositoryProvider.get());
  }

  public static QuestionAndAnswersRepository_Factory create(
      Provider<QnaApi> apiProvider,
      Provider<QNACommentsRepository> repositoryProvider,
      Provider<MyQuestionsRepository> questionsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new QuestionAndAnswersRepository_Factory(
        apiProvider, repositoryProvider, questionsRepositoryProvider, bookmarksRepositoryProvider);
  }

  public static QuestionAndAnswersRepository newQuestionAndAnswersRepository(QnaApi api,
      QNACommentsRepository qnaCommentsRepository, MyQuestionsRepository myQuestionsRepository,
      BookmarksRepository bookmarksRepository) {
    return new QuestionAndAnswersRepository(api, qnaCommentsRepository, myQuestionsRepository, bookmarksRepository);
  }
}
