/*
 * Exposes a read-only session identifier string to any code that needs it.
 */
package com.pelnenix.analytics.api

interface SessionIdProvider {
    val sessionId: String
}
