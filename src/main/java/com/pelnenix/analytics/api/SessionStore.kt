/*
 * Holds session state: an id, an active flag and attributes, plus string lookup by key, flag
 * checks against a parameter map, and reset.
 */
package com.pelnenix.analytics.api

interface SessionStore {
    val sessionId: String
    fun setSessionId(sessionId: String)
    fun setSessionActive(isActive: Boolean)
    fun setSessionAttributes(attributes: Map<String, String>)
    fun getSessionAttributes(): Map<String, Any?>
    fun hasSessionFlag(key: String, params: HashMap<String, Any?>): Boolean
    fun readString(key: String): String
    fun resetSession()
}
