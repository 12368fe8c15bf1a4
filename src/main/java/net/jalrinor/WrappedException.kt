package net.jalrinor

/**
 * WrappedException
 */
class WrappedException(
        message: String? = null,
        val originalCause: Any? = null
) : ApiException2(
        message = message,
        cause = originalCause as? Throwable
)
