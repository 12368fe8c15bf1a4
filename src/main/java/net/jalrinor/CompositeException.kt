/*
 * second becomes the cause and is also added as suppressed, next to first. Null arguments are
 * skipped.
 */
package net.jalrinor

/**
 * CompositeException
 */
class CompositeException(first: Throwable?, second: Throwable?) : ApiException(message = "multiple exceptions happened", cause = second) {
    init {
        if (first != null) addSuppressed(first)
        if (second != null) addSuppressed(second)
    }
}
