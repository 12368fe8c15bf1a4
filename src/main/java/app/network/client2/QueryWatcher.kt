package app.network.client2

import kotlinx.coroutines.flow.Flow
import l8.e0_2
import l8.e_2
import l8.f_2

/**
 * Each watched query gets its own flow of responses, with D bounded by e0_2.a_2.
 */
interface QueryWatcher {
    /**
     * Watches the given query and emits its responses as a flow.
     */
     fun <D: e0_2.a_2> watch(query: e_2<D>): Flow<f_2<D>>

    fun dispose();
}
