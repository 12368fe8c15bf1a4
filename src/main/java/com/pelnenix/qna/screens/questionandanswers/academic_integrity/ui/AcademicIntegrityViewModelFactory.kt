/*
 * Builds AcademicIntegrityViewModel for a ViewModelProvider from injected dependencies. create
 * ignores modelClass and returns that one view model cast unchecked to T, so the factory only
 * serves requests for that class.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.qna.navigation.external.ExternalNavigator
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics
import com.pelnenix.sdk.auth.UserService
import javax.inject.Inject

class AcademicIntegrityViewModelFactory @Inject constructor(
    private val context: Context,
    private val userService: UserService,
    private val externalNavigator: ExternalNavigator,
    private val academicIntegrityAnalytics: AcademicIntegrityAnalytics
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // applicationContext is read before the cast because the injected context need not itself
        // be the Application.
        return AcademicIntegrityViewModel(
            context.applicationContext as Application,
            userService,
            externalNavigator,
            academicIntegrityAnalytics
        ) as T
    }
}
