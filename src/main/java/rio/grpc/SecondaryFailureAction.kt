/*
 * An empty callback that connect passes when refetching hosts after event-channel failures.
 */
package rio.grpc

object SecondaryFailureAction : () -> Unit {
    override fun invoke() {}
}
