@file:JvmName("AuthStateNotifierKt")

package com.pelnenix.sdk.auth

/**
 * Recomputed from isSignedIn() on every read. Nothing is cached.
 */
val UserService.authState: AuthStateNotifier.AuthState get() = if (isSignedIn()) AuthStateNotifier.AuthState.Authorized else AuthStateNotifier.AuthState.Unauthorized
