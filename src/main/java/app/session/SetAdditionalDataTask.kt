/*
 * Sets the controller config's additionalData while holding the shared mutex.
 */
package app.session

import kotlinx.coroutines.sync.withLock

class SetAdditionalDataTask(private val sessionManager: BlockStateController,
                            private val additionalData: HashMap<String, String>) {
    suspend fun run() {
        sessionManager.mutex.withLock {
            sessionManager.config.apply {
                // The label selects the task's own map, because an unqualified name here resolves
                // to the config's property.
                this.additionalData = this@SetAdditionalDataTask.additionalData
            }
        }
    }
}
