/*
 * Ends one LiveData subscription when its disposable effect leaves: dispose removes the observer
 * this object was built with.
 */
package consent.vendors

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.compose.runtime.DisposableEffectResult

class ObserverDisposable(
    val liveData: LiveData<Any?>,
    val observer: Observer<Any?>
) : DisposableEffectResult {

    override fun dispose() {
        liveData.removeObserver(observer)
    }
}
