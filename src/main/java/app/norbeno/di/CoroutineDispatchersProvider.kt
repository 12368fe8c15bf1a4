package app.norbeno.di

import ey.b_2

/**
 * Injected into the repository so its dispatcher can be replaced without changing the repository.
 */
interface CoroutineDispatchersProvider {
    val dispatchersIO: b_2
}
