/*
 * Composable function object that renders the fragment's "my stuff" content with a given modifier.
 */
package app.mystuff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment

class SearchTabsHost(
    private val searchContainer: MyStuffFragment,
    private val modifier: Modifier
) : @Composable
() -> Unit {

    @Composable
    override fun invoke() {
        // Delegates fully to the fragment's static content function; this class only captures the
        // two arguments.
        MyStuffFragment.MyStuffContent(searchContainer, modifier)
    }
}
