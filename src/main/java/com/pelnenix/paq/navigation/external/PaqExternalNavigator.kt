/*
 * Bundles injected callbacks that open destinations outside this feature; each takes the current
 * Activity, and two of them also take extra arguments.
 */
package com.pelnenix.paq.navigation.external

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqExternalNavigator @Inject constructor(
    val navigateToQna: (Activity, String, Boolean, Boolean) -> Unit,
    val navigateToTbs: (Activity, String, String?, String?) -> Unit,
    val navigateAccountDetainedPolicies: (Activity) -> Unit,
    val navigateAccountDetainedTerms: (Activity) -> Unit,
    val navigateToMyFolder: (Activity) -> Unit,
)
