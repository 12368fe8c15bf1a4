package app.network.chain

import kotlinx.coroutines.flow.Flow
import l8.e0_2
import l8.e_2
import l8.f_2

/**
 * Runs a request through the interceptors in list order.
 */
internal interface Chain {
  fun <D : e0_2.a_2> execute(request: e_2<D>): Flow<f_2<D>>
}
