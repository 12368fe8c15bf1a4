/*
 * Closed set of two authentication backends, each with its header string.
 */
package com.pelnenix.sdk.auth.config

sealed class BackendType private constructor(val headerValue: String) {
    object Auth0 : BackendType("auth0")
    object Apigee : BackendType("apigee")
}
