package net.jalrinor

/**
 * OperationErrorException
 */
class OperationErrorException internal constructor(
        operationName: String,
        val extensions: Map<*, *>?
) : ApiException2(message = "Operation error $operationName")
