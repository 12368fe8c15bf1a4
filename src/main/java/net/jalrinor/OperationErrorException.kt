package net.jalrinor

/**
 * OperationErrorException
 */
class OperationErrorException internal constructor(
        operationName: String,
        val extensions: Map<*, *>?
) : ApiException(message = "Operation error $operationName")
