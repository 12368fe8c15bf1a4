/*
 * A sealed hierarchy of authentication events, each pairing a fixed dotted event name with a
 * string-to-string parameter map that is built once, in the constructor. Subtypes without varying
 * data are singleton objects; the rest are data classes whose constructor arguments are turned
 * into params through each enum-like type's value property. Optional fields are passed as nullable
 * values into filterNotNullValues, which has to produce the non-null Map<String, String> that the
 * base constructor takes. Any change to a name or key string changes what consumers of eventName
 * and params receive.
 */
package com.pelnenix.sdk.auth

import com.pelnenix.sdk.utils.filterNotNullValues

/**
 * The name and params are stored on the base class, so the data subclasses' generated equals and
 * hashCode use only their own constructor properties and never compare params directly.
 */
sealed class AuthEvent(val eventName: String, val params: Map<String, String> = emptyMap()) {
    /**
     * There is no margin prefix in the string, so trimMargin only removes the trailing
     * whitespace-only line. The result is the name line followed by the params line, which keeps
     * its source indentation and trailing comma.
     */
    override fun toString(): String {
        return """event name [$eventName],
                  params [$params], 
        """.trimMargin()
    }

    /**
     * The screen is fixed by the chosen subclass, so callers provide only the source. For example,
     * SignIn("home") produces source=home plus Screen.SignIn's value.
     */
    sealed class AuthScreenOpen(source: String, screen: Screen) : AuthEvent(
        eventName = "fnd.auth.screen_open",
        params = mapOf("source" to source, "screen" to screen.value)
    ) {
        /**
         * Equality for these subclasses depends only on source, so SignIn("x") and SignUp("x")
         * stay distinct because they are different classes.
         */
        data class SignIn(val source: String) : AuthScreenOpen(source, Screen.SignIn)
        data class SignUp(val source: String) : AuthScreenOpen(source, Screen.SignUp)
    }

    /**
     * SignInTap and SignUpTap always report Provider.Pelnenix, and only SocialTap takes a
     * caller-chosen provider.
     */
    sealed class AuthButtonTap(provider: Provider, screen: Screen) : AuthEvent(
        eventName = "fnd.auth.action_button_tapped",
        params = mapOf("provider" to provider.value, "screen" to screen.value)
    ) {
        object SignInTap : AuthButtonTap(Provider.Pelnenix, Screen.SignIn)
        object SignUpTap : AuthButtonTap(Provider.Pelnenix, Screen.SignUp)
        /**
         * SocialTap(Provider.Pelnenix, Screen.SignIn) gives the same name and params as SignInTap,
         * but the two are not equal as objects.
         */
        data class SocialTap(val provider: Provider, val screen: Screen) :
            AuthButtonTap(provider, screen)
    }

    /**
     * Because params is omitted, the base default emptyMap applies and the event carries a name
     * only.
     */
    object SignUpStart : AuthEvent(
        eventName = "fnd.auth.sign_up.start"
    )

    /**
     * The errorCode is turned into text, so 404 becomes "404". A null code or description stays as
     * a null value until filterNotNullValues processes the map.
     */
    data class CreateAccountFailure(
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.sign_up.account_create_failure",
        params = mapOf(
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    object AccountCreated : AuthEvent(
        eventName = "fnd.auth.sign_up.account_created"
    )

    object SignInStart : AuthEvent(
        eventName = "fnd.auth.sign_in.start"
    )

    /**
     * Provider is non-null here, so the map is already Map<String, String> and does not need
     * filtering.
     */
    data class SocialLoginStart(val provider: Provider) : AuthEvent(
        eventName = "fnd.auth.social_login.start",
        params = mapOf(
            "provider" to provider.value
        )
    )

    data class SocialLoginSuccess(val provider: Provider) : AuthEvent(
        eventName = "fnd.auth.social_login.success",
        params = mapOf(
            "provider" to provider.value
        )
    )

    data class SocialLoginFailure(
        val provider: Provider,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.social_login.failure",
        params = mapOf(
                "provider" to provider.value,
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    /**
     * Both values are required, so this event always has exactly the provider and auth_flow keys.
     */
    data class GetTokenStart(val provider: Provider, val authFlow: AuthFlow) : AuthEvent(
        eventName = "fnd.auth.get_token.start",
        params = mapOf(
            "provider" to provider.value,
            "auth_flow" to authFlow.value
        )
    )

    /**
     * The new_user value has three possible states. True gives "true" and false gives "false".
     * Null passes through toString as null, orEmpty turns it into "", and ifEmpty turns that into
     * "unknown", so this key is always present.
     */
    data class GetTokenSuccess(
        val provider: Provider,
        val authFlow: AuthFlow,
        val tokenType: TokenType,
        val isUserCreated: Boolean?
    ) : AuthEvent(
        eventName = "fnd.auth.get_token.success",
        params = mapOf(
            "provider" to provider.value,
            "auth_flow" to authFlow.value,
            "token_type" to tokenType.value,
            "new_user" to isUserCreated?.toString().orEmpty().ifEmpty { "unknown" }
        )
    )

    /**
     * This is the same failure pattern as the other events, with provider and auth_flow always
     * present and the error fields being optional.
     */
    data class GetTokenFailure(
        val provider: Provider,
        val authFlow: AuthFlow,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.get_token.failure",
        params = mapOf(
                "provider" to provider.value,
                "auth_flow" to authFlow.value,
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    /**
     * Unlike GetUserDataFailure, this event has no nullable fields and so skips
     * filterNotNullValues.
     */
    data class GetUserDataSuccess(
        val provider: Provider,
        val authFlow: AuthFlow,
        val tokenType: TokenType
    ) : AuthEvent(
        eventName = "fnd.auth.get_user_data.success",
        params = mapOf(
            "provider" to provider.value,
            "auth_flow" to authFlow.value,
            "token_type" to tokenType.value
        )
    )

    data class GetUserDataFailure(
        val provider: Provider,
        val authFlow: AuthFlow,
        val tokenType: TokenType,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.get_user_data.failure",
        params = mapOf(
                "provider" to provider.value,
                "auth_flow" to authFlow.value,
                "token_type" to tokenType.value,
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    data class SignInSuccess(val provider: Provider) : AuthEvent(
        eventName = "fnd.auth.sign_in.success",
        params = mapOf("provider" to provider.value)
    )

    data class SignUpSuccess(val provider: Provider) : AuthEvent(
        eventName = "fnd.auth.sign_up.success",
        params = mapOf("provider" to provider.value)
    )

    /**
     * This is the only failure event that reports a screen, which ties a generic auth failure to
     * the sign-in or sign-up screen.
     */
    data class AuthFailure(
        val provider: Provider,
        val screen: Screen,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.failure",
        params = mapOf(
                "provider" to provider.value,
                "screen" to screen.value,
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    /**
     * Here the tokenType argument is reported under the key original_token_type. A null
     * originalTokenApp falls back to "unknown" before filtering, so only a null provider reaches
     * filterNotNullValues as a null value.
     */
    data class RefreshTokenStart(
        val provider: Provider?,
        val tokenType: TokenType,
        val trigger: RefreshTokenTrigger,
        val originalTokenApp: String?
    ) : AuthEvent(
        eventName = "fnd.auth.refresh_token.start",
        params = mapOf(
                "provider" to provider?.value,
                "trigger" to trigger.value,
                "original_token_type" to tokenType.value,
                "original_token_app" to (originalTokenApp ?: "unknown")
            ).filterNotNullValues()
    )

    /**
     * Both token types are required, which lets a consumer compare the original and updated
     * values. A null provider is the only nullable input here.
     */
    data class RefreshTokenSuccess(
        val provider: Provider?,
        val originalTokenType: TokenType,
        val updatedTokenType: TokenType,
        val trigger: RefreshTokenTrigger
    ) : AuthEvent(
        eventName = "fnd.auth.refresh_token.success",
        params = mapOf(
                "provider" to provider?.value,
                "trigger" to trigger.value,
                "original_token_type" to originalTokenType.value,
                "updated_token_type" to updatedTokenType.value
            ).filterNotNullValues()
    )

    /**
     * Unlike the start and success events, this one has no trigger key, and it reports only the
     * original token type.
     */
    data class RefreshTokenFailure(
        val provider: Provider?,
        val originalTokenType: TokenType,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.refresh_token.failure",
        params = mapOf(
                "provider" to provider?.value,
                "original_token_type" to originalTokenType.value,
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    /**
     * This event has only optional params; with both arguments null, every value in the map passed
     * to filterNotNullValues is null.
     */
    data class ForceSignedOut(
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.force_sign_out",
        params = mapOf(
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )

    /**
     * Passing emptyMap explicitly matches the base default, so this behaves the same as the
     * objects that omit params.
     */
    object SSOAccountDetected : AuthEvent(
        eventName = "fnd.auth.sso.account_detected",
        params = emptyMap()
    )

    object SSOSignInStart : AuthEvent(
        eventName = "fnd.auth.sso.sign_in.start",
        params = emptyMap()
    )

    object ManageAccountTapped : AuthEvent(
        eventName = "fnd.auth.sso.manage_account_tap",
        params = emptyMap()
    )

    /**
     * As in RefreshTokenStart, the app name falls back to "unknown", so original_token_type and
     * original_token_app are always present.
     */
    data class SSOSignInSuccess(
        val provider: Provider?,
        val originalTokenType: TokenType,
        val originalTokenApp: String?
    ) : AuthEvent(
        eventName = "fnd.auth.sso.sign_in.success",
        params = mapOf(
                "provider" to provider?.value,
                "original_token_type" to originalTokenType.value,
                "original_token_app" to (originalTokenApp ?: "unknown")
            ).filterNotNullValues()
    )

    /**
     * This event combines the SSO success fields with the optional error fields. The provider,
     * error_code and error_description values are the ones that may be null when the map reaches
     * filterNotNullValues.
     */
    data class SSOSignInFailure(
        val provider: Provider?,
        val originalTokenType: TokenType,
        val originalTokenApp: String?,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.sso.sign_in.failure",
        params = mapOf(
                "provider" to provider?.value,
                "original_token_type" to originalTokenType.value,
                "original_token_app" to (originalTokenApp ?: "unknown"),
                "error_code" to errorCode?.toString(),
                "error_description" to errorDescription
            ).filterNotNullValues()
    )
}
