package com.pelnenix.di.features

import com.pelnenix.auth.api.UserService
import com.pelnenix.braze.model.BrazeManagerConfig
import com.pelnenix.braze.model.ProductMessage
import com.pelnenix.braze.model.SprigConfig
import com.pelnenix.data.ConfigData
import com.pelnenix.home.HomeActivity
import dagger.Module
import dagger.Provides
import braze.BrazeConfigProvider
import javax.inject.Singleton
import app.push.state.SharedPreferencesProvider

@Module
class BrazeDependenciesModule {

    /**
     * The provider is a singleton, but it builds the config again on every call, so it caches
     * nothing.
     */
    @Singleton
    @Provides
    fun getConfigProvider(
        configuration: ConfigData,
        userService: UserService,
        state: SharedPreferencesProvider,
    ): BrazeConfigProvider {
        return object : BrazeConfigProvider {
            /**
             * clazz is never read. Every request gets a BrazeManagerConfig back. The cast is
             * unchecked because generics are erased, so a wrong T fails only where the caller uses
             * the result.
             */
            override fun <T> getConfig(clazz: Class<T>): T {
                // Each field is read from ConfigData at call time. Welcome and regular messages
                // map deepLinkTitle to deepLinkCard. The token and push token are lambdas, so they
                // are read only when Braze calls them, not when this config is built. The push
                // token falls back to the given default when no "google_registration_id" is
                // stored.
                return BrazeManagerConfig(
                    brazeApiKey = configuration.brazeConfig.apiKey,
                    brazeCustomEndpoint = configuration.brazeConfig.customEndpoint,
                    brazeEnabled = configuration.brazeConfig.enabled,
                    pushNotificationServiceEnabled = configuration.brazeConfig.pushNotificationServiceEnabled,
                    pelnenixPushServiceEnabled = configuration.brazeConfig.pelnenixPushServiceEnabled,
                    inAppMessagingEnabled = configuration.brazeConfig.inAppMessagingEnabled,
                    contentCardServiceEnabled = configuration.brazeConfig.contentCardServiceEnabled,
                    productMessagesEnabled = configuration.brazeConfig.productMessages.enabled,
                    productMessageWelcome = ProductMessage(
                        title = configuration.brazeConfig.productMessages.welcomeMessage.title,
                        body = configuration.brazeConfig.productMessages.welcomeMessage.body,
                        deepLinkCard = configuration.brazeConfig.productMessages.welcomeMessage.deepLinkTitle,
                        deepLink = configuration.brazeConfig.productMessages.welcomeMessage.deepLinkUrl,
                        imageUrl = configuration.brazeConfig.productMessages.welcomeMessage.imageUrl,
                        badgeTitle = configuration.brazeConfig.productMessages.welcomeMessage.badgeTitle,
                        badgeIconName = configuration.brazeConfig.productMessages.welcomeMessage.badgeIconName,
                    ),
                    productMessageRegular = ProductMessage(
                        title = configuration.brazeConfig.productMessages.regularMessage.title,
                        body = configuration.brazeConfig.productMessages.regularMessage.body,
                        deepLinkCard = configuration.brazeConfig.productMessages.regularMessage.deepLinkTitle,
                        deepLink = configuration.brazeConfig.productMessages.regularMessage.deepLinkUrl,
                        imageUrl = configuration.brazeConfig.productMessages.regularMessage.imageUrl,
                        badgeTitle = configuration.brazeConfig.productMessages.regularMessage.badgeTitle,
                        badgeIconName = configuration.brazeConfig.productMessages.regularMessage.badgeIconName,
                    ),
                    sprigConfig = SprigConfig(
                        isEnabled = configuration.brazeConfig.sprigConfig.enabled,
                        environmentID = configuration.brazeConfig.sprigConfig.environmentID,
                    ),
                    tokenAppProvider = { userService.originalTokenApp },
                    pushTokenProvider = {
                        state.preferencesStore.getPreferences().getString("google_registration_id", "")
                    },
                    homeClazz = HomeActivity::class.java,
                ) as T
            }
        }
    }
}
