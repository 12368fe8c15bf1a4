package auth.di

import clientcommon.ClientCommonAuthFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, exposing the injected factory as an AuthProvider.
 */
@Singleton
class ClientCommonAuthProvider @Inject constructor(
    val clientCommonFactory: ClientCommonAuthFactory,
) : AuthProvider
