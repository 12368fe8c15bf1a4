/*
 * Forwards each search query change to SearchQueryEmitter, inside a coroutine in the view model's
 * scope.
 */
package app.mystuff

import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import kotlinx.coroutines.launch

class OnSearchQueryChanged(
    private val fragment: MyStuffFragment
) : (String?) -> Unit  {
    override fun invoke(query: String?) {
        val vm = fragment.viewModel
        vm.viewModelScope.launch {
            // A null query is emitted as an empty string, and each change launches its own
            // coroutine.
            SearchQueryEmitter(vm, query ?: "").emitQuery()
        }
    }
}
