package com.pelnenix.qna.api

import android.app.Activity

interface QnaExternalNavigator {
    /**
     * These are function-typed properties, so callers invoke them with the current Activity.
     */
    val navigateAccountDetainedTermsLink: (Activity) -> Unit
    val navigateAccountDetainedPolicesLink: (Activity) -> Unit

    /** Opens the add-more-info screen of the user's question (its id and its HTML content). */
    val navigateEditQuestionScreen: (String, String) -> Unit

    /** Opens search on the tab of this deep-link value, with the query. */
    val navigateToSearchScreen: (Activity, String, String?) -> Unit
}
