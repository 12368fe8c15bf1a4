/*
 * Turns the current user's bookmark query result into one list of Bookmark models. Question
 * bookmarks are built from the current question when present and otherwise from the legacy
 * question. Problem bookmarks are built from the textbook problem with its book, chapter and
 * solution preview. Both question paths use parseTranscribedData to pull text out of the
 * transcribed JSON.
 */
package com.pelnenix.bookmarksdata.internal.alvarex

import app.graphql.mobile.BookmarksQuery
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.QuestionContent
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.bookmarksdata.models.TbsProblem
import com.pelnenix.bookmarksdata.models.TbsSolutionPreview
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Key read from the transcribed JSON object, so {"text":"abc"} yields abc.
 */
private const val TRANSCRIBED_DATA_KEY = "text"

@Instrumented
internal class BookmarksAlvaRexParser @Inject constructor() {
    // Returns null when the transcribed data cannot be parsed
    private fun parseTranscribedData(transcribedData: String): String? {
        // Parses the string into a map with Gson; anything thrown, such as for malformed JSON, is
        // caught and yields null.
        return try {
            val gson = Gson()
            val jsonMap = gson.fromJson<Map<*, *>>(transcribedData, Map::class.java as Type)
            // A parsed map without a string text value yields an empty string, so {"other":1}
            // gives "" while unparseable input gives null.
            jsonMap[TRANSCRIBED_DATA_KEY] as? String ?: ""
        } catch (e: Throwable) {
            null
        }
    }

    // The current question takes precedence over the legacy one
    private fun BookmarksQuery.BookmarkedQuestionNode.toQnaBookmark(): QnaBookmark? {
        // When both question and legacyQuestion are null, the node yields null and parseBookmarks
        // drops it.
        return question?.toQnaBookmark(bookmarkId)
            ?: if (legacyQuestion != null) legacyToQnaBookmark() else null
    }

    /**
     * Legacy questions carry no asking, date, state or automation data, so those fields are null,
     * and a missing uuid becomes an empty string.
     */
    private fun BookmarksQuery.BookmarkedQuestionNode.legacyToQnaBookmark(): QnaBookmark {
        val question = legacyQuestion
        return QnaBookmark(
            tagUuid = bookmarkId,
            uuid = question?.uuid.orEmpty(),
            isAskedByMe = null,
            lastUpdated = null,
            publishedDate = null,
            content = question?.content.run {
                QuestionContent(
                    textContent = this?.textContent,
                    transcribedContent = this?.transcribedData?.let { parseTranscribedData(it) },
                    previewImages = this?.imgSrcs
                )
            },
            questionState = null,
            isAutomatedAnswer = null
        )
    }

    /**
     * Copies the current question's fields across; questionState is stored as its raw string
     * value, and all content parts are null when content is absent.
     */
    private fun BookmarksQuery.Question.toQnaBookmark(bookmarkId: String): QnaBookmark {
        return QnaBookmark(
            tagUuid = bookmarkId,
            uuid = uuid,
            isAskedByMe = askedByMe,
            lastUpdated = lastUpdated,
            publishedDate = publishedDate,
            content = content.run {
                QuestionContent(
                    textContent = this?.textContent,
                    transcribedContent = this?.transcribedData?.let { parseTranscribedData(it) },
                    previewImages = this?.imgSrcs
                )
            },
            questionState = questionState?.rawValue,
            isAutomatedAnswer = isAutomatedAnswer
        )
    }


    /**
     * Null author entries are removed, and book and chapter fields are null when those parts of
     * the problem are missing.
     */
    private fun BookmarksQuery.BookmarkedProblemNode.toTbBookmark(): TbsBookmark {
        return TbsBookmark(
            tagUuid = bookmarkId,
            isbn13 = problem.book?.ean,
            bookTitle = problem.book?.title,
            coverUrl = problem.book?.imgThumb,
            authors = problem.book?.authors?.let {
                it.filterNotNull()
            },
            chapterName = problem.chapter?.chapterName,
            chapterId = problem.chapter?.chapterId,
            problem = TbsProblem(
                id = problem.id,
                name = problem.name,
                text = problem.content?.textContent
            ),
            solutionPreview = problem.preview?.firstStepContent?.run {
                // A preview is created only when the first step has text content; otherwise
                // solutionPreview is null.
                textContent?.let { TbsSolutionPreview(it) }
            }
        )
    }

    /**
     * Question bookmarks come first, then problem bookmarks, each in edge order. Null edges, null
     * nodes and question nodes with no question are skipped, and missing connections add nothing,
     * so the result can be empty.
     */
    fun parseBookmarks(me: BookmarksQuery.CurrentUser): MutableList<Bookmark> {
        val questionBookmarks = me.bookmarkedQuestions?.edges?.mapNotNull {
            it?.node?.toQnaBookmark()
        }
        val tbsBookmarks = me.bookmarkedProblems?.edges?.mapNotNull {
            it?.node?.toTbBookmark()
        }
        return mutableListOf<Bookmark>().apply {
            questionBookmarks?.let { addAll(it) }
            tbsBookmarks?.let { addAll(it) }
        }
    }
}
