package com.pelnenix.home.fragments.home.cards.mybookmarks.data

import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.common.models.QuestionItem
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.qna_old.search.models.QuestionInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun QnaBookmark.toGraphQl(): QuestionItem {
    return QuestionItem(
        uuid = uuid,
        textContent = content?.textContent,
        status = QuestionInfo.mapQuestionStateToCode(questionState, status),
        publishedDate = publishedDate.toDate(),
        answerCreatedDate = answerCreatedDate.toDate()
    )
}

/**
 * Maps a [TbsBookmark] to a [TbsBooksResultGQL]; fields the bookmark does not carry are left null.
 */
fun TbsBookmark.toGraphQL(): TbsBooksResultGQL {
    // Arguments are positional, and coverUrl and chapterId each fill two slots, so their order
    // must match the constructor.
    return TbsBooksResultGQL(
        chapterId,
        bookTitle,
        null,
        isbn13,
        null,
        authors,
        null,
        coverUrl,
        coverUrl,
        problem.id,
        problem.name,
        chapterId,
        chapterName
    )
}

// Falls back to the current date when the string is missing or cannot be parsed
private fun String?.toDate(): Date {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // Null and unparsable input both reach getOrElse, so callers never see an exception, only the
    // current time.
    return runCatching { simpleDateFormat.parse(this!!)!! }.getOrElse { Date() }
}
