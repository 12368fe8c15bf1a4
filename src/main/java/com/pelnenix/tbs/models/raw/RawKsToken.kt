/*
 * Wrapper for a single nullable token string.
 */
package com.pelnenix.tbs.models.raw

data class RawKsToken(val token: String?)
