/*
 * Supplies a TextRecognitionApi straight from StudyModule.provideTextRecognitionApi, which takes
 * no arguments, so the factory holds only the module.
 */
package com.pelnenix.inject;

import javax.inject.Provider;

import textrecognition.TextRecognitionApi;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideTextRecognitionApiFactory implements Provider<TextRecognitionApi> {
  private final StudyModule module;

  public StudyModule_ProvideTextRecognitionApiFactory(StudyModule module) {
    this.module = module;
  }

  @Override
  public TextRecognitionApi get() {
    return provideTextRecognitionApi(module);
  }

  public static StudyModule_ProvideTextRecognitionApiFactory create(StudyModule module) {
    return new StudyModule_ProvideTextRecognitionApiFactory(module);
  }

  public static TextRecognitionApi provideTextRecognitionApi(StudyModule module) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTextRecognitionApi());
  }
}
