package consent.vendors

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import o1.i0_2
import o1.j0_2
import o1.l1_2

class LifecycleObserverLambda(
    val liveData: LiveData<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val stateHolder: l1_2<Any?>
) : (j0_2) -> i0_2 {

    /**
     * Each call registers a new observer that copies every emitted value into stateHolder. Dispose
     * removes that observer.
     */
    override fun invoke(scope: j0_2): i0_2 {
        val observer = VendorListObserver(stateHolder, 0)
        liveData.observe(lifecycleOwner, observer)
        return ObserverDisposable(liveData, observer)
    }
}
