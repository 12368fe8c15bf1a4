/*
 * Fragment hosting one tab. Its Cicerone is looked up by the container name in its arguments, and
 * a ContainerNavigator is built on the view lifecycle over the child fragment manager. Commands
 * the navigator sends up go to the parent router. A back callback registered with the activity
 * dispatcher calls router.exit.
 */
package app.navigation.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.di2.parentRouter
import app.router.RouterRegistry
import com.pelnenix.core.navigation.R
import dagger.hilt.android.AndroidEntryPoint
import com.github.terrakok.cicerone.Cicerone
import javax.inject.Inject
import navigation3.Router
import navigation3.RouterProvider

@AndroidEntryPoint
class TabContainerFragment : BaseContainerFragment(), RouterProvider {
    @Inject
    lateinit var ciceroneProvider: RouterRegistry

    override val router: Router
        get() = cicerone.router

    /**
     * Starts enabled. onResume and onPause toggle it, and ContainerNavigator disables it once its
     * stack is empty.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            router.exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val lifecycle = viewLifecycleOwner.lifecycle
        // Not stored: the lifecycle observer it adds in init keeps it referenced.
        ContainerNavigator(
            lifecycle,
            cicerone,
            requireActivity(),
            R.id.ftc_container,
            childFragmentManager,
            commandCallback = { command -> parentRouter(this).execute(command) },
            backPressedCallback
        )

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        return inflater.inflate(R.layout.fragment_tab_container, container, false)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    /**
     * Resolved through the registry on every access, including each router read. Throws
     * IllegalArgumentException if arg.container_name is missing.
     */
    val cicerone: Cicerone<Router>
        get() {
            val containerName = arguments?.getString("arg.container_name")
                ?: throw IllegalArgumentException("containerName can not be null")
            return ciceroneProvider.getRouter(containerName)
        }

    companion object
}
