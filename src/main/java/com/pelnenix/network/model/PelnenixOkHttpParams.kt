/*
 * Bundles header values, the response cache and a connectivity check used by the client builder's
 * default setup.
 */
package com.pelnenix.network.model

import okhttp3.Cache

data class PelnenixOkHttpParams(
    val pelnenixApiHeaderParams: PelnenixApiHeaderParams,
    val cache: Cache,
    val networkStatus: (() -> Boolean),
)
