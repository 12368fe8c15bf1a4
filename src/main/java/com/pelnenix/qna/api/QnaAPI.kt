/*
 * Exposes the Q&A route handler, three factories, card creation and three repositories through one
 * FeatureApi entry point.
 */
package com.pelnenix.qna.api

import feature.FeatureApi
import app.navigation4.DeepLinkHandler

interface QnaAPI : FeatureApi {
    val routeHandler: DeepLinkHandler

    val qnaFeatureFactory: QnaFeatureFactory

    val paqFeatureFactory: PaqFeatureFactory

    val qnaCardFactory: QnaCardFactory

    val paqSubjectsRepo: PaqSubjectsRepository

    val selmeViaRepo: SelmeViaRepository

    val myQuestionsRepo: MyQuestionsRepository
}
