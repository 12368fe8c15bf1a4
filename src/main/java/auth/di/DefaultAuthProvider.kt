package auth.di

import javax.inject.Inject
import javax.inject.Singleton

/**
 * AuthProvider with no dependencies, scoped to one shared instance.
 */
@Singleton
class DefaultAuthProvider @Inject constructor() : AuthProvider {
}
