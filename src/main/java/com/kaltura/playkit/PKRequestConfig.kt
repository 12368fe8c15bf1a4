/*
 * Holds the network settings for a request: whether redirects may cross protocols, read and
 * connect timeouts in milliseconds, and a retry count. A config is made either through the
 * constructor, whose Java overloads fill in the defaults, or through the fluent Builder.
 */
package com.kaltura.playkit

data class PKRequestConfig @JvmOverloads constructor(
    var crossProtocolRedirectEnabled: Boolean = false,
    var readTimeoutMs: Int = 8000,
    var connectTimeoutMs: Int = 8000,
    var maxRetries: Int = 0
) {

    /**
     * Starts from the same defaults as the constructor (8000 ms timeouts, 0 retries, redirects
     * off). Each setter returns this Builder for chaining, and build copies the current values
     * into a new config.
     */
    class Builder {
        private var crossProtocolRedirectEnabled: Boolean = false
        private var readTimeoutMs: Int = 8000
        private var connectTimeoutMs: Int = 8000
        private var maxRetries: Int = 0

        fun setCrossProtocolRedirectEnabled(crossProtocolRedirectEnabled: Boolean): Builder =
            apply { this.crossProtocolRedirectEnabled = crossProtocolRedirectEnabled }

        fun setReadTimeoutMs(readTimeoutMs: Int): Builder =
            apply { this.readTimeoutMs = readTimeoutMs }

        fun setConnectTimeoutMs(connectTimeoutMs: Int): Builder =
            apply { this.connectTimeoutMs = connectTimeoutMs }

        fun setMaxRetries(maxRetries: Int): Builder =
            apply { this.maxRetries = maxRetries }

        fun build(): PKRequestConfig =
            PKRequestConfig(crossProtocolRedirectEnabled, readTimeoutMs, connectTimeoutMs, maxRetries)

    }


}
