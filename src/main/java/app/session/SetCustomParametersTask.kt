/*
 * Sets the controller config's customParams while holding the shared mutex.
 */
package app.session

import kotlinx.coroutines.sync.withLock

class SetCustomParametersTask(private val sessionManager: BlockStateController,
                              private val customParams: HashMap<String, String>) {
    suspend fun run() {
        sessionManager.mutex.withLock {
            sessionManager.config.apply {
                // The label selects the task's own map, because an unqualified name inside apply
                // resolves to the config's property.
                this.customParams = this@SetCustomParametersTask.customParams
            }
        }
    }
}
