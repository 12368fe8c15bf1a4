package di

/** Hands out the current value of a setting (the remote configuration's ConfigProvider is one). */
interface ValueProvider<T> {
    fun get(): T
}
