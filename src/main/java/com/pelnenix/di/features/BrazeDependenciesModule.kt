/*
 * Supplies Braze with its settings by turning the app's ConfigData, the signed-in user's token and
 * a stored push registration id into a BrazeManagerConfig. Dagger keeps a single
 * BrazeConfigProvider, but the config object is rebuilt on every getConfig call. Changes in
 * ConfigData therefore reach Braze the next time it asks. The welcome and regular product messages
 * copy the same seven fields, each from its own section of the product message settings.
 */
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

/**
 * Singleton scope gives one provider per component. That provider holds on to configuration,
 * userService and state so that later getConfig calls can read them.
 */
@Module
class BrazeDependenciesModule {

    @Singleton
    @Provides
    fun getConfigProvider(
        configuration: ConfigData,
        userService: UserService,
        state: SharedPreferencesProvider,
    ): BrazeConfigProvider {
        // The anonymous provider only captures the three injected objects. Building it reads
        // nothing from them, so it can be created before the config or the user is ready.
        return object : BrazeConfigProvider {
            /**
             * The clazz argument is not read. Every call returns a new BrazeManagerConfig cast to
             * the caller's T. userIdentifierProvider yields originalTokenApp from UserService, and
             * HomeActivity is passed as backStackOnDeepLinkActivityClass. Sprig gets only its
             * enabled flag and environmentID. productMessageEnabled comes from the productMessages
             * section, not from the top-level Braze flags.
             */
            override fun <T> getConfig(clazz: Class<T>): T {
                // Each field is read from ConfigData at call time. The token and push token are lambdas, so they
                // are read only when Braze calls them, not when this config is built. The push
                // token falls back to the given default when no "google_registration_id" is
                // stored.
                return BrazeManagerConfig(
                    apiKey = configuration.brazeConfig.apiKey,
                    customEndpoint = configuration.brazeConfig.customEndpoint,
                    brazeEnabled = configuration.brazeConfig.enabled,
                    pushNotificationServiceEnabled = configuration.brazeConfig.pushNotificationServiceEnabled,
                    pelnenixPushServiceEnabled = configuration.brazeConfig.pelnenixPushServiceEnabled,
                    inAppMessagingEnabled = configuration.brazeConfig.inAppMessagingEnabled,
                    contentCardServiceEnabled = configuration.brazeConfig.contentCardServiceEnabled,
                    productMessageEnabled = configuration.brazeConfig.productMessages.enabled,
                    welcomeProductMessage = ProductMessage(
                        title = configuration.brazeConfig.productMessages.welcomeMessage.title,
                        body = configuration.brazeConfig.productMessages.welcomeMessage.body,
                        deepLinkTitle = configuration.brazeConfig.productMessages.welcomeMessage.deepLinkTitle,
                        deepLinkUrl = configuration.brazeConfig.productMessages.welcomeMessage.deepLinkUrl,
                        imageUrl = configuration.brazeConfig.productMessages.welcomeMessage.imageUrl,
                        badgeTitle = configuration.brazeConfig.productMessages.welcomeMessage.badgeTitle,
                        badgeIconName = configuration.brazeConfig.productMessages.welcomeMessage.badgeIconName,
                    ),
                    regularProductMessage = ProductMessage(
                        title = configuration.brazeConfig.productMessages.regularMessage.title,
                        body = configuration.brazeConfig.productMessages.regularMessage.body,
                        deepLinkTitle = configuration.brazeConfig.productMessages.regularMessage.deepLinkTitle,
                        deepLinkUrl = configuration.brazeConfig.productMessages.regularMessage.deepLinkUrl,
                        imageUrl = configuration.brazeConfig.productMessages.regularMessage.imageUrl,
                        badgeTitle = configuration.brazeConfig.productMessages.regularMessage.badgeTitle,
                        badgeIconName = configuration.brazeConfig.productMessages.regularMessage.badgeIconName,
                    ),
                    sprigConfig = SprigConfig(
                        enabled = configuration.brazeConfig.sprigConfig.enabled,
                        environmentID = configuration.brazeConfig.sprigConfig.environmentID,
                    ),
                    userIdentifierProvider = { userService.originalTokenApp },
                    googleToken = {
                        state.preferencesStore.getPreferences().getString("google_registration_id", "")
                    },
                    backStackOnDeepLinkActivityClass = HomeActivity::class.java,
                ) as T
            }
        }
    }
}
