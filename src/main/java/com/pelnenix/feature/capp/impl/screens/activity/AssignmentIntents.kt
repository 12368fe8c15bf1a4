package com.pelnenix.feature.capp.impl.screens.activity

import android.content.Intent
import androidx.core.content.IntentCompat
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource
import com.pelnenix.feature.capp.api.navigation.AssignmentParams

/** The assignment that [CappAssignmentHolderActivity.createIntent] put in this intent. */
internal fun Intent.assignmentParamsFrom() = AssignmentParams(
    getStringExtra("assignment_uuid")!!,
    IntentCompat.getParcelableExtra(this, "analytics_source", CappAnalyticsSource::class.java)!!,
)
