package api

/** A server call that failed, with the error code that the call reported. */
class ApiException(message: String?, private val code: Int) : RuntimeException(message) {
    fun errorCode(): Int = code
}
