/*
 * An ApiException with null message and cause, exposing an empty companion object.
 */
package net.jalrinor

/**
 * ExceptionFactory
 */
class ExceptionFactory : ApiException() {
    companion object
}
