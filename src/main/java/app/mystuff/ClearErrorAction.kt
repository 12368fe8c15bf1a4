/*
 * Error-retry callback: invoking it calls the fragment view model's refresh(false).
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment

class ClearErrorAction(
    private val fragment: MyStuffFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh(false)
    }
}
