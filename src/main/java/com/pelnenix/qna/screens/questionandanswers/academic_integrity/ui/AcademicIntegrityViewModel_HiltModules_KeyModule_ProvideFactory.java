/*
 * Supplies the String key for AcademicIntegrityViewModel from its KeyModule. get() and the static
 * provide() both return KeyModule.provide() after a non-null check, and create() hands out one
 * shared factory instance.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   @Override
   public String get() {
    return provide();
   }

   public static AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created holder instance serves every caller.
    return InstanceHolder.INSTANCE;
   }

   public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so users of this Provider never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AcademicIntegrityViewModel_HiltModules.KeyModule.provide());
   }

   private static final class InstanceHolder {
      private static final AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
