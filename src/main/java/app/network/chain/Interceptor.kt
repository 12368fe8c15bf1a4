package app.network.chain

import kotlinx.coroutines.flow.Flow
import l8.e0_2
import l8.e_2
import l8.f_2

/**
 * Each interceptor gets the chain positioned after itself and passes the request on through it.
 */
internal interface Interceptor {
  fun <D : e0_2.a_2> intercept(request: e_2<D>, chain: RealChain): Flow<f_2<D>>
}
