/*
 * Sends its fixed query into the view model's events flow; emitting may suspend.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel

class SearchQueryEmitter(private val viewModel: MyStuffViewModel, private val query: String) {
    suspend fun emitQuery() {
        viewModel.events.emit(query)
    }
}
