/*
 * Hands a prebuilt request batch straight to the controller's sendRequest.
 */
package app.session

class NewUserTask(private val manager: BlockStateController, private val request: RequestBatch) {
    suspend fun run() {
        manager.sendRequest(request)
    }
}
