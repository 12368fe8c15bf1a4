package errors

/** A screen that tells the user of an error that has no handling of its own. */
interface GeneralErrorHandler {
    fun onGeneralError()
}
