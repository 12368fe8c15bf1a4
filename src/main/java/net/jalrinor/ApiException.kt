/*
 * Base of these errors. The no-argument form leaves message and cause null.
 */
package net.jalrinor

/**
* ApiException
*/
open class ApiException : RuntimeException {
    constructor() : this(message = null, cause = null)
    constructor(message: String?, cause: Throwable? = null) : super(message, cause)
}
