/*
 * Reports that the named operation needs a connection, as an IllegalArgumentException.
 */
package com.pelnenix.network.connection_status

class NoNetworkException(operation: String) : IllegalArgumentException("$operation requires network connection")
