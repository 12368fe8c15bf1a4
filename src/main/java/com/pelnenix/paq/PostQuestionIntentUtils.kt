/*
 * Starts AddMoreInfoWrapperActivity with the question id and HTML content stored as extras under
 * the keys that activity reads.
 */
package com.pelnenix.paq

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostQuestionIntentUtils @Inject constructor(
    private val context: Context,
) {
    fun onAddMoreInfoClicked(questionId: String, htmlContent: String) {
        context.startActivity(Intent(context, AddMoreInfoWrapperActivity::class.java).apply {
            putExtra(AddMoreInfoWrapperActivity.QUESTION_ID, questionId)
            putExtra(AddMoreInfoWrapperActivity.HTML_CONTENT, htmlContent)
            // The new-task flag lets startActivity work from an injected context that may not be
            // an activity; assigning it this way replaces any other flags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
