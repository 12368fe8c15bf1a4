/*
 * Builds PaqSubjectSelectorViewModel instances. The constructor and create only store the
 * repository provider. get resolves a PaqSubjectsRepository on each call and hands it to
 * newInstance, which calls the ViewModel constructor, so no repository is looked up until a
 * ViewModel is requested.
 */
package com.pelnenix.paq.screens.subject.ui;

import com.pelnenix.qna.api.PaqSubjectsRepository;

import javax.inject.Provider;

public final class PaqSubjectSelectorViewModel_Factory implements Provider<PaqSubjectSelectorViewModel> {
  private final Provider<PaqSubjectsRepository> paqSubjectsRepositoryProvider;

  public PaqSubjectSelectorViewModel_Factory(
      Provider<PaqSubjectsRepository> paqSubjectsRepositoryProvider) {
    this.paqSubjectsRepositoryProvider = paqSubjectsRepositoryProvider;
  }

  @Override
  public PaqSubjectSelectorViewModel get() {
    // One repository lookup and one new ViewModel per call.
    return newInstance(paqSubjectsRepositoryProvider.get());
  }

  public static PaqSubjectSelectorViewModel_Factory create(
      Provider<PaqSubjectsRepository> paqSubjectsRepositoryProvider) {
    return new PaqSubjectSelectorViewModel_Factory(paqSubjectsRepositoryProvider);
  }

  public static PaqSubjectSelectorViewModel newInstance(
      PaqSubjectsRepository paqSubjectsRepository) {
    return new PaqSubjectSelectorViewModel(paqSubjectsRepository);
  }
}
