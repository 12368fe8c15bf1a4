/*
 * Sets three fields on an EditQuestionActivity (presenter, analytics and photo interactor), each
 * taken from its own Provider. injectMembers calls get() on each provider once per call, in the
 * order presenter, analytics, interactor, and passes the result to the matching static inject
 * method. The static methods write the fields directly, so those fields must be visible within
 * this package, and they can be used alone to set one field.
 */
package com.pelnenix.qna.wizard.editquestion;

import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionContract;
import com.pelnenix.services.analytics.QNAEditAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditQuestionActivity_MembersInjector implements MembersInjector<EditQuestionActivity> {
  private final Provider<EditQuestionContract.Presenter> presenterProvider;

  private final Provider<QNAEditAnalytics> analitycsProvider;

  private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

  public EditQuestionActivity_MembersInjector(
      Provider<EditQuestionContract.Presenter> presenterProvider,
      Provider<QNAEditAnalytics> analitycsProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.analitycsProvider = analitycsProvider;
    this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
  }

  public static MembersInjector<EditQuestionActivity> create(
      Provider<EditQuestionContract.Presenter> presenterProvider,
      Provider<QNAEditAnalytics> analitycsProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider) {
    return new EditQuestionActivity_MembersInjector(
        presenterProvider, analitycsProvider, questionPhotoInteractorProvider);
  }

  @Override
  public void injectMembers(EditQuestionActivity instance) {
    // A new get() call on each injection; whether activities share instances depends on how each
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAnalitycs(instance, analitycsProvider.get());
    injectQuestionPhotoInteractor(instance, questionPhotoInteractorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(
      EditQuestionActivity instance, EditQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalitycs(
      EditQuestionActivity instance, QNAEditAnalytics analitycs) {
    instance.analitycs = analitycs;
  }

  public static void injectQuestionPhotoInteractor(
      EditQuestionActivity instance,
      QuestionPhotoInteractor questionPhotoInteractor) {
    instance.questionPhotoInteractor = questionPhotoInteractor;
  }
}
