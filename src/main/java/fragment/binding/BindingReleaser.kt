/*
 * Clears the delegate's cached binding when the view lifecycle it observes is destroyed, so the
 * next access rebuilds it from the new view.
 */
package fragment.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class BindingReleaser(private val delegate: FragmentBindingDelegate<ViewBinding>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
