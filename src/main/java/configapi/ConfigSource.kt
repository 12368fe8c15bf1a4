package configapi

/**
 * One typed config: get() reads what is at hand now (defaults, environment and the last cached
 * remote values); fetch() waits for the latest remote values.
 */
interface ConfigSource<T> {
    fun get(): T

    suspend fun fetch(): T
}
