package net.jalrinor

/**
 * ClientErrorException
 */
class ClientErrorException internal constructor(message: String) :
        ApiException2(message = message)
