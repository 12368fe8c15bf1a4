/*
 * Holds either loaded remote config backdoor data or the empty state.
 */
package remoteconfig.backdoor.ui

import remoteconfig.backdoor.data.RemoteConfigBackdoorData

sealed class ConfigState {

    data class Data(val configData: RemoteConfigBackdoorData) : ConfigState()
    object ConfigEmpty : ConfigState()

}
