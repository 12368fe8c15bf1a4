/*
 * Holds functions supplied from outside that open screens beyond the Q&A feature, each given the
 * current Activity.
 */
package com.pelnenix.qna.navigation.external

import android.app.Activity

class ExternalNavigator(
    val navigateToSearchScreen: (Activity) -> Unit,
    val navigateToPostQuestionScreen: (Activity) -> Unit,
    val navigateEditQuestionScreenForResult: (Activity, String, String, Int, Int) -> Unit,
    val navigateAccountSharingMoreInfo: (Activity) -> Unit
)
