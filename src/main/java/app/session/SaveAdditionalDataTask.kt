/*
 * Sends the given request batch through the controller's sendRequest.
 */
package app.session

class SaveAdditionalDataTask(private val manager: BlockStateController, private val request: RequestBatch) {
    suspend fun run() {
        manager.sendRequest(request)
    }
}
