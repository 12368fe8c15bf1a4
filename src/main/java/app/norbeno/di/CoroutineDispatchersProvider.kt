/*
 * Declares the single source of the IO coroutine dispatcher for injection.
 */
package app.norbeno.di

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchersProvider {
    val dispatchersIO: CoroutineDispatcher
}
