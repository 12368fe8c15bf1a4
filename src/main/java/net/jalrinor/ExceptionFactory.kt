package net.jalrinor

/**
 * ExceptionFactory
 */
class ExceptionFactory : ApiException2() {
    /**
     * This empty companion lets extension functions be declared on ExceptionFactory.Companion.
     */
    companion object
}
