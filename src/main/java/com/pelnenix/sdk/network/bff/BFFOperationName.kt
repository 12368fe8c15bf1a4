package com.pelnenix.sdk.network.bff

/**
 * Mark retrofit method with this annotation in case BFF is used with a request method that requires a request body.
 * In this case the request body is wrapped into a GraphQL body and the response is unwrapped.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BFFOperationName(val value: String)
