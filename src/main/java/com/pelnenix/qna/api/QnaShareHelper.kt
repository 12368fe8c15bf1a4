package com.pelnenix.qna.api

import android.content.Context
import android.content.Intent

/**
 * Interface for generating share intents for question/answer content
 */
interface QnaShareHelper {

    /**
     * Generates an intent for sharing question/answer content
     * @param context Android context
     * @param title The question title
     * @param body The question body
     * @param callback Callback to receive the generated intent
     */
    fun getShareQnaIntent(context: Context, title: String, body: String?,  callback: (Intent) -> Unit)
}
