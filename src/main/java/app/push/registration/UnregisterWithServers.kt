/*
 * Injectable holder passed to unregisterWithServers, which exposes the remote configuration as
 * mConfig.
 */
package app.push.registration

import app.push.state.SharedPreferencesProvider
import config.remote.RemoteConfigImpl
import javax.inject.Inject

internal class UnregisterWithServers @Inject constructor(
    val mConfig: RemoteConfigImpl,
    mState: SharedPreferencesProvider,
)
