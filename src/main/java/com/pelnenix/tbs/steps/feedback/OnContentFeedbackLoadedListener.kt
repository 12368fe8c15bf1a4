/*
 * Callback that receives a loaded ContentFeedbackView, which may be null.
 */
package com.pelnenix.tbs.steps.feedback

import com.pelnenix.contentfeedback.views.ContentFeedbackView

interface OnContentFeedbackLoadedListener {
    fun onContentFeedbackLoaded(contentFeedback: ContentFeedbackView?)
}
