/*
 * Exposes a single coroutine dispatcher for IO work to whoever injects it.
 */
package app.faf.di

interface DispatchersProvider {
    val dispatchersIO: kotlinx.coroutines.CoroutineDispatcher
}
