/*
 * Minutes of inactivity after which DynamicSessionIdProvider issues a new session id.
 */
package com.pelnenix.utils.id_providers

internal const val DYNAMIC_SESSION_ID_MINUTES_TIMEOUT: Long = 30
