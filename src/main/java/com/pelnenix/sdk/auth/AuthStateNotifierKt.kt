@file:JvmName("AuthStateNotifierKt")

package com.pelnenix.sdk.auth

/**
 * Recomputed from isLoggedIn() on every read. Nothing is cached.
 */
val UserService.authState: AuthStateNotifier.AuthState get() = if (isLoggedIn()) AuthStateNotifier.AuthState.Authorized else AuthStateNotifier.AuthState.Unauthorized
