package net.jalrinor

/**
 * ErrorMessageException
 */
class ErrorMessageException internal constructor(message: String) :
    ApiException(message = message)
