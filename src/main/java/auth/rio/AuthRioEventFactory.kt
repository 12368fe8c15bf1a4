/*
 * Holds the injected analytics provider, config, tracker and context that the auth event classes
 * receive as their factory. Its companion has helpers that map login providers and build shared
 * event parts, so they work without an instance.
 */
package auth.rio

import android.content.Context
import app.analytics.AnalyticsProvider
import app.config3.AppConfig
import auth.events.LoginProvider
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.objects.RioAuthMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import models.AuthProviderType
import javax.inject.Inject

class AuthRioEventFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider,
    val appBuildConfig: AppConfig,
    val analyticsService: AnalyticsTracker,
    val context: Context,
) {
    companion object {
        /**
         * This when has no else branch, so a new LoginProvider value fails to compile until it is
         * mapped here.
         */
        fun toAuthProvider(provider: LoginProvider) = when (provider) {
            LoginProvider.Pelnenix -> AuthProviderType.PELNENIX
            LoginProvider.Apple -> AuthProviderType.APPLE
            LoginProvider.Google -> AuthProviderType.GOOGLE
            LoginProvider.Facebook -> AuthProviderType.FACEBOOK
        }

        fun createAuthContentEntity(provider: AuthProviderType) =
            RioContentEntity(contentMetadata = RioContentMetadata(auth = RioAuthMetadata(provider)))

        /**
         * The element name is fixed to "auth action" and the event name to "tap auth action"; only
         * provider and screen vary.
         */
        fun createAuthActionEvent(
            factory: AuthRioEventFactory,
            provider: AuthProviderType,
            screen: String
        ) =
            AuthActionTapEvent(factory, "auth action", provider, "tap auth action", screen)

    }
}
