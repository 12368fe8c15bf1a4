/*
 * Routes navigation commands for a fragment that holds several independent stacks, each with its
 * own router looked up by stack tag in the provider. applyCommand sends in-stack commands to the
 * selected stack's router, handles stack-level commands itself, and passes anything else to
 * delegateToParent. Switching stacks only notifies the registered listener, while selectedStack is
 * assigned only in selectStack. The navigator is set on the shared navigator holder on resume and
 * removed on pause.
 */
package com.pelnenix.core.navigation.bottomnav.bottom

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import app.router.RouterRegistry as CiceroneProvider
import routing.ResetAllStacks
import stacknav.ReplaceStack
import navigation2.DefaultRootEvent as StackBack
import stacknav.SwitchStack
import stacknav.navigatorHolder
import stacks.StackNavItem
import stacks.StackSwitcher

class MultiStackNavigator(
    fragment: Fragment,
    @IdRes containerId: Int,
    val ciceroneProvider: CiceroneProvider,
    val stackNavItems: List<StackNavItem>,
    private val delegateToParent: (Command) -> Unit,
    defaultSelectedStack: StackNavItem? = null
) : AppNavigator(fragment.requireActivity(), containerId, fragment.childFragmentManager) {

    /**
     * Starts as the given default or, when none is given, the first item; first() throws if
     * stackNavItems is empty.
     */
    var selectedStack: StackNavItem = defaultSelectedStack ?: stackNavItems.first()
        private set

    val stackNavigator: StackSwitcher =
        StackSwitcher(fragment, containerId, ciceroneProvider, stackNavItems)

    private var stackSelectedListener: ((StackNavItem) -> Unit)? = null

    init {
        // The navigator is attached only while the host fragment is resumed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                ciceroneProvider.navigatorHolder().getNavigatorHolder().setNavigator(this@MultiStackNavigator)
            }

            override fun onPause(owner: LifecycleOwner) {
                ciceroneProvider.navigatorHolder().getNavigatorHolder().removeNavigator()
                super.onPause(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Removing the observer on destroy stops the lifecycle from keeping a reference to
                // this navigator.
                fragment.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Runs the command's action on the target stack's router, then asks for a switch only when
     * that stack is not the selected one; e.g. with 'home' selected, a command for 'profile' runs
     * on profile's router and the listener receives the profile item.
     */
    private fun replaceStack(replaceStackCommand: ReplaceStack) {
        replaceStackCommand.action
            .invoke(ciceroneProvider.getRouter(replaceStackCommand.stackTag).router)
        if (selectedStack.stackTag != replaceStackCommand.stackTag) {
            switchToStack(replaceStackCommand.stackTag)
        }

    }

    /**
     * Back at stack level first returns to the first stack; only when that stack is already
     * selected does the activity handle the back press.
     */
    private fun handleBack() {
        if (selectedStack != stackNavItems.first()) {
            switchToStack(stackNavItems.first().stackTag)
        } else {
            activity.onBackPressed()
        }
    }

    /**
     * Every stack gets a new root screen, and selectedStack stays as it was.
     */
    private fun resetAllStacks() {
        stackNavItems.forEach { ciceroneProvider.getRouter(it.stackTag).router.newRootScreen(it.rootScreen) }
    }

    private fun forwardToSelectedStack(command: Command) {
        ciceroneProvider.getRouter(selectedStack.stackTag).router.execute(command)
    }

    /**
     * The listener receives the item with this tag; first() throws if no item matches, and
     * selectedStack is not changed here.
     */
    private fun switchToStack(stackTag: String) {
        stackNavItems.first { it.stackTag == stackTag }.also {
            stackSelectedListener?.invoke(it)
        }
    }

    override fun applyCommand(command: Command) {
        when (command) {
            // Navigation inside a stack is handled by the selected stack's router
            is Forward, is Back, is BackTo, is Replace -> forwardToSelectedStack(
                command
            )
            else -> {
                // Stack-level commands are handled here; any other command type goes to
                // delegateToParent.
                when (command) {
                    is SwitchStack -> switchToStack(command.stackTag)
                    is StackBack -> handleBack()
                    is ReplaceStack -> replaceStack(command)
                    is ResetAllStacks -> resetAllStacks()
                    else -> delegateToParent(command)
                }
            }
        }
    }

    /**
     * Reselecting the current item resets its stack to the root screen; picking another item only
     * records it as selected and throws if no item has that menu id.
     */
    fun selectStack(@IdRes itemId: Int) {
        if (selectedStack.menuItemId == itemId) {
            ciceroneProvider.getRouter(selectedStack.stackTag).router.newRootScreen(selectedStack.rootScreen)
        } else {
            selectedStack = stackNavItems.first { it.menuItemId == itemId }
        }
    }

    fun setStackSelectedListener(listener: ((StackNavItem) -> Unit)?) {
        stackSelectedListener = listener
    }

    /**
     * Null when this manager has no fragments or the last one has no children.
     */
    val topChildFragment: Fragment?
        get() = fragmentManager.fragments.lastOrNull()?.childFragmentManager?.fragments?.lastOrNull()
}
