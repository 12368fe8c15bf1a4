/*
 * Throws NoNetworkException naming the operation when no internet-capable network is current.
 */
@file:JvmName("ConnectionDataKt")

package com.pelnenix.network.connection_status

fun ConnectionData.requireNetwork(operation: String) {
    require(isInternetConnected) {
        throw NoNetworkException(operation)
    }
}
