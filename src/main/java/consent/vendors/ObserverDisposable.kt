package consent.vendors

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import o1.i0_2

class ObserverDisposable(
    val liveData: LiveData<Any?>,
    val observer: Observer<Any?>
) : i0_2 {

    /**
     * Removes only this observer; others on the same LiveData stay registered.
     */
    override fun dispose() {
        liveData.removeObserver(observer)
    }
}
