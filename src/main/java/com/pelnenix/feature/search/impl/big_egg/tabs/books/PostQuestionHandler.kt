package com.pelnenix.feature.search.impl.big_egg.tabs.books

/** Called with the post-a-question button's label when the no-results row's button is tapped. */
typealias PostQuestionHandler = (String) -> Unit
