/*
 * Turns the outcome of a forgot-password request into analytics events and a new state emitted
 * through the viewmodel: Ok leads to the reset-link state, and any other result, null included,
 * leads to an error event and an error state.
 */
package com.pelnenix.auth.impl.dratanix

import com.pelnenix.auth.impl.R
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import auth.events.AuthEvent
import auth.rio.PasswordAnalytics

internal class DratanixForgotPasswordHandleResultLambda(private val result: ErrorManager.SdkError?, private val viewmodel: DratanixForgotPasswordViewmodel)
{
    suspend operator fun invoke() {
        // Only Ok counts as success; a null result takes the else branch.
        if (result == ErrorManager.SdkError.Ok) {
            viewmodel.passwordAnalytics.track(PasswordAnalytics.Event.SUBMIT_SUCCESS)
            viewmodel.authAnalytics.onEvent(AuthEvent.ForgotPasswordSuccess)
            viewmodel.mutableState.emit(ForgotPasswordState.ResetLinkShown)
        } else {
            val defaultMessage = R.string.auth_error_general_message
            // Maps the SDK error to the message shown to the user
            val errorMessage = when(result) {
                ErrorManager.SdkError.OneAuthUserNotFound ->
                    R.string.auth_error_user_does_not_exists_for_the_email
                ErrorManager.SdkError.UserDoesNotExist ->
                    R.string.auth_error_user_does_not_exists_for_the_email
                // A downstream server issue shows the same user-not-found message.
                ErrorManager.SdkError.OneAuthDownstreamServerIssue ->
                    R.string.auth_error_user_does_not_exists_for_the_email

                ErrorManager.SdkError.OneAuthInvalidEmail ->
                    R.string.auth_error_reset_psw_invalid_email
                ErrorManager.SdkError.OneAuthInvalidParams ->
                    R.string.auth_error_reset_psw_invalid_email

                else -> defaultMessage
            }

            // With a null result, the safe calls send a null code and a null description.
            viewmodel.authAnalytics.onEvent(
                AuthEvent.ForgotPasswordErrorEvent(
                    errorCode = result?.getCode(),
                    errorDescription = result?.description
                )
            )

            // The error state carries a string resource id, which falls back to the general
            // message for unmapped or null results.
            viewmodel.mutableState.emit(ForgotPasswordState.ErrorShown(errorMessage))
        }
    }
}
