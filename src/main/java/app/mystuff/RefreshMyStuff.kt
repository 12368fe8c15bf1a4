/*
 * Callback that hands control to the fragment's closeWithTransition when invoked.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment

class RefreshMyStuff(
    private val fragment: MyStuffFragment
) : () -> Unit {
    override fun invoke() {
        fragment.closeWithTransition()
    }
}
