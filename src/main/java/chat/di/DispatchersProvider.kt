package chat.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Injecting this instead of a fixed dispatcher lets tests supply their own CoroutineDispatcher.
 */
public interface DispatchersProvider {
    public fun getDispatchersIO(): CoroutineDispatcher
}
