/*
 * Ties binding clearing to view lifecycles. On the fragment's onCreate, it starts observing
 * viewLifecycleOwnerLiveData and attaches a BindingClearObserver to each non-null view lifecycle
 * owner. observeForever has no owner to unregister it automatically. The fragment's onDestroy
 * therefore has to call removeObserver, or the observer, and through it the delegate and fragment,
 * stays registered on the LiveData.
 */
package ui.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

/**
 * Clears the binding when the fragment's view lifecycle is destroyed.
 */
internal class ViewLifecycleObserver<T : ViewBinding>(
    private val binding: FragmentViewBindingDelegate2<T>
) : DefaultLifecycleObserver {

    private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(BindingClearObserver(binding))
    }

    override fun onCreate(owner: LifecycleOwner) {
        binding.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }

    class BindingClearObserver<T : ViewBinding>(
        private val binding: FragmentViewBindingDelegate2<T>
    ) : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            // Clear any bindings so it can be garbage collected
            binding.cached = null
        }
    }
}
