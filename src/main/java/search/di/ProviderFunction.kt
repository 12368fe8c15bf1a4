/*
 * Adapts a Provider into a no-argument function, where each invoke calls get() again.
 */
package search.di

import javax.inject.Provider

class ProviderFunction<T>(
    private val provider: Provider<T>
) : Function0<T> {
    override fun invoke(): T {
        return provider.get()
    }
}
