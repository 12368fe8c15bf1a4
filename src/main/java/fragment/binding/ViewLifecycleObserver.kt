/*
 * On fragment creation, watches the fragment's view lifecycle owner for the rest of the fragment's
 * life and attaches a new BindingReleaser to each view lifecycle it emits.
 */
package fragment.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class ViewLifecycleObserver(
    private val delegate: FragmentBindingDelegate<ViewBinding>
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData
            .observe(delegate.fragment) { viewLifecycleOwner -> viewLifecycleOwner.lifecycle.addObserver(BindingReleaser(delegate)) }
    }
}
