/*
 * Either bare, or wrapping a parse failure as its cause under a fixed message.
 */
package net.jalrinor

/**
 * ResponseParseException
 */
class ResponseParseException : ApiException {
    constructor() : super()
    constructor(cause: Throwable) : super(message = "Failed to parse GraphQL http network response", cause = cause)
}
