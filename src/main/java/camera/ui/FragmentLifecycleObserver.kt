package camera.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelnenix.camera.util.FragmentViewBindingDelegate
import com.pelnenix.camera.util.ViewLifecycleOwnerLiveDataObserver
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.dispatchUnhandledEvent

/**
 * Observer shared by two call sites, selected by [kind]:
 * 0 attaches the view lifecycle observer of a [FragmentViewBindingDelegate] to each new view lifecycle owner,
 * any other value forwards a [LiveEvent] to the wrapped observer.
 */
class FragmentLifecycleObserver(
    val target: Any?,
    val kind: Int,
) : Observer<Any?> {
    /**
     * Casts follow kind: a target or value of the wrong type for the chosen kind throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null owner is ignored, so no observer is attached for it.
                val owner = value as LifecycleOwner?
                owner?.lifecycle?.addObserver(
                    ViewLifecycleOwnerLiveDataObserver(target as FragmentViewBindingDelegate)
                )
            }
            else -> (target as Observer<*>).dispatchUnhandledEvent(value as LiveEvent<*>)
        }
    }
}
