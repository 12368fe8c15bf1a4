/*
 * Cicerone AppNavigator for the search flow that binds itself to the navigator holder only while
 * the lifecycle is resumed, unbinds on pause and removes its own observer on destroy. A back press
 * is first offered to a SearchHostCameraFragment in the router container. If that fragment does
 * not consume it, back pops one fragment together with its entry in localStackCopy, or, when only
 * one entry remains, disables the back callback and finishes the activity. Every fragment
 * transaction gets fade and slide animations before the base setup runs.
 */
package app.search.routing

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.searchhost.SearchHostCameraFragment
import com.pelnenix.feature.search.impl.R
import com.github.terrakok.cicerone.NavigatorHolder as SearchNavHolder
import com.github.terrakok.cicerone.androidx.AppNavigator as BaseScreenNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen

class SearchFlowNavigator(
    lifecycle: Lifecycle,
    private val presenter: SearchNavHolder,
    activity: FragmentActivity,
    manager: FragmentManager,
    containerId: Int,
    private val callback: OnBackPressedCallback,
) : BaseScreenNavigator(activity, containerId, manager) {
    init {
        val observer =
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                }

                override fun onResume(owner: LifecycleOwner) {
                    presenter.setNavigator(this@SearchFlowNavigator)
                }

                override fun onPause(owner: LifecycleOwner) {
                    presenter.removeNavigator()
                }
            }

        lifecycle.addObserver(observer)
    }

    public override fun back() {
        val hostCameraFragment = fragmentManager.findFragmentById(R.id.search_router_container) as? SearchHostCameraFragment

        if (hostCameraFragment?.handleBackPressed(false) == true) {
            return
        }

        // A single entry is the root screen, and popping it would leave the container empty, so
        // the activity closes instead.
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            // Keeps localStackCopy in step with the back stack entry that was just popped.
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            // Disabling the callback first stops it from intercepting further back presses while
            // the activity finishes.
            callback.isEnabled = false
            activity.finish()
        }
    }

    override fun setupFragmentTransaction(
        screen: Screen,
        fragmentTransaction: FragmentTransaction,
        fragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // The four animations are enter, exit, pop-enter and pop-exit, in the order
        // setCustomAnimations takes them.
        fragmentTransaction.setCustomAnimations(
            R.anim.src_fade_in,
            R.anim.src_fade_out,
            R.anim.src_slide_in,
            R.anim.src_slide_out,
        )
        super.setupFragmentTransaction(screen, fragmentTransaction, fragment, nextFragment)
    }
}
