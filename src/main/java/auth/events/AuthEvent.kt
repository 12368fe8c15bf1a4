/*
 * Defines the closed set of authentication analytics events. Each event carries a fixed event name
 * and a string-to-string parameter map, both set once in the constructor. Subclasses build the map
 * from their constructor values. Nullable values are converted to strings and passed through
 * filterNotNullValues, or replaced with "unknown", so the map holds only non-null strings. Callers
 * read the result through getEventName and getParams, and toString formats both. Several nested
 * sealed groups share one event name and differ only in their params or their Kotlin type.
 */
package auth.events

import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.utils.filterNotNullValues

/**
 * Both fields are private and fixed at construction, so an event's name and params cannot change
 * afterward. The params argument defaults to an empty map, which is why name-only events pass just
 * eventName.
 */
sealed class AuthEvent(
    private val eventName: String,
    private val params: Map<String, String> = mapOf(),
) {

    /**
     * These getters are the only way outside code can read the name and params, because the
     * properties themselves are private.
     */
    fun getEventName() = eventName
    fun getParams() = params

    /**
     * The raw string's first line starts at column zero, so trimIndent finds no common indent to
     * strip. The params line therefore keeps its leading spaces, and only the trailing blank line
     * is removed.
     */
    override fun toString(): String {
        return """event name [$eventName],
                  params [$params], 
        """.trimIndent()
    }

    /**
     * These three objects pass an empty event name and no params. Code can tell them apart only by
     * their type, not by anything getEventName or getParams returns.
     */
    object EmptyEventHolder : AuthEvent("")

    object AuthSheetDismissed : AuthEvent("")

    object AuthSheetShown : AuthEvent("")

    /**
     * The caller supplies only the source, and each subclass fixes the screen. For example,
     * SignIn("settings") yields the name fnd.auth.screen_open with source=settings and screen set
     * to AuthScreen.SignIn's name.
     */
    sealed class ScreenOpen(source: String, screen: AuthScreen) : AuthEvent(
        eventName = "fnd.auth.screen_open",
        params = mapOf("source" to source, "screen" to screen.name)
    ) {
        data class Welcome(val source: String): ScreenOpen(source, AuthScreen.OnboardingWelcome)
        data class SignIn(val source: String): ScreenOpen(source, AuthScreen.SignIn)
        data class SignUp(val source: String): ScreenOpen(source, AuthScreen.SignUp)
    }

    /**
     * All subclasses share one event name, and the provider and screen pair goes into params.
     * SocialTap narrows the screen type to AuthScreen.OnboardingWelcome, so it can only be built
     * for that screen.
     */
    sealed class ActionButtonTapped(provider: LoginProvider, screen: AuthScreen) : AuthEvent(
        eventName = "fnd.auth.action_button_tapped",
        params = mapOf("provider" to provider.name, "screen" to screen.name)
    ) {
        data class SocialTap(
            val provider: LoginProvider,
            val screen: AuthScreen.OnboardingWelcome
        ) : ActionButtonTapped(provider, screen)

        /**
         * ProviderActionButtonTapped and ScreenActionButtonTapped produce identical names and
         * params, Pelnenix on SignUp. Only their Kotlin type separates them.
         */
        object ProviderActionButtonTapped : ActionButtonTapped(LoginProvider.Pelnenix, AuthScreen.SignUp)
        object ScreenActionButtonTapped : ActionButtonTapped(LoginProvider.Pelnenix, AuthScreen.SignUp)
        object DefaultActionButtonTapped : ActionButtonTapped(LoginProvider.Pelnenix, AuthScreen.SignIn)
    }

    /**
     * The viewName value is stored under the key legal_mode, not under a key named after viewName.
     */
    data class LegalLinkTap(val screen: AuthScreen, val viewName: String) : AuthEvent(
        eventName = "fnd.auth.legal_link_tapped",
        params = mapOf("legal_mode" to viewName, "screen" to screen.name)
    )

    data class SocialLoginStart(val provider: LoginProvider) : AuthEvent(
        eventName = "fnd.auth.social_login.start",
        params = mapOf("provider" to provider.name)
    )

    data class SocialLoginSuccess(val provider: LoginProvider) : AuthEvent(
        eventName = "fnd.auth.social_login.success",
        params = mapOf("provider" to provider.name)
    )

    /**
     * Both error fields default to null, so a failure can be logged with only the provider. In
     * that case the params hold just the provider key.
     */
    data class SocialLoginFailure(
        val provider: LoginProvider,
        val errorCode: Int? = null,
        val errorDescription: String? = null,
    ) : AuthEvent(
        eventName = "fnd.auth.social_login.failure",
        params = mapOf(
            "provider" to provider.name,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription,
        ).filterNotNullValues()
    )

    object SignInStart : AuthEvent(
        eventName = "fnd.auth.sign_in.start"
    )

    data class SignInSuccess(
        val provider: LoginProvider
    ) : AuthEvent(
        eventName = "fnd.auth.sign_in.success",
        params = mapOf("provider" to provider.name)
    )

    /**
     * The errorCode argument has no default and must be passed, even as null. The errorDescription
     * is a non-null String, so the error_description key is always present, and it reads
     * refresh_token_failure unless the caller overrides it.
     */
    data class ForceSignedOut(
        val errorCode: Int?,
        val errorDescription: String = "refresh_token_failure",
    ) : AuthEvent(
        eventName = "fnd.auth.force_sign_out",
        params = mapOf(
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    object SignUpStart : AuthEvent(
        eventName = "fnd.auth.sign_up.start"
    )

    data class SignUpSuccess(
        val provider: LoginProvider,
    ) : AuthEvent(
        eventName = "fnd.auth.sign_up.success",
        params = mapOf("provider" to provider.name)
    )

    data class CreateAccountFailure(
        val errorCode: Int? = null,
        val errorDescription: String? = null,
    ) : AuthEvent(
        eventName = "fnd.auth.sign_up.account_create_failure",
        params = mapOf(
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    object SsoSignInStart : AuthEvent(
        eventName = "fnd.auth.sso.sign_in.start",
    )

    /**
     * If provider is null, its key is left out of the params. A null originalTokenApp instead
     * becomes "unknown", so the original_token_app key is always sent.
     */
    data class SSOSignInSuccess(
        val provider: LoginProvider?,
        val originalTokenType: AuthProvider,
        val originalTokenApp: String?,
    ) : AuthEvent(
        eventName = "fnd.auth.sso.sign_in.success",
        params = mapOf(
            "provider" to provider?.name,
            "original_token_type" to originalTokenType.name,
            "original_token_app" to (originalTokenApp ?: "unknown")
        ).filterNotNullValues()
    )

    data class SSOSignInFailure(
        val provider: LoginProvider?,
        val originalTokenType: AuthProvider,
        val originalTokenApp: String?,
        val errorCode: Int? = null,
        val errorDescription: String? = null,
    ) : AuthEvent(
        eventName = "fnd.auth.sso.sign_in.failure",
        params = mapOf(
            "provider" to provider?.name,
            "original_token_type" to originalTokenType.name,
            "original_token_app" to (originalTokenApp ?: "unknown"),
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    /**
     * These events pass only a name, with no fnd.auth prefix and no params. The from and to
     * screens are readable properties but are not part of getParams.
     */
    sealed class AuthModeFlip(
        val from: AuthScreen,
        val to: AuthScreen,
        eventName: String,
    ) : AuthEvent(eventName) {

        object FlippedToSignUp : AuthModeFlip(AuthScreen.SignIn, AuthScreen.SignUp, "auth.flipped_to_signup")

        object FlippedToSignIn : AuthModeFlip(AuthScreen.SignUp, AuthScreen.SignIn, "auth.flipped_to_signin")
    }

    /**
     * Every subclass shares the name fnd.auth.open_action with empty params. The enabled, viewName
     * and detail values are kept only as properties.
     */
    sealed class OpenAction(
        val enabled: Boolean,
        val viewName: String,
        val detail: String?,
    ) : AuthEvent(
        eventName = "fnd.auth.open_action"
    ) {
        /**
         * These values are the same constants on every instance, whatever the constructor
         * arguments are.
         */
        val actionName = "sign in"
        val actionTitle = "Sign in"

        /**
         * This constructor takes its arguments in a different order than OpenAction's and passes
         * them on as (enabled, viewName, detail).
         */
        class OpenActionView(viewName: String, detail: String?, enabled: Boolean) : OpenAction(enabled, viewName, detail)
    }

    object SsoManageAccountTap : AuthEvent(
        eventName = "fnd.auth.sso.manage_account_tap"
    )

    object SsoAccountDetected : AuthEvent(
        eventName = "fnd.auth.sso.account_detected"
    )

    /**
     * The auth_flow key uses authFlow.flowName. All values here are non-null, so no filtering is
     * applied.
     */
    data class GetTokenStart(
        val provider: LoginProvider,
        val authFlow: AuthFlow,
    ) : AuthEvent(
        eventName = "fnd.auth.get_token.start",
        params = mapOf(
            "provider" to provider.name, "auth_flow" to authFlow.flowName
        )
    )

    /**
     * The new_user key is always present. For example, true gives "true", and null gives
     * "unknown".
     */
    data class GetTokenSuccess(
        val provider: LoginProvider,
        val authFlow: AuthFlow,
        val tokenType: AuthProvider,
        val isUserCreated: Boolean?,
    ) : AuthEvent(
        eventName = "fnd.auth.get_token.success",
        params = mapOf(
            "provider" to provider.name,
            "auth_flow" to authFlow.flowName,
            "token_type" to tokenType.name,
            "new_user" to (isUserCreated?.toString() ?: "unknown")
        )
    )

    data class GetTokenFailure(
        val provider: LoginProvider,
        val authFlow: AuthFlow,
        val errorCode: Int?,
        val errorDescription: String?,
    ) : AuthEvent(
        eventName = "fnd.auth.get_token.failure",
        params = mapOf(
            "provider" to provider.name,
            "auth_flow" to authFlow.flowName,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    /**
     * The tokenType argument is sent under the key original_token_type. This matches the key the
     * other refresh and SSO events use for the starting token.
     */
    data class RefreshTokenStart(
        val provider: LoginProvider?,
        val tokenType: AuthProvider,
        val trigger: UnauthorizedSource.UnauthorizedAccessSource,
        val originalTokenApp: String? = null,
    ) : AuthEvent(
        eventName = "fnd.auth.refresh_token.start",
        params = mapOf(
            "provider" to provider?.name,
            "trigger" to trigger.name,
            "original_token_type" to tokenType.name,
            "original_token_app" to (originalTokenApp ?: "unknown")
        ).filterNotNullValues()
    )

    /**
     * Both the original and the updated token type are recorded, so a change of token type during
     * a refresh shows up in one event.
     */
    data class RefreshTokenSuccess(
        val provider: LoginProvider?,
        val originalTokenType: AuthProvider,
        val updatedTokenType: AuthProvider,
        val trigger: UnauthorizedSource.UnauthorizedAccessSource
    ) : AuthEvent(
        eventName = "fnd.auth.refresh_token.success",
        params = mapOf(
            "provider" to provider?.name,
            "trigger" to trigger.name,
            "original_token_type" to originalTokenType.name,
            "updated_token_type" to updatedTokenType.name
        ).filterNotNullValues()
    )

    /**
     * Unlike the start and success events, this one does not record the trigger.
     */
    data class RefreshTokenFailure(
        val provider: LoginProvider?,
        val originalTokenType: AuthProvider,
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.refresh_token.failure",
        params = mapOf(
            "provider" to provider?.name,
            "original_token_type" to originalTokenType.name,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription,
        ).filterNotNullValues()
    )

    data class GetUserDataSuccess(
        val provider: LoginProvider,
        val authFlow: AuthFlow,
        val tokenType: AuthProvider,
    ) : AuthEvent(
        eventName = "fnd.auth.get_user_data.success",
        params = mapOf(
            "provider" to provider.name,
            "auth_flow" to authFlow.flowName,
            "token_type" to tokenType.name,
        )
    )

    data class GetUserDataFailure(
        val provider: LoginProvider,
        val authFlow: AuthFlow,
        val tokenType: AuthProvider,
        val errorCode: Int?,
        val errorDescription: String?,
    ) : AuthEvent(
        eventName = "fnd.auth.get_user_data.failure",
        params = mapOf(
            "provider" to provider.name,
            "auth_flow" to authFlow.flowName,
            "token_type" to tokenType.name,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription,
        ).filterNotNullValues()
    )

    /**
     * These two events use plain phrases with spaces as their names, not the dotted fnd.auth form.
     * Any name-based filter must match them exactly.
     */
    object ForgotPasswordTapped : AuthEvent(eventName = "forgot password")

    object ResetPasswordLinkSent : AuthEvent(eventName = "reset password link sent")

    object ForgotPassword : AuthEvent(eventName = "fnd.auth.forgot_password")

    /**
     * This event has an empty name, and its message and buttonText are not copied into params.
     * They are reachable only through the data class properties.
     */
    data class ForgotPasswordCheckEmail(val message: String, val buttonText: String) :
        AuthEvent(eventName = "")

    /**
     * The same error_code and error_description mapping is used as in the other failure events.
     * Either key is dropped when its value is null.
     */
    data class ForgotPasswordErrorEvent(
        val errorCode: Int?,
        val errorDescription: String?
    ) : AuthEvent(
        eventName = "fnd.auth.forgot_password.failure",
        params = mapOf(
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    object ForgotPasswordStart : AuthEvent(eventName = "fnd.auth.forgot_password.start")

    object ForgotPasswordSuccess : AuthEvent(eventName = "fnd.auth.forgot_password.success")

    /**
     * This is a general failure event keyed by provider and screen, separate from the
     * stage-specific failure events above.
     */
    data class AuthFailure(
        val provider: LoginProvider,
        val screen: AuthScreen,
        val errorCode: Int?,
        val errorDescription: String?,
    ) : AuthEvent(
        eventName = "fnd.auth.failure",
        params = mapOf(
            "provider" to provider.name,
            "screen" to screen.name,
            "error_code" to errorCode?.toString(),
            "error_description" to errorDescription
        ).filterNotNullValues()
    )

    /**
     * The event name is passed positionally here and no params are given, so getParams returns an
     * empty map.
     */
    object AccountCreated : AuthEvent("fnd.auth.sign_up.account_created")
}
