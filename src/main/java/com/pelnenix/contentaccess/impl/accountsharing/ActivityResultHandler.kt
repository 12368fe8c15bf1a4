/*
 * Routes an activity result by caseIndex. Index 0 treats owner as a ContentAccessFragment and,
 * only on RESULT_OK, calls refresh on the nearest Refreshable that findParent returns. Any other
 * index treats owner as a ChecklistScreenActivity, so owner must match the index or the cast
 * throws ClassCastException.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity
import com.pelnenix.utils.findParent
import app.mydevices.Refreshable

class ActivityResultHandler(private val owner: Any, private val caseIndex: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            0 -> with(owner as ContentAccessFragment) {
                // Cancelled results leave the parent untouched, and a null findParent result is
                // skipped by the safe call.
                if (result.resultCode == Activity.RESULT_OK) {
                    findParent(Refreshable::class.java)?.refresh()
                }
            }
        }
        when (caseIndex) {
            0 -> {}
            else -> with(owner as ChecklistScreenActivity) {
                // The result itself is ignored; only the view model is read.
                viewModel
            }
        }
    }
}
