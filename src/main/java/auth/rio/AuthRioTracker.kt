/*
 * Listens for auth events and handles each one in two steps. First it logs the event's name and
 * params to the analytics tracker, then it hands a matching clickstream event to
 * rioSDK.addListener. onEvent maps AuthEvent values with AuthRioEventFactory, and onError maps
 * AuthEvent3 MFA values with the injected AuthEventFactory. Each mapping is a when expression with
 * no else branch, so it must name every subtype. Subtypes with nothing to build map to
 * ClickstreamEvent.noOp, which is still passed to addListener.
 */
package auth.rio

import app.analytics.AnalyticsSession
import app.rio.events.ClickstreamEvent
import app.rio.events.SignInSuccess as SignInSuccessEvent
import auth.events.AuthEvent
import auth.events.AuthEvent2
import auth.events.AuthEvent3
import auth.events.LoginProvider
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.RioSignInSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioSignInData
import models.AuthProviderType
import models.PageType
import javax.inject.Inject
import auth.events.Listener

/**
 * The two factories are the receivers of the mappings below, and every built event, noOp included,
 * goes to rioSDK.
 */
class AuthRioTracker @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val mfaRioEventFactory: AuthEventFactory,
    val authRioEventFactory: AuthRioEventFactory,
    val rioSDK: AnalyticsSession,
) :
    Listener {
    override fun onEvent(authEvent: AuthEvent) {
        // This runs before the mapping, so the tracker sees every AuthEvent, including those that
        // map to noOp below.
        analyticsService.trackEvent(authEvent.getEventName(), authEvent.getParams())
        rioSDK.addListener(
            authRioEventFactory.run {
                // For SignInSuccess the provider is converted twice, once for the sign-in data and
                // once for the content entity, so both carry the same AuthProviderType.
                when (authEvent) {
                    is AuthEvent.SignInSuccess -> SignInSuccessEvent(
                        rioClientCommonFactory.tracker,
                        rioClientCommonFactory.eventTracker,
                        RioSignInSuccessData(
                            RioSignInData(AuthRioEventFactory.toAuthProvider(authEvent.provider)),
                            AuthRioEventFactory.createAuthContentEntity(
                                AuthRioEventFactory.toAuthProvider(authEvent.provider)
                            )
                        )
                    )

                    is AuthEvent.AccountCreated -> ClickstreamEvent.noOp

                    // Branches without is compare against singleton values by equality; branches
                    // with is match subtypes whose fields the branch reads.
                    AuthEvent.SignInStart -> ClickstreamEvent.noOp
                    AuthEvent.SignUpStart -> ClickstreamEvent.noOp
                    is AuthEvent.SignUpSuccess -> ClickstreamEvent.noOp

                    is AuthEvent.CreateAccountFailure -> ClickstreamEvent.noOp
                    is AuthEvent.SocialLoginFailure -> ClickstreamEvent.noOp
                    is AuthEvent.SocialLoginStart -> ClickstreamEvent.noOp
                    is AuthEvent.SocialLoginSuccess -> ClickstreamEvent.noOp
                    is AuthEvent.GetTokenFailure -> ClickstreamEvent.noOp
                    is AuthEvent.GetTokenStart -> ClickstreamEvent.noOp
                    is AuthEvent.GetTokenSuccess -> ClickstreamEvent.noOp
                    is AuthEvent.GetUserDataFailure -> ClickstreamEvent.noOp
                    is AuthEvent.GetUserDataSuccess -> ClickstreamEvent.noOp
                    is AuthEvent.RefreshTokenFailure -> ClickstreamEvent.noOp
                    is AuthEvent.RefreshTokenStart -> ClickstreamEvent.noOp
                    is AuthEvent.RefreshTokenSuccess -> ClickstreamEvent.noOp
                    AuthEvent.SsoAccountDetected -> ClickstreamEvent.noOp
                    AuthEvent.SsoSignInStart -> ClickstreamEvent.noOp
                    is AuthEvent.SSOSignInFailure -> ClickstreamEvent.noOp
                    is AuthEvent.SSOSignInSuccess -> ClickstreamEvent.noOp
                    AuthEvent.SsoManageAccountTap -> ClickstreamEvent.noOp
                    is AuthEvent.ForceSignedOut -> ClickstreamEvent.noOp
                    is AuthEvent.ForgotPasswordErrorEvent -> ClickstreamEvent.noOp
                    is AuthEvent.ForgotPasswordStart -> ClickstreamEvent.noOp
                    is AuthEvent.ForgotPasswordSuccess -> ClickstreamEvent.noOp
                    // The two sheet events and EmptyEventHolder each build a captcha event from
                    // the factory alone, so no data from the AuthEvent goes into them.
                    AuthEvent.AuthSheetDismissed -> CaptchaSuccessNotification(this)
                    AuthEvent.AuthSheetShown -> CaptchaViewEvent(this)
                    is AuthEvent.EmptyEventHolder -> CaptchaFailureEvent(this)
                    is AuthEvent.AuthModeFlip -> {
                        LinkTapEvent(this, authEvent)
                    }

                    is AuthEvent.AuthFailure -> FndAuthFailureEvent(this, authEvent)
                    // The default and screen action taps both log a generic Pelnenix "auth action"
                    // tap. They differ only in the view name passed as screen.
                    AuthEvent.ActionButtonTapped.DefaultActionButtonTapped -> AuthRioEventFactory.createAuthActionEvent(
                        this,
                        AuthProviderType.PELNENIX,
                        AuthEvent2.SignIn.name
                    )

                    AuthEvent.ActionButtonTapped.ScreenActionButtonTapped -> AuthRioEventFactory.createAuthActionEvent(
                        this,
                        AuthProviderType.PELNENIX,
                        AuthEvent2.OnboardingWelcome.name
                    )

                    // This is built directly rather than through createAuthActionEvent because
                    // that helper fixes the element name to "auth action"; here the names describe
                    // the email sign-in button.
                    AuthEvent.ActionButtonTapped.ProviderActionButtonTapped -> AuthActionTapEvent(
                        this,
                        "sign in with email",
                        AuthProviderType.PELNENIX,
                        "tap sign in with email",
                        AuthEvent2.OnboardingWelcome.name
                    )

                    is AuthEvent.ActionButtonTapped.SocialTap -> AuthRioEventFactory.createAuthActionEvent(
                        this,
                        AuthRioEventFactory.toAuthProvider(authEvent.provider),
                        authEvent.screen.name
                    )

                    is AuthEvent.LegalLinkTap -> SignInHelpTapEvent(this, authEvent)

                    is AuthEvent.OpenAction -> ElementTapEvent(
                        this,
                        authEvent,
                        authEvent.detail?.let { detail ->
                            PageType.values().find { it.toString() == detail }
                        }
                    )

                    is AuthEvent.ScreenOpen.Welcome -> SignInViewEvent(
                        this,
                        "view app onboarding welcome page",
                        "app onboarding welcome page"
                    )

                    is AuthEvent.ScreenOpen.SignIn -> SignInViewEvent(
                        this,
                        null,
                        "sign_in"
                    )

                    is AuthEvent.ScreenOpen.SignUp -> SignInViewEvent(
                        this,
                        null,
                        "sign_up"
                    )
                    is AuthEvent.ForgotPassword -> {
                        ForgotPasswordLinkTapEvent(this)
                    }
                    is AuthEvent.ForgotPasswordTapped -> {
                        // Reuses SignInViewEvent with a null second argument, as the SignIn and
                        // SignUp screen opens do, with "forgot password" as the last argument.
                        SignInViewEvent(
                            this,
                            null,
                            "forgot password"
                        )
                    }

                    is AuthEvent.ForgotPasswordCheckEmail -> {
                        // The button text and message come from the event, so this is the only
                        // forgot-password branch here that passes event data on.
                        ForgotPasswordButtonEvent(this, authEvent.buttonText, authEvent.message)
                    }

                    is AuthEvent.ResetPasswordLinkSent -> {
                        ResetLinkSentEvent(this)
                    }
                }
            }
        )
    }

    /**
     * Follows the same two steps as onEvent: the tracker gets eventName and params first, then the
     * mapped event goes to rioSDK. Here the receiver of run, and so every this, is
     * mfaRioEventFactory, the same object passed explicitly in the first branch.
     */
    override fun onError(event: AuthEvent3) {
        analyticsService.trackEvent(event.eventName, event.params)
        rioSDK.addListener(
            mfaRioEventFactory.run {
                // Each MFA dialog-shown event maps to AuthStateViewEvent, while the started,
                // canceled and failed events map to noOp.
                when (event) {
                    is AuthEvent3.MfaEnrollChallengeDialogShown -> {
                        // The view name depends on the provider. Pelnenix gets the bare modal name,
                        // and each social provider gets a suffix. This when is exhaustive, so a
                        // new LoginProvider needs a name here.
                        AuthStateViewEvent(
                            mfaRioEventFactory,
                            event.userUUID,
                            when (event.provider) {
                                LoginProvider.Apple -> "mfa hard login modal - social Apple"
                                LoginProvider.Pelnenix -> "mfa hard login modal"
                                LoginProvider.Facebook -> "mfa hard login modal - social Facebook"
                                LoginProvider.Google -> "mfa hard login modal - social Google"
                            }
                        )
                    }

                    is AuthEvent3.MfaEnrollChallengeActionButtonTapped -> {
                        // The ElementSpec argument selects the element. It is
                        // SendCodeButtonElement here; the branches below use
                        // RequestNewCodeElement, SignInButtonElement and HelpLinkElement.
                        ElementTapEvent2(
                            this,
                            event.userUUID,
                            AuthEventFactory.ElementSpec.SendCodeButtonElement,
                            event.screen
                        )
                    }
                    is AuthEvent3.MfaEnrollChallengeFailure -> {
                        // Enrol challenge failure and success reach only analyticsService; rioSDK
                        // gets noOp.
                        ClickstreamEvent.noOp
                    }
                    is AuthEvent3.MfaEnrollChallengeSuccess -> {
                        ClickstreamEvent.noOp
                    }
                    is AuthEvent3.MfaEnterCodeDialogShown -> {
                        // The enrol challenge dialog picks its view name from the provider, but
                        // the enter-code dialog uses event.screen as given.
                        AuthStateViewEvent(this, event.userUUID, event.screen)
                    }
                    is AuthEvent3.MfaCodeConfirmed -> {
                        // A confirmed code is logged as an ElementTypedEvent on
                        // MfaCodeInputElement, not as a tap.
                        ElementTypedEvent(
                            this,
                            event.userUUID,
                            AuthEventFactory.ElementSpec.MfaCodeInputElement,
                            event.screen
                        )
                    }
                    is AuthEvent3.MfaRequestNewCode -> {
                        ElementTapEvent2(
                            this,
                            event.userUUID,
                            AuthEventFactory.ElementSpec.RequestNewCodeElement,
                            event.screen
                        )
                    }
                    is AuthEvent3.MfaSendCodeFailure.MfaSendCodeFailureDetails -> {
                        // Of the three send-code failure cases, only the one carrying details maps
                        // to noOp. Empty maps to TooManyAttemptsError and NoDetails to
                        // CodeNotRecognizedError.
                        ClickstreamEvent.noOp
                    }
                    is AuthEvent3.MfaSendCodeFailure.MfaSendCodeFailureEmpty -> {
                        MfaErrorNotificationEvent(
                            this,
                            event.userUUID,
                            AuthEventFactory.ErrorSpec.TooManyAttemptsError,
                            event.screen
                        )
                    }
                    is AuthEvent3.MfaSendCodeFailure.MfaSendCodeFailureNoDetails -> {
                        MfaErrorNotificationEvent(
                            this,
                            event.userUUID,
                            AuthEventFactory.ErrorSpec.CodeNotRecognizedError,
                            event.screen
                        )
                    }
                    is AuthEvent3.MfaSuccess -> {
                        // Of the MFA success branches, only MfaSuccess builds an event;
                        // MfaEnrollChallengeSuccess maps to noOp.
                        MfaVerificationSuccessEvent(this, event.userUUID, event.screen)
                    }

                    is AuthEvent3.MfaCanceled -> {
                        ClickstreamEvent.noOp
                    }

                    is AuthEvent3.MfaFailed -> {
                        ClickstreamEvent.noOp
                    }
                    is AuthEvent3.MfaStarted -> {
                        ClickstreamEvent.noOp
                    }
                    is AuthEvent3.MfaForceReLoginDialogShown -> {
                        // The force re-login dialog branches pass null where the other MFA
                        // branches pass event.userUUID.
                        AuthStateViewEvent(this, null, event.screen)
                    }
                    is AuthEvent3.MfaForceReLoginDialogCanceled -> {
                        ClickstreamEvent.noOp
                    }
                    is AuthEvent3.MfaForceReLoginDialogSignInTapped -> {
                        ElementTapEvent2(
                            this,
                            null,
                            AuthEventFactory.ElementSpec.SignInButtonElement,
                            event.screen
                        )
                    }
                    is AuthEvent3.MfaFaqTapped -> {
                        ElementTapEvent2(
                            this,
                            event.userUUID,
                            AuthEventFactory.ElementSpec.HelpLinkElement,
                            event.screen
                        )
                    }
                }
            }
        )
    }
}
