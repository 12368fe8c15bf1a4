package auth.di

import javax.inject.Inject
import javax.inject.Singleton

/**
 * RioFactory with no dependencies, scoped to one shared instance.
 */
@Singleton
class DefaultAuthProvider @Inject constructor() : RioFactory {
}
