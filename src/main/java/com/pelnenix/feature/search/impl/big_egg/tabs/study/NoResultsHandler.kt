/*
 * No-results row callback: it forwards the possibly null search term to the fragment's
 * postQuestion, tagged NO_RESULTS.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.study

import app.search.analytics.ActionRegion

internal class NoResultsHandler(private val fragment: StudySearchFragment) : (String?) -> Unit {

    override fun invoke(searchTerm: String?) {
        fragment.postQuestion(ActionRegion.NO_RESULTS, searchTerm)
    }
}
