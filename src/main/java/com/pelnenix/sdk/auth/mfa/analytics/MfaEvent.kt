/*
 * Defines the analytics events for the multi-factor sign-in flow as one sealed hierarchy. Each
 * subclass fixes its eventName and builds a string-only params map from its constructor arguments
 * once, at construction. Optional values such as error codes or messages pass through
 * filterNotNullValues, whose result must be the Map<String, String> that params requires. Many
 * subclasses also expose rioViewName, a screen label picked from the provider, step source or
 * force source; it is kept apart from params. There is no shared state and no required call order.
 */
package com.pelnenix.sdk.auth.mfa.analytics

import com.pelnenix.sdk.auth.AuthFlow
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.utils.filterNotNullValues

sealed class MfaEvent(
    val eventName: String,
    val params: Map<String, String> = emptyMap(),
) {

    /**
     * Prints eventName and the params map on separate lines; subclass fields and rioViewName do
     * not appear.
     */
    override fun toString(): String {
        return """event name [$eventName],
                  params [$params], 
        """.trimMargin()
    }

    /**
     * Sends the same four keys as MfaSuccess, built from the provider, auth flow and trigger
     * values.
     */
    data class MfaStarted(
        val userUUID: String,
        val provider: Provider,
        val authFlow: AuthFlow,
        val mfaTrigger: MfaTrigger,
    ) : MfaEvent(
        "fnd.auth.mfa.started",
        params = mapOf(
            "userUUID" to userUUID,
            "provider" to provider.value,
            "auth_flow" to authFlow.value,
            "trigger" to mfaTrigger.value
        )
    )

    /**
     * The provider is not sent in params; it only selects rioViewName.
     */
    data class MfaEnrollChallengeDialogShown(
        val userUUID: String,
        val provider: Provider,
    ) : MfaEvent(
        "fnd.auth.mfa.enroll_challenge_dialog.show",
        params = mapOf(
            "userUUID" to userUUID,
        )
    ) {
        /**
         * This custom getter re-evaluates the when on each read, while the sibling classes compute
         * the label once at construction. The when has no else branch, so a new Provider case will
         * not compile until it is mapped here.
         */
        val rioViewName: String
            get() = when (provider) {
                Provider.Pelnenix -> "mfa hard login modal"
                Provider.Google -> "mfa hard login modal - social Google"
                Provider.Facebook -> "mfa hard login modal - social Facebook"
                Provider.Apple -> "mfa hard login modal - social Apple"
            }
    }

    /**
     * Uses the same provider-to-label table as MfaEnrollChallengeDialogShown, but stores the
     * result as a field.
     */
    data class MfaEnrollChallengeActionButtonTapped(
        val userUUID: String,
        val provider: Provider,
    ) : MfaEvent(
        "fnd.auth.mfa.enroll_challenge.action_button.tap",
        params = mapOf("userUUID" to userUUID)
    ) {
        val rioViewName: String = when (provider) {
            Provider.Pelnenix -> "mfa hard login modal"
            Provider.Google -> "mfa hard login modal - social Google"
            Provider.Facebook -> "mfa hard login modal - social Facebook"
            Provider.Apple -> "mfa hard login modal - social Apple"
        }
    }

    /**
     * The error code becomes its decimal text. For example, errorCode = null with errorDescription
     * = "x" yields only the userUUID and error_description keys.
     */
    data class MfaEnrollChallengeFailure(
        val userUUID: String,
        val errorCode: Int?,
        val errorDescription: String?,
    ) : MfaEvent(
        "fnd.auth.mfa.enroll_challenge.failure",
        params = mapOf(
            "userUUID" to userUUID,
            "error_code" to errorCode?.let { "$it" },
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    data class MfaEnrollChallengeSuccess(
        val userUUID: String,
    ) : MfaEvent(
        "fnd.auth.mfa.enroll_challenge.success",
        params = mapOf("userUUID" to userUUID)
    )

    /**
     * The source is both sent as a param and used to choose the screen label.
     */
    data class MfaFaqTapped(
        val userUUID: String,
        val source: StepSource,
    ) : MfaEvent(
        "fnd.auth.mfa.faq.tap",
        params = mapOf(
            "userUUID" to userUUID,
            "source" to source.value
        )
    ) {
        val rioViewName: String = when (source) {
            StepSource.EnrollChallenge -> "mfa hard login modal"
            StepSource.EnterCode -> "mfa enter code modal"
        }
    }

    /**
     * The error_message key appears only when errorMessage is non-null.
     */
    data class MfaEnterCodeDialogShown(
        val userUUID: String,
        val errorMessage: String?,
    ) : MfaEvent(
        "fnd.auth.mfa.enter_code_dialog.show",
        params = mapOf(
            "userUUID" to userUUID,
            "error_message" to errorMessage
        ).filterNotNullValues()
    ) {
        val rioViewName: String = "mfa enter code modal"
    }

    /**
     * The event name reports code_sent, while the class name says confirmed.
     */
    data class MfaCodeConfirmed(
        val userUUID: String,
    ) : MfaEvent(
        "fnd.auth.mfa.enter_code_dialog.code_sent",
        params = mapOf(
            "userUUID" to userUUID,
        )
    ) {
        val rioViewName: String = "mfa enter code modal"
    }

    data class MfaRequestNewCode(
        val userUUID: String,
    ) : MfaEvent(
        "fnd.auth.mfa.enter_code_dialog.request_new_button.tap",
        params = mapOf(
            "userUUID" to userUUID,
        )
    ) {
        val rioViewName: String = "mfa enter code modal"
    }

    data class MfaSuccess(
        val userUUID: String,
        val provider: Provider,
        val authFlow: AuthFlow,
        val mfaTrigger: MfaTrigger,
    ) : MfaEvent(
        "fnd.auth.mfa.success",
        params = mapOf(
            "userUUID" to userUUID,
            "provider" to provider.value,
            "auth_flow" to authFlow.value,
            "trigger" to mfaTrigger.value
        )
    ) {
        val rioViewName: String = "mfa enter code modal"
    }

    /**
     * All subclasses share one event name and differ only by code and description. They are plain
     * classes, not data classes, so equality compares references.
     */
    sealed class MfaSendCodeFailure(
        val userUUID: String,
        val errorCode: Int?,
        val errorDescription: String?,
    ) : MfaEvent(
        "fnd.auth.mfa.send_code.failure",
        params = mapOf(
            "userUUID" to userUUID,
            "error_code" to errorCode?.let { "$it" },
            "error_description" to errorDescription
        ).filterNotNullValues()
    ) {

        // Sends error_code "-8001" and error_description "code_not_recognized".
        class CodeNotRecognized(userUUID: String) :
            MfaSendCodeFailure(
                userUUID, -8001, "code_not_recognized"
            )

        class TooManyAttempts(userUUID: String) :
            MfaSendCodeFailure(
                userUUID, -8002, "too_many_attempts"
            )

        // The description is required here, but a null errorCode drops the error_code key.
        class Api(userUUID: String, errorCode: Int?, errorDescription: String) :
            MfaSendCodeFailure(userUUID, errorCode, errorDescription)

        // A single label covers every send-code failure subclass.
        val rioViewName: String = "mfa enter code modal"
    }

    /**
     * Nullable error fields are dropped when absent. The source is always sent.
     */
    data class MfaFailed(
        val userUUID: String,
        val errorCode: Int?,
        val errorDescription: String?,
        val source: StepSource,
    ) : MfaEvent(
        "fnd.auth.mfa.failed",
        params = mapOf(
            "userUUID" to userUUID,
            "error_code" to errorCode?.let { "$it" },
            "error_description" to errorDescription,
            "source" to source.value
        ).filterNotNullValues()
    )

    /**
     * Reuses MfaFailed's event name. A cancel is told apart by error_code "-7003" and by its
     * description. Every value is non-null, so no filtering is needed.
     */
    data class MfaCanceled(
        val userUUID: String,
        val source: StepSource,
    ) : MfaEvent(
        "fnd.auth.mfa.failed",
        params = mapOf(
            "userUUID" to userUUID,
            "error_code" to "${-7003}",
            "error_description" to "user_canceled_mfa",
            "source" to source.value
        )
    )

    /**
     * DeviceSwap is the only source mapped to a label, and the when must grow with ForceMfaSource.
     */
    data class MfaForceReLoginDialogShown(
        val source: ForceMfaSource,
    ) : MfaEvent(
        eventName = "fnd.auth.mfa.swap.reauth.show",
        params = mapOf("source" to source.value)
    ) {
        val rioViewName: String = when (source) {
            ForceMfaSource.DeviceSwap -> "mfa swap sign in modal"
        }
    }

    /**
     * Unlike the shown and sign-in events, this one has no rioViewName.
     */
    data class MfaForceReLoginDialogCanceled(
        val source: ForceMfaSource,
    ) : MfaEvent(
        eventName = "fnd.auth.mfa.swap.reauth.cancel.tap",
        params = mapOf("source" to source.value)
    )

    /**
     * Carries the same label mapping as MfaForceReLoginDialogShown.
     */
    data class MfaForceReLoginDialogSignInTapped(
        val source: ForceMfaSource,
    ) : MfaEvent(
        eventName = "fnd.auth.mfa.swap.reauth.sign_in.tap",
        params = mapOf("source" to source.value)
    ) {
        val rioViewName: String = when (source) {
            ForceMfaSource.DeviceSwap -> "mfa swap sign in modal"
        }
    }
}
