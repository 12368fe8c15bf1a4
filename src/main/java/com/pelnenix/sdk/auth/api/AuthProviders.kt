package com.pelnenix.sdk.auth.api

import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.FacebookService
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthServices.Credential
import com.pelnenix.sdk.auth.api.AuthServices.Providers
import com.pelnenix.sdk.auth.api.AuthServices.Providers.Anonymous
import com.pelnenix.sdk.auth.api.AuthServices.Providers.Apple
import com.pelnenix.sdk.auth.api.AuthServices.Providers.Pelnenix
import com.pelnenix.sdk.auth.api.AuthServices.Providers.Facebook
import com.pelnenix.sdk.auth.api.AuthServices.Providers.Google
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthProvider
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthProvider
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthProvider
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthProvider
import com.pelnenix.sdk.auth.network.SuperAuthApi

/**
 * One provider instance per Providers value is built up front, so get returns the same instance on
 * every call.
 */
internal class AuthProviders(
        authApi: SuperAuthApi,
        userServiceApi: UserServiceApi,
        pelnenixAccountManager: PelnenixAccountManager,
        facebookService: FacebookService,
        signinAnalytics: AuthAnalytics
) {
    private var authProvidersMap = HashMap<Providers, AuthProvider>()

    init {
        authProvidersMap[Pelnenix] = PelnenixAuthProvider(authApi, userServiceApi, pelnenixAccountManager, signinAnalytics)
        authProvidersMap[Facebook] = FacebookAuthProvider(authApi, facebookService, userServiceApi, pelnenixAccountManager, signinAnalytics)
        authProvidersMap[Google] = GoogleAuthProvider(authApi, userServiceApi, pelnenixAccountManager, signinAnalytics)
        authProvidersMap[Apple] = AppleAuthProvider(authApi, userServiceApi, pelnenixAccountManager, signinAnalytics)
        // Anonymous gets a second PelnenixAuthProvider instance, separate from the Pelnenix entry.
        authProvidersMap[Anonymous] = PelnenixAuthProvider(authApi, userServiceApi, pelnenixAccountManager, signinAnalytics)
    }

    /**
     * With no argument this returns the Pelnenix provider. A null argument fails at provider!! with a
     * NullPointerException instead of this message.
     */
    fun get(provider: Providers? = Pelnenix): AuthProvider {
        return authProvidersMap[provider] ?: throw kotlin.RuntimeException("No implementation for auth provider ${provider!!.name}")
    }

    fun get(credential: Credential): AuthProvider {
        // Email and password credentials go to the Pelnenix entry, never to Anonymous. Each other
        // credential type maps to the provider of the same name.
        return when(credential ) {
            is Credential.EmailPassword -> authProvidersMap[Pelnenix]
            is Credential.Facebook -> authProvidersMap[Facebook]
            is Credential.Google -> authProvidersMap[Google]
            is Credential.Apple -> authProvidersMap[Apple]
        } ?: throw IllegalArgumentException("No implementation for credential type $credential")
    }
}
