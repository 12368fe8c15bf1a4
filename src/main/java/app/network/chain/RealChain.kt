package app.network.chain

import kotlinx.coroutines.flow.Flow
import l8.e0_2
import l8.e_2
import l8.f_2

internal class RealChain(private val interceptors: List<Interceptor>, private val index: Int) : Chain {
  override fun <D : e0_2.a_2> execute(request: e_2<D>): Flow<f_2<D>> {
    // Fails once past the last interceptor, so the last one must not forward.
    check(index < interceptors.size)
    return interceptors[index].intercept(request, RealChain(interceptors, index + 1))
  }
}
