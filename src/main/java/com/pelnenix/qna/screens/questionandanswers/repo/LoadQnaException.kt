/*
 * Carries the requested question uuid and the Retrofit response from a failed question load.
 */
package com.pelnenix.qna.screens.questionandanswers.repo

import com.pelnenix.qna.network.model.QuestionResponse
import retrofit2.Response

class LoadQnaException(
    val questionUuid: String,
    val response: Response<QuestionResponse>,
) : Exception()
