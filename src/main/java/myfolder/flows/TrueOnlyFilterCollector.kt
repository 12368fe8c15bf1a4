/*
 * Forwards only true values to the downstream collector and drops every false value.
 */
package myfolder.flows

import kotlinx.coroutines.flow.FlowCollector

internal class TrueOnlyFilterCollector(
    private val downstream: FlowCollector<Boolean>
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
