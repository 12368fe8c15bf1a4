/*
 * Contract the authenticator uses to filter URLs, read the current token and refresh it.
 */
package com.pelnenix.network.auth

import kotlinx.coroutines.CoroutineScope

interface AuthTokenProvider {
    val authIOScope: CoroutineScope
    fun shouldResolveRequest(url: String): Boolean

    fun getToken(): String?

    suspend fun refreshToken(): String?
}
