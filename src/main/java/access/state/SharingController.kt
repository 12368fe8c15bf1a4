/*
 * Contract for account-sharing control: it exposes the current AccessState as a StateFlow plus
 * one-shot events, acts on AccessInfo, and can reset state or create a session snapshot for a
 * device list.
 */
package access.state

import androidx.lifecycle.LiveData
import com.pelnenix.contentaccess.impl.accountsharing.AccessDetailsSnapshot
import com.pelnenix.utils.livedata.LiveEvent
import kotlinx.coroutines.flow.StateFlow

interface SharingController {

    val sharingId: String?

    val events: LiveData<LiveEvent<Unit>>

    fun sendResetPasswordRequest(request: String?)
    fun onAction(info: AccessInfo, source: String?)

    fun resetAccessState()

    fun createSession(devices: List<String>): AccessDetailsSnapshot

    val stateFlow: StateFlow<AccessState>
}
