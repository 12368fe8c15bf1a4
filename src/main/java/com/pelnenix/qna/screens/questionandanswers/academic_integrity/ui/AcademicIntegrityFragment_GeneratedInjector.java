/*
 * Members-injection hook that Hilt_AcademicIntegrityFragment.inject() calls on the fragment
 * component.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

public interface AcademicIntegrityFragment_GeneratedInjector {
  void injectAcademicIntegrityFragment(AcademicIntegrityFragment academicIntegrityFragment);
}
