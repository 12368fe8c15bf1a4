/*
 * Holds a shared function that discards its argument and always returns null.
 */
package app.search.mathkeyboard

internal val NullResultLambda: Function1<Any?, Any?> = { _ -> null }
