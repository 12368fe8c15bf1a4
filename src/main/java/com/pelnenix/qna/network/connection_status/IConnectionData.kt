/*
 * Common contract for connection strategies: a stream of internet state plus two synchronous
 * checks.
 */
package com.pelnenix.qna.network.connection_status

import kotlinx.coroutines.flow.Flow

internal interface IConnectionData {
    val internetConnected: Flow<Boolean>
    fun isInternetConnected(): Boolean
    fun isWifiConnected(): Boolean
}
