package prep

/** A load's state: loading (with what is cached), done with its data, or failed with its error. */
data class PrepResult<out T>(val status: Status, val data: T?, val error: Throwable?) {
    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        fun <T> loading(data: T? = null) = PrepResult(Status.LOADING, data, null)
        fun <T> success(data: T) = PrepResult(Status.SUCCESS, data, null)
        fun <T> error(error: Throwable, data: T? = null) = PrepResult(Status.ERROR, data, error)
    }
}
