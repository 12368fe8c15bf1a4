/*
 * A single LiveData observer class that picks one of three behaviours by kind and applies it to an
 * untyped target. Kind 0 attaches a BindingClearObserver to each emitted view LifecycleOwner. Kind
 * 1 builds a filter fragment from an emitted list and wires it into the list fragment. Any other
 * kind submits the emitted list to the target's adapter. target is cast with a checked cast, so
 * pairing a kind with the wrong target type throws ClassCastException when the first value
 * arrives.
 */
package ui.lifecycle

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.dispatch.SingleTargetCallbacks
import androidx.viewbinding.ViewBinding
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import com.lansano.otpublishers.headless.UI.fragment.z_2
import java.util.Collections

class SwitchObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val delegate = target as FragmentViewBindingDelegate2<ViewBinding>
                // A null owner, emitted when the fragment has no view, is skipped.
                val owner = value as LifecycleOwner?
                owner?.lifecycle?.addObserver(ViewLifecycleObserver.BindingClearObserver(delegate))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val listFragment = target as u_2
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any>
                val configuration: OTConfiguration? = listFragment.f
                val filterFragment = z_2()
                filterFragment.arguments = Bundle().apply { putString("FRAGMENT_TAG", "OT_SDK_FILTER") }
                // m and n get separate read-only views of the same list, so later changes to the
                // source list show through both.
                filterFragment.m = Collections.unmodifiableList(list)
                filterFragment.n = Collections.unmodifiableList(list)
                filterFragment.q = configuration
                listFragment.k = filterFragment
                val sdk: OTPublishersHeadlessSDK? = listFragment.B().d
                // If the SDK is null, k.k keeps whatever value the new filter fragment starts
                // with.
                if (sdk != null) {
                    listFragment.k.k = sdk
                }
                // The callbacks point back at listFragment.
                listFragment.k.l = SingleTargetCallbacks(listFragment)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val vendorFragment = target as h0_2
                // The adapter's item type is not known here; List is covariant, so this fits any of them.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                vendorFragment.n.submitList(list)
            }
        }
    }
}
