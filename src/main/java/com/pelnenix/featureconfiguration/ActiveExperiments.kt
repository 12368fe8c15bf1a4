/*
 * Defines the variant and control name constants used inside this module, and an enum that maps
 * each active experiment to the string key used to look it up in the feature configuration.
 */
package com.pelnenix.featureconfiguration

import androidx.annotation.Keep

internal const val VARIANT_A = "variant_a"
internal const val VARIANT_B = "variant_b"
internal const val VARIANT_C = "variant_c"

internal const val CONTROL = "control"

internal const val VARIANT = "variant"

@Keep
// add new experiment keys below right before "active experiments" comment
enum class ActiveExperiments(val featureKey: String) {
    FORCE_SEARCH("NAV_323_forced_search"),
    NPX_337_SIHP_UPGRADE("NPX_337_SIHP_Upgrade_Path"),
    HOME_FAB("gdn-2334"),
    SIMILAR_Q("native-2929_similar_q_non_sub_improvements"),
    SIMILAR_QUESTIONS_BADGES("native-2072_similar_questions_badges"),
    CAMERA_FIRST("native-1992_camera_first__mvp"),
    PAYWALL_OPTIMIZATION("native-1984_paywall_optimizations_phase_1"),
    NEW_MENU("_android__native-2902_menu_update"),
    REMOVE_AI_DISCLAIMER("native-1985"),
    GET_STARTED_CHECKLIST("get_started_checklist")
    // put active experiments above
}
