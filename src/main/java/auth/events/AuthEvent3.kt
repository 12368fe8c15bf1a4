/*
 * Models MFA and device-swap re-login analytics events as a closed hierarchy in which each subtype
 * fixes its event name and builds its string parameter map once, in its call to the base
 * constructor. Subtypes with nullable fields pass the map through filterNotNullValues, so the
 * stored params hold only non-null strings. Many subtypes also expose a screen label, either fixed
 * or chosen from their provider or source. That label is a plain property and is never put into
 * params. toString renders only the name and params.
 */
package auth.events

import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.utils.filterNotNullValues

sealed class AuthEvent3(val eventName: String, val params: Map<String, String>) {

    /**
     * Base for send-code failures; nulls are dropped from params, so an errorCode of 500 yields
     * "error_code" to "500", while a null code leaves the key out entirely.
     */
    sealed class MfaSendCodeFailure(
            val userUUID: String?,
            errorCode: Int?,
            errorDescription: String?) : AuthEvent3(
        "fnd.auth.mfa.send_code.failure",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    ) {
        val screen = "mfa enter code modal"

        /**
         * The only subclass that requires a non-null user UUID, so pelnenix_uuid is always present
         * in its params.
         */
        class MfaSendCodeFailureDetails(
                userUUID: String,
                errorCode: Int?,
                errorDescription: String?
        ) : MfaSendCodeFailure(userUUID, errorCode, errorDescription)

        /**
         * All three entries are null, so none of them survive filterNotNullValues and params carry
         * no keys.
         */
        class MfaSendCodeFailureNoDetails protected constructor():
            MfaSendCodeFailure(null, null, null)

        class MfaSendCodeFailureEmpty protected constructor():
            MfaSendCodeFailure(null, null, null)
    }

    data class MfaRequestNewCode(
            val userUUID: String) : AuthEvent3(
        "fnd.auth.mfa.enter_code_dialog.request_new_button.tap",
        mapOf("pelnenix_uuid" to userUUID)
    ) {
        val screen = "mfa enter code modal"
    }

    data class MfaCodeConfirmed(
            val userUUID: String) : AuthEvent3(
        "fnd.auth.mfa.enter_code_dialog.code_sent",
        mapOf("pelnenix_uuid" to userUUID)
    ) {
        val screen = "mfa enter code modal"
    }

    /**
     * error_message appears in params only when a message is given; a null message leaves the key
     * out.
     */
    data class MfaEnterCodeDialogShown(
            val userUUID: String,
            val errorMessage: String?) : AuthEvent3(
        "fnd.auth.mfa.enter_code_dialog.show",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "error_message" to errorMessage
        ).filterNotNullValues()
    ) {
        val screen = "mfa enter code modal"
    }

    data class MfaEnrollChallengeSuccess(
            val userUUID: String) : AuthEvent3(
        "fnd.auth.mfa.enroll_challenge.success",
        mapOf("pelnenix_uuid" to userUUID)
    )

    data class MfaEnrollChallengeDialogShown(
            val userUUID: String,
            val provider: LoginProvider) : AuthEvent3(
        "fnd.auth.mfa.enroll_challenge_dialog.show",
        mapOf("pelnenix_uuid" to userUUID)
    )

    /**
     * Same filtering as the send-code failure: error_code and error_description appear only when
     * non-null, while pelnenix_uuid is always sent.
     */
    data class MfaEnrollChallengeFailure(
            val userUUID: String,
            val errorCode: Int?,
            val errorDescription: String?) : AuthEvent3(
        "fnd.auth.mfa.enroll_challenge.failure",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    data class MfaEnrollChallengeActionButtonTapped(
            val userUUID: String,
            val provider: LoginProvider) : AuthEvent3(
        "fnd.auth.mfa.enroll_challenge.action_button.tap",
        mapOf("pelnenix_uuid" to userUUID)
    ) {
        /**
         * The label is picked per provider; for example, Google yields "mfa hard login modal -
         * social Google", and Pelnenix gets the base label with no suffix. The when has no else,
         * so a new LoginProvider value needs its own branch here.
         */
        val screen = when (provider) {
            LoginProvider.Pelnenix -> "mfa hard login modal"
            LoginProvider.Google -> "mfa hard login modal - social Google"
            LoginProvider.Facebook -> "mfa hard login modal - social Facebook"
            LoginProvider.Apple -> "mfa hard login modal - social Apple"
        }
    }

    data class MfaFaqTapped(
            val userUUID: String,
            val source: MfaSource) : AuthEvent3(
        "fnd.auth.mfa.faq.tap",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "source" to source.name
        )
    ) {
        /**
         * Params record source.name ("enroll_challenge" or "enter_code"), while screen maps the
         * same source to a modal label; for example, EnterCodeSource gives "mfa enter code modal".
         */
        val screen = when (source) {
            MfaSource.EnrollChallengeSource -> "mfa hard login modal"
            MfaSource.EnterCodeSource -> "mfa enter code modal"
        }
    }

    /**
     * The source type is narrowed to EnrollChallengeSource, so the "source" param is always
     * "enroll_challenge".
     */
    data class MfaFailed private constructor(
            val userUUID: String,
            val errorCode: Int?,
            val errorDescription: String?,
            val source: MfaSource.EnrollChallengeSource) : AuthEvent3(
        "fnd.auth.mfa.failed",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription,
            "source" to source.name
        ).filterNotNullValues()
    ) {
        // The description is always the fixed config error text.
        constructor(userUUID: String, errorCode: Int?, source: MfaSource.EnrollChallengeSource) :
            this(userUUID, errorCode, "Invalid MFA config received", source)
    }

    /**
     * Reported under the same event name as MfaFailed and told apart by the fixed error_code
     * "-7003" and description "user_canceled_mfa". Every value is non-null, so no filtering is
     * applied.
     */
    data class MfaCanceled(
            val userUUID: String,
            val source: MfaSource) : AuthEvent3(
        "fnd.auth.mfa.failed",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "error_code" to "-7003",
            "error_description" to "user_canceled_mfa",
            "source" to source.name
        )
    )

    /**
     * The trigger type is narrowed to SignInMfaTrigger, so "trigger" is always "sign_in". Every
     * value is a non-null String, so the map needs no filtering.
     */
    data class MfaSuccess(
            val userUUID: String,
            val provider: LoginProvider,
            val authFlow: AuthFlow,
            val mfaTrigger: MfaTrigger.SignInMfaTrigger) : AuthEvent3(
        "fnd.auth.mfa.success",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "provider" to provider.name,
            "auth_flow" to authFlow.flowName,
            "trigger" to mfaTrigger.triggerName
        )
    ) {
        val screen = "mfa enter code modal"
    }

    /**
     * Carries the same four params as MfaSuccess, under the started event name.
     */
    data class MfaStarted(
            val userUUID: String,
            val provider: LoginProvider,
            val authFlow: AuthFlow,
            val mfaTrigger: MfaTrigger.SignInMfaTrigger) : AuthEvent3(
        "fnd.auth.mfa.started",
        mapOf(
            "pelnenix_uuid" to userUUID,
            "provider" to provider.name,
            "auth_flow" to authFlow.flowName,
            "trigger" to mfaTrigger.triggerName
        )
    )

    /**
     * Accepts only DeviceSwapEvent.Instance, whose name is recorded as the "source" param.
     */
    data class MfaForceReLoginDialogShown(
            val source: DeviceSwapEvent.Instance) : AuthEvent3(
        "fnd.auth.mfa.swap.reauth.show",
        mapOf("source" to source.name)
    ) {
        /**
         * The source can only be Instance, so screen is always "mfa swap sign in modal".
         */
        val screen = when (source as DeviceSwapEvent) {
            DeviceSwapEvent.Instance -> "mfa swap sign in modal"
        }
    }

    data class MfaForceReLoginDialogSignInTapped(
            val source: DeviceSwapEvent.Instance) : AuthEvent3(
        "fnd.auth.mfa.swap.reauth.sign_in.tap",
        mapOf("source" to source.name)
    ) {
        val screen = when (source as DeviceSwapEvent) {
            DeviceSwapEvent.Instance -> "mfa swap sign in modal"
        }
    }

    data class MfaForceReLoginDialogCanceled(
            val source: DeviceSwapEvent.Instance) : AuthEvent3(
        "fnd.auth.mfa.swap.reauth.cancel.tap",
        mapOf("source" to source.name)
    )

    /**
     * Renders two lines, the event name and then the params map; trimIndent drops the raw string's
     * trailing blank line.
     */
    override fun toString(): String {
        return """event name [$eventName],
                  params [$params], 
        """.trimIndent()
    }
}
