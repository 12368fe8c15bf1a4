package net.jalrinor

/**
 * ClientErrorException
 */
class ClientErrorException internal constructor(message: String) :
        ApiException(message = message)
