/*
 * Injectable bundle of remote config and preferences state, passed whole to registerWithServers.
 */
package app.push.registration

import app.push.state.SharedPreferencesProvider
import config.remote.RemoteConfigImpl
import javax.inject.Inject

internal class RegisterWithServers @Inject constructor(
    val mConfig: RemoteConfigImpl,
    val mState: SharedPreferencesProvider,
)
