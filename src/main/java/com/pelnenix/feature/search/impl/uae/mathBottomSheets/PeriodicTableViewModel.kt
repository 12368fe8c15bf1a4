/*
 * Loads the periodic table's elements once, when the view model is created, and exposes them as
 * read-only state. A coroutine reads keyboard/chemistry/elements.json through ElementsProvider's
 * context and parses it with Gson into PeriodicTableKeyItem objects. It then replaces the default
 * state with one holding that list.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PeriodicTableViewModel @Inject constructor(private val elementsProvider: ElementsProvider) : ViewModel() {
    /**
     * Holds the default state until loading finishes, so collectors see that state first.
     */
    private val mutableState = MutableStateFlow(PeriodicTableViewState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val jsonString = elementsProvider.context.assets.open("keyboard/chemistry/elements.json")
                .bufferedReader()
                .use { it.readText() }
            val itemsList = GsonInstrumentation.fromJson<List<KeyboardKeyItem.PeriodicTableKeyItem>>(
                Gson(),
                jsonString,
                PeriodicTableKeyListType().type
            )
            mutableState.update { PeriodicTableViewState(itemsList) }
        }
    }
}
