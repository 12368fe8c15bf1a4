package com.pelnenix.utils.id_providers

/**
 * Told when DynamicSessionIdProvider starts a new session id.
 */
interface OnIdChangeListener {
    fun onIdChange()
}
