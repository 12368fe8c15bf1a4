/*
 * One LiveData observer whose kind decides both how target is cast and what a new value does. Kind
 * 0 attaches a lifecycle observer to the emitted owner, and kind 1 reports a finished network
 * request. Kind 2 submits a list to the vendor list adapter, and any other kind sets the vendor
 * filter switch.
 */
package app.ui.widgets

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import com.lansano.otpublishers.headless.UI.fragment.OTVendorFilterFragment
import com.lansano.otpublishers.headless.UI.fragment.OTVendorListFragment
import requests.NetworkRequest

class LiveDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A target that does not match its kind fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                (target as ConsentFragment).apply {
                    (value as LifecycleOwner?)?.lifecycle?.addObserver(FragmentLifecycleObserver(this))
                }
            }
            1 -> {
                (target as OTNetworkRequestCallback).apply {
                    val req = value as NetworkRequest?
                    if (req?.state?.isFinished == true) {
                        onCompletion(req.state == NetworkRequest.State.SUCCEEDED)
                    }
                }
            }
            2 -> {
                (target as OTVendorListFragment).apply {
                    (adapter as ListAdapter<Any, *>?)?.submitList(value as List<Any>?)
                }
            }
            else -> {
                (target as OTVendorFilterFragment).apply {
                    val switchView: SwitchCompat = binding().layout.switchView
                    switchView.isChecked = value as Boolean
                }
            }
        }
    }
}
