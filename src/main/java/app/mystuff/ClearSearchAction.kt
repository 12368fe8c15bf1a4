/*
 * Search-clear callback: invoking it calls the fragment view model's refresh(false), the same call
 * ClearErrorAction makes.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment

class ClearSearchAction(
    private val fragment:MyStuffFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh(false)
    }
}
