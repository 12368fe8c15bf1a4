/*
 * Passes the given request batch unchanged to the controller's sendRequest.
 */
package app.session

class UpdateUserTask(private val manager: BlockStateController, private val request: RequestBatch) {
    suspend fun run() {
        manager.sendRequest(request)
    }
}
