package net.jalrinor

/**
 * ErrorMessageException
 */
class ErrorMessageException internal constructor(message: String) :
    ApiException2(message = message)
