/*
 * Dagger module that makes AcademicIntegrityAnalyticsImpl the object injected wherever
 * AcademicIntegrityAnalytics is requested. @Binds requires the method to be abstract, and Dagger
 * writes the binding itself.
 */
package com.pelnenix.qna.analytics.di

import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl
import dagger.Binds
import dagger.Module

@Module
abstract class QnaAnalyticsBindModule {
    @Binds
    abstract fun provideAcademicIntegrityAnalytics(
        academicIntegrityAnalyticsImpl: AcademicIntegrityAnalyticsImpl
    ): AcademicIntegrityAnalytics

}
