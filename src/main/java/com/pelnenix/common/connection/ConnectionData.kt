package com.pelnenix.common.connection

/**
 * Interface for internally connection data related functions of app lifecycle.
 */
interface ConnectionData {

    /**
     * Returns whether the app currently has connection.
     */
    val isConnected: Boolean

    /**
     * Returns whether the app currently has wifi connection.
     */
    val isWifi: Boolean
}
