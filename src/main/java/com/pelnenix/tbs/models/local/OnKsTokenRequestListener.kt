/*
 * Callback pair that delivers either a token string or an error message.
 */
package com.pelnenix.tbs.models.local

interface OnKsTokenRequestListener {
    fun onSuccess(token: String)
    fun onError(error: String)
}
