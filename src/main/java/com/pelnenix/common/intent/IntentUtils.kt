/*
 * Turns clicks on question, study and book search results into navigation. Question results go to
 * the question details destination through a NavController. Book results are first mapped to
 * BookData and then opened with an intent from IntentUtils. onStudyClicked picks between these two
 * paths by the result's typename. Each function that takes a context does nothing and returns null
 * when that context is null.
 */
package com.pelnenix.common.intent

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.pelnenix.common.models.QuestionItem
import com.pelnenix.common.models.StudyResultGQL
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.qna.R
import com.pelnenix.qna_old.wizard.PostQuestionActivity
import com.pelnenix.sdk.log.Logger
import com.pelnenix.services.analytics.TbsAnalytics
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.utils.IntentUtils

/**
 * Matched with contains rather than equality, so any typename that holds this text counts as a
 * question result.
 */
const val QNA_TYPENAME = "SearchResultQna"
const val TBS_TYPENAME = "SearchResultTbs"

/**
 * Copies the shared book fields, and title fills both title and fullTitle. Null authors become an
 * empty array, and no cover image is set.
 */
private fun convertStudyObjectToBookData(study: StudyResultGQL): BookData {
    return BookData().apply {
        id = study.id
        title = study.title
        fullTitle = study.title
        isbn13 = study.isbn13
        url = study.url
        authors = study.authors?.toTypedArray() ?: arrayOf()
        edition = study.edition
    }
}

/**
 * Uses the same mapping as the study converter and also sets the high-resolution cover as both the
 * thumbnail and the large image.
 */
private fun convertTbsObjectToBookData(tbs: TbsBooksResultGQL): BookData {
    return BookData().apply {
        id = tbs.id
        title = tbs.title
        fullTitle = tbs.title
        isbn13 = tbs.isbn13
        url = tbs.url
        authors = tbs.authors?.toTypedArray() ?: arrayOf()
        edition = tbs.edition
        imgThumb = tbs.coverHighResolution
        imgLarge = tbs.coverHighResolution
    }
}

fun onMyQuestionItemClicked(navController: NavController, question: QuestionItem) {
    // navigation destination that opens the question details from "my questions"
    navController.navigate(
            R.id.qnaDetailsFragment,
            bundleOf(
                    "question_uuid" to question.id,
                    "is_from_paq" to false))
}


/**
 * With a null context nothing is started and null is returned. The post screen always opens
 * without the photo option.
 */
fun onPostAQuestionClicked(context: Context?, analyticsEventSource: String) =
        context?.let {
            val intent = Intent(it, PostQuestionActivity::class.java).apply {
                putExtra(PostQuestionActivity.EXTRA_ANALYTICS_SOURCE, analyticsEventSource)
                putExtra(PostQuestionActivity.ARG_IS_ASK_WITH_PHOTO, false)
            }
            it.startActivity(intent)
        }

/**
 * The question check runs first, so a typename that contains both texts takes the question path. A
 * typename that matches neither is logged and a general error toast is shown.
 */
fun onStudyClicked(context: Context?, study: StudyResultGQL, navController: NavController) =
    context?.run {
        when {
            study.typename.contains(QNA_TYPENAME) -> onStudyQNAClicked(navController, study)
            study.typename.contains(TBS_TYPENAME) -> onStudyTBSClicked(context = this, study = study)
            else -> {
                Logger.e("onStudyClicked error __typename is not supported $study")
                Toast.makeText(this, R.string.error_general_message, Toast.LENGTH_LONG).show()
            }
        }
    }

/**
 * Passes the result's uuid as the question id, while onMyQuestionItemClicked passes id.
 */
private fun onStudyQNAClicked(controller: NavController, gql: StudyResultGQL) {
    controller.navigate(
            R.id.qnaDetailsFragment,
            bundleOf(
                    "question_uuid" to gql.uuid,
                    "is_from_paq" to false
            ))
}

private fun onStudyTBSClicked(context: Context?, study: StudyResultGQL) =
    context?.run {
        startActivity(
                IntentUtils.getTBSIntent(this, convertStudyObjectToBookData(study),
                        study.chapterRemoteId, study.problemRemoteId, TbsAnalytics.Source.TbsSearch))
    }

/**
 * Opens the book at its lastTbsChapter and lastTbsProblem values, while the study path uses
 * chapterRemoteId and problemRemoteId.
 */
fun onTbsClicked(context: Context?, tbs: TbsBooksResultGQL) =
        context?.run {
            startActivity(
                    IntentUtils.getTBSIntent(this, convertTbsObjectToBookData(tbs),
                            tbs.lastTbsChapter, tbs.lastTbsProblem, TbsAnalytics.Source.TbsSearch))
        }
