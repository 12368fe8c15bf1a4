/*
 * Holds the fixed element and error descriptors used by the auth analytics events, and picks the
 * tracker an event reports under. Event builders take an instance for its injected
 * AnalyticsProvider. They read label and type from an ElementSpec, or level and message from an
 * ErrorSpec. They call resolveAuthState to turn an optional state name into a tracker.
 */
package auth.rio

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import models.ElementType
import models.NotificationSeverity

class AuthEventFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider,
) {

    /**
     * Each subclass is a singleton object, so two specs are equal only when they are the same
     * object, and a when over ElementSpec can list every case.
     */
    sealed class ElementSpec(
        val label: String,
        val elementType: ElementType,
    ) {
        object MfaCodeInputElement : ElementSpec(
            label = "submitted mfa code",
            elementType = ElementType.TEXT,
        )

        object SignInButtonElement : ElementSpec(
            label = "sign in",
            elementType = ElementType.BUTTON,
        )

        object SendCodeButtonElement : ElementSpec(
            label = "send code",
            elementType = ElementType.BUTTON,
        )

        object RequestNewCodeElement : ElementSpec(
            label = "request new code",
            elementType = ElementType.LINK,
        )

        object HelpLinkElement : ElementSpec(
            label = "reach out for help",
            elementType = ElementType.LINK,
        )
    }

    /**
     * Pairs a severity with the message name that MfaErrorNotificationEvent reports.
     */
    sealed class ErrorSpec(
        val level: NotificationSeverity,
        val message: String,
    ) {
        object CodeNotRecognizedError : ErrorSpec(
            level = NotificationSeverity.ERROR,
            message = "code not recognized",
        )

        object TooManyAttemptsError : ErrorSpec(
            level = NotificationSeverity.ERROR,
            message = "too many attempts",
        )
    }

    internal companion object {
        // Without a state name the default auth state is used.
        fun resolveAuthState(factory: AuthEventFactory, stateName: String?) =
            if (stateName.isNullOrEmpty()) {
                factory.rioClientCommonFactory.tracker
            } else {
                factory.rioClientCommonFactory.getTrackerFor(stateName)
            }
    }
}
