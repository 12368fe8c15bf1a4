/*
 * Read-only delegate that caches the first non-null session id from its initializer under a lock.
 */
package newrelic

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegation for Session Id
 */
class SessionIdDelegate<T>(
    private val initializer: () -> T?
) : ReadOnlyProperty<Any, T> {

    private val defaultValue = "new_relic_session_id" as T
    private var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return synchronized(this) {
            // A null initializer result is not cached, so the next read calls the initializer
            // again.
            cachedValue ?: initializer()?.also { cachedValue = it } ?: defaultValue
        }
    }
}
