package net.jalrinor

/**
 * WrappedException
 */
class WrappedException(
        message: String? = null,
        val originalCause: Any? = null
) : ApiException(
        message = message,
        cause = originalCause as? Throwable
)
