/*
 * Builds the question fragments handed out through the QnA API. Nullable arguments are turned into
 * empty strings before being passed to PaqBaseFragment's factory methods.
 */
package com.pelnenix.paq

import androidx.fragment.app.Fragment
import com.pelnenix.paq.screens.base.ui.PaqBaseFragment
import com.pelnenix.qna.api.PaqFeatureFactory
import com.pelnenix.qna.api.models.PaQParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqFeatureFactoryImpl @Inject constructor() : PaqFeatureFactory {
    /**
     * The third PaQParams argument is always null in this path.
     */
    override fun newPaqFragmentInstance(isTakePhotoFirst: Boolean, analyticsSource: String?): Fragment =
        PaqBaseFragment.newPaqFragmentInstance(
            PaQParams(
                isTakePhotoFirst,
                analyticsSource.orEmpty(),
                null
            )
        )

    /**
     * A null HTML content is passed on as an empty string.
     */
    override fun newUpdateQuestionFragmentInstance(questionId: String, htmlContent: String?): Fragment =
        PaqBaseFragment.newAddMoreInfoFragmentInstance(questionId, htmlContent.orEmpty())
}
