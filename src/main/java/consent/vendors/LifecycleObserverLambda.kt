/*
 * Works as a Compose disposable-effect body: on entry it subscribes a type-0 VendorListObserver to
 * the LiveData for the lifecycle owner, and it returns an ObserverDisposable that removes that
 * observer.
 */
package consent.vendors

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LifecycleObserverLambda(
    val liveData: LiveData<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val stateHolder: MutableState<Any?>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Type 0 copies every emitted value into stateHolder.
        val observer = VendorListObserver(stateHolder, 0)
        liveData.observe(lifecycleOwner, observer)
        return ObserverDisposable(liveData, observer)
    }
}
