/*
 * Injectable singleton with no members or constructor dependencies.
 */
package auth.facebook

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookLoginHelper @Inject constructor() {
}
