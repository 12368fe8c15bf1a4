/*
 * Cicerone fragment screen whose fragment comes from the stored Creator applied to the given
 * FragmentFactory.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FragmentDestination(
    override val animations: FragmentAnimations?,
    private val fragmentCreator: Creator<FragmentFactory, Fragment>,
    screenKey: String?,
    override val clearContainer: Boolean,
) : FragmentDestinationSpec, FragmentScreen {
    /**
     * Without an explicit key, the Creator's runtime class name is used, so destinations built
     * from the same creator class share a key.
     */
    override val screenKey = screenKey ?: fragmentCreator::class.java.name

    override fun createFragment(factory: FragmentFactory): Fragment {
        return fragmentCreator.create(factory)
    }
}
