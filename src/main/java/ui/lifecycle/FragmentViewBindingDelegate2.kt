/*
 * Lazily creates a fragment's view binding and drops it when that view is destroyed. At
 * construction the delegate registers a ViewLifecycleObserver on the fragment lifecycle. That
 * observer watches viewLifecycleOwnerLiveData and attaches a BindingClearObserver to each new view
 * lifecycle. On view destroy, BindingClearObserver sets cached to null, so the next getValue
 * builds a fresh binding from the current view.
 */
package ui.lifecycle

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Property delegate that calls [bindingFactory] on first get
 * and clears the reference when the fragment's view lifecycle
 * is destroyed.
 */
internal class FragmentViewBindingDelegate2<T : ViewBinding>(
    val fragment: Fragment,
    private val bindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    init {
        fragment.lifecycle.addObserver(ViewLifecycleObserver<T>(this))
    }

    /**
     * The underlying value.
     */
    var cached: T? = null
        set(value) {
            field = value
        }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return cached ?: run {
            val viewLifecycleLifecycle = fragment.viewLifecycleOwner.lifecycle

            // This check fails only in DESTROYED, the one state below INITIALIZED.
            // viewLifecycleOwner itself throws if the fragment has no view.
            check(viewLifecycleLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "Should not attempt to get bindings when Fragment views are destroyed. " +
                        "Current lifecycle is ${viewLifecycleLifecycle.currentState}"
            }

            bindingFactory(thisRef.requireView()).also {
                cached = it
            }
        }
    }
}
