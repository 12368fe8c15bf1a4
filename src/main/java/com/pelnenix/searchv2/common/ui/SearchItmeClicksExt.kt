/*
 * Turns taps on search result items into navigation. Each handler builds an Intent or web link for
 * one kind of item and starts it from the given context. Handlers that take a nullable context do
 * nothing and return null when it is null, because every call goes through a safe call.
 * Textbook-solution results are first copied into a BookData by the converter before their intent
 * is built.
 */
package com.pelnenix.searchv2.common.ui

import android.content.Context
import android.content.Intent
import com.pelnenix.app.DeepLinks
import com.pelnenix.barcode_scanner.BarcodeScannerActivity
import com.pelnenix.qna_old.QNAWrapperActivity as QuestionAndAnswersActivity
import com.pelnenix.paq.screens.PAQWrapperActivity
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.searchv2.common.network.BooksResultGQL
import com.pelnenix.searchv2.common.network.ShowMoreItem
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import com.pelnenix.searchv2.showmore.ui.SearchShowMoreActivity
import analytics.TbsAnalytics as TBSAnalytics
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.utils.IntentUtils

fun onBarcodeScannerItemClicked(context: Context) {
    // Passes the BookPDP ordinal, not the enum itself, so the receiver must map the integer back
    // using the same enum order; reordering the enum would change the target.
    context.startActivity(Intent(context, BarcodeScannerActivity::class.java).putExtra("next_activity", BarcodeScannerActivity.NextActivityTarget.BookPDP.ordinal).putExtra("tracking_modulename", "scan barcode"))
}

fun onPostQuestionClicked(context: Context?) =
    context?.let {
        it.startActivity(Intent(it, PAQWrapperActivity::class.java).apply {
            putExtra(PAQWrapperActivity.PAQ_ARG_EXTRAS, PaQParams(analyticsSource = "searchV2", isTakePhotoFirst = false))
        })
    }

fun onShowMoreItemClicked(context: Context?, item: ShowMoreItem) =
    context?.startActivity(Intent(context, SearchShowMoreActivity::class.java).apply {
        // Only the query and type are carried, under these keys, which the show-more screen must
        // read back unchanged.
        putExtra("search_query", item.query)
        putExtra("search_type", item.type)
    })

fun onBookClicked(context: Context?, book: BooksResultGQL) =
    context?.let {
        // The book opens as a mobile web page built from its url, not as a native screen.
        DeepLinks.openWebLink(it, DeepLinks.buildPelnenixMobileWebUri(book.url))
    }

fun onStudyClicked(context: Context?, study: StudyResultGQL) =
    context?.let {
        it.startActivity(Intent(it, QuestionAndAnswersActivity::class.java).apply {
            putExtra("question_id", study.uuid)
            putExtra("analytics_source", "Search questions" /* QuestionAndAnswersAnalytics.QuestionViewedSource.SearchQuestions (the older analytics, out) */)
        })
    }

fun onTbsClicked(context: Context?, tbs: TbsBooksResultGQL) =
    context?.let {
        it.startActivity(IntentUtils.getTBSIntent(it,
            convertTbsObjectToBookData(tbs),
            tbs.lastTbsChapter,
            tbs.lastTbsProblem,
            TBSAnalytics.ViewedSource.TbsSearch))
    }

/**
 * Copies only the fields the textbook screen needs; the title fills both title and fullTitle, and
 * the high-resolution cover fills both the thumbnail and the large image.
 */
fun convertTbsObjectToBookData(tbs: TbsBooksResultGQL): BookData {
    val book = BookData()
    book.id = tbs.id
    book.title = tbs.title
    book.fullTitle = tbs.title
    book.isbn13 = tbs.isbn13
    book.url = tbs.url
    // A null author list becomes an empty array, so authors is never null.
    book.authors = tbs.authors?.toTypedArray() ?: arrayOf()
    book.edition = tbs.edition
    book.imgThumb = tbs.coverHighResolution
    book.imgLarge = tbs.coverHighResolution

    return book
}
