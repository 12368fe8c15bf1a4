package stacks

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.navigation.tabs.TabContainerFragment
import app.router.RouterRegistry

/**
 * Shows one stack at a time in the host fragment's container. Each stack is a TabContainerFragment
 * on the router of the stack's tag, added under that tag; the others stay added, hidden and no
 * further than STARTED, so they keep their screens and neither navigate nor take back presses. A
 * stack's root screen is opened when its container is first added.
 */
class StackSwitcher(
    private val fragment: Fragment,
    @IdRes private val containerId: Int,
    private val ciceroneProvider: RouterRegistry,
    private val stackNavItems: List<StackNavItem>
) {

    fun switchTo(item: StackNavItem) {
        val fragmentManager = fragment.childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        stackNavItems.filter { it.stackTag != item.stackTag }
            .mapNotNull { fragmentManager.findFragmentByTag(it.stackTag) }
            .forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val container = fragmentManager.findFragmentByTag(item.stackTag)
        if (container == null) {
            ciceroneProvider.getRouter(item.stackTag).router.newRootScreen(item.rootScreen)
            val newContainer = TabContainerFragment().apply {
                arguments = bundleOf("arg.container_name" to item.stackTag)
            }
            transaction.add(containerId, newContainer, item.stackTag)
        } else {
            transaction.show(container).setMaxLifecycle(container, Lifecycle.State.RESUMED)
        }
        transaction.commitNow()
    }
}
