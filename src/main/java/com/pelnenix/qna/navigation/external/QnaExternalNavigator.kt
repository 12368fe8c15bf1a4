/*
 * Holds lambdas supplied by the caller that open search, question editing, and the
 * account-detained policy and terms links.
 */
package com.pelnenix.qna.navigation.external

import android.app.Activity

import com.pelnenix.feature.search.api.BESearchTab

class QnaExternalNavigator(
    val navigateToSearchScreen: (Activity, BESearchTab, String?) -> Unit,
    val navigateEditQuestionScreen: (String, String) -> Unit,
    val navigateAccountDetainedPolicesLink: (Activity) -> Unit,
    val navigateAccountDetainedTermsLink: (Activity) -> Unit
)
