/*
 * Wraps AskAnExpert in a column with 24dp horizontal padding so it can be emitted as one lazy list
 * entry, handing the stored intent handler through to it unchanged.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.reflect.KFunction1

/**
 * The handler is a function reference that takes a single HomePageIntents value.
 */
internal class AskAnExpertItem(
    private val intentHandler: KFunction1<HomePageIntents, Unit>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
        ) {
            AskAnExpert(
                intentHandler = intentHandler
            )
        }
    }
}
