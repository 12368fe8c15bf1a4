/*
 * An empty callback that connect passes when refetching hosts after session-channel failures.
 */
package rio.grpc

object PrimaryFailureAction : () -> Unit {
    override fun invoke() {}
}
