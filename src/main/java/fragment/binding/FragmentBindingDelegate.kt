/*
 * Property delegate that lazily creates a fragment's view binding and caches it until the current
 * view is destroyed. It registers ViewLifecycleObserver on the fragment, which attaches
 * BindingReleaser to each new view lifecycle to clear the cache.
 */
package fragment.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBinder: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    internal var binding: T? = null

    init {
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycle.addObserver(ViewLifecycleObserver(this as FragmentBindingDelegate<ViewBinding>))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Return a stored instance.
        if (binding != null) return requireNotNull(binding)

        // Get the view lifecycle.
        val viewLifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle

        // If the view lifecycle is destroyed, throw an exception.
        if (!viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            // Every state but DESTROYED counts as at least INITIALIZED, so only a destroyed view
            // lifecycle reaches this throw.
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // Store the binding for future use.
        val view = thisRef.requireView()
        val viewBinder = viewBinder
        val binding = viewBinder(view)
        // Cached until BindingReleaser sets it back to null when this view is destroyed.
        this.binding = binding
        return binding
    }
}
