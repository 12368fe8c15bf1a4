package app.faf.tasks

import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.MyQuestionStatus

import java.util.concurrent.Callable

import v5.q_2

import x5.a_2
import x5.b_2

/**
 * Rereads the whole MyQuestions table on every call. One instance holds one statement for its
 * whole lifetime.
 */
class MyQuestionListQuery(
    val dao: MyQuestionDaoImpl,
    val statement: q_2
) : Callable<List<MyQuestion>> {

    /**
     * Row mapping here must stay in step with MyQuestionDaoImpl.loadQuestions. An empty table
     * returns an empty list.
     */
    override fun call(): List<MyQuestion> {
        // Unlike loadQuestions, the statement is not released after reading, because later calls
        // reuse it.
        val cursor = b_2.b(dao.database, statement, false)
        try {
            // Indices are looked up by name on every call, so the column order in the result set
            // does not matter.
            val indexUuid = a_2.b(cursor, "uuid")
            val indexLegacyId = a_2.b(cursor, "legacyId")
            val indexEditable = a_2.b(cursor, "editable")
            val indexQuestionState = a_2.b(cursor, "questionState")
            val indexIsAskedByMe = a_2.b(cursor, "isAskedByMe")
            val indexStatus = a_2.b(cursor, "status")
            val indexContent = a_2.b(cursor, "content")
            val indexTextContent = a_2.b(cursor, "textContent")
            val indexQuestionContent = a_2.b(cursor, "questionContent")
            val indexTranscribedContent = a_2.b(cursor, "transcribedContent")
            val indexQuestionCreatedDate = a_2.b(cursor, "questionCreatedDate")
            val indexAnswerCreatedDate = a_2.b(cursor, "answerCreatedDate")
            val indexNeedsMoreInfo = a_2.b(cursor, "needsMoreInfo")
            val indexCreatedDate = a_2.b(cursor, "createdDate")
            val indexExpirationDate = a_2.b(cursor, "expirationDate")
            val indexPublishedDate = a_2.b(cursor, "publishedDate")
            val indexTitle = a_2.b(cursor, "title")
            val indexAnsweredStatus = a_2.b(cursor, "answeredStatus")
            val indexWorkStatus = a_2.b(cursor, "workStatus")
            val indexCopyrightProtected = a_2.b(cursor, "copyrightProtected")
            val indexModerationStatus = a_2.b(cursor, "moderationStatus")
            val indexLastUpdated = a_2.b(cursor, "lastUpdated")
            val indexPreviewImage = a_2.b(cursor, "previewImage")
            val indexIsAutomatedAnswer = a_2.b(cursor, "isAutomatedAnswer")
            val indexSubjectName = a_2.b(cursor, "subjectName")
            val indexSubjectId = a_2.b(cursor, "subjectId")
            val result = ArrayList<MyQuestion>(cursor.count)
            while (cursor.moveToNext()) {
                // NULL columns map to null, and integer flags map nonzero to true, so 2 reads as
                // true. questionState must hold an existing enum name, or valueOf throws.
                val item = MyQuestion(
                    uuid = cursor.getString(indexUuid),
                    legacyId = if (cursor.isNull(indexLegacyId)) null else cursor.getInt(indexLegacyId),
                    editable = if (cursor.isNull(indexEditable)) null else cursor.getInt(indexEditable).let { value -> if (value != 0) true else false },
                    questionState = MyQuestionStatus.valueOf(cursor.getString(indexQuestionState)),
                    isAskedByMe = if (cursor.isNull(indexIsAskedByMe)) null else cursor.getInt(indexIsAskedByMe).let { value -> if (value != 0) true else false },
                    status = if (cursor.isNull(indexStatus)) null else cursor.getString(indexStatus),
                    content = if (cursor.isNull(indexContent)) null else cursor.getString(indexContent),
                    textContent = if (cursor.isNull(indexTextContent)) null else cursor.getString(indexTextContent),
                    questionContent = if (cursor.isNull(indexQuestionContent)) null else cursor.getString(indexQuestionContent),
                    transcribedContent = if (cursor.isNull(indexTranscribedContent)) null else cursor.getString(indexTranscribedContent),
                    questionCreatedDate = if (cursor.isNull(indexQuestionCreatedDate)) null else cursor.getString(indexQuestionCreatedDate),
                    answerCreatedDate = if (cursor.isNull(indexAnswerCreatedDate)) null else cursor.getString(indexAnswerCreatedDate),
                    needsMoreInfo = if (cursor.isNull(indexNeedsMoreInfo)) null else cursor.getInt(indexNeedsMoreInfo).let { value -> if (value != 0) true else false },
                    createdDate = if (cursor.isNull(indexCreatedDate)) null else cursor.getString(indexCreatedDate),
                    expirationDate = if (cursor.isNull(indexExpirationDate)) null else cursor.getString(indexExpirationDate),
                    publishedDate = if (cursor.isNull(indexPublishedDate)) null else cursor.getString(indexPublishedDate),
                    title = if (cursor.isNull(indexTitle)) null else cursor.getString(indexTitle),
                    answeredStatus = if (cursor.isNull(indexAnsweredStatus)) null else cursor.getString(indexAnsweredStatus),
                    workStatus = if (cursor.isNull(indexWorkStatus)) null else cursor.getString(indexWorkStatus),
                    copyrightProtected = if (cursor.isNull(indexCopyrightProtected)) null else cursor.getInt(indexCopyrightProtected).let { value -> if (value != 0) true else false },
                    moderationStatus = if (cursor.isNull(indexModerationStatus)) null else cursor.getString(indexModerationStatus),
                    lastUpdated = if (cursor.isNull(indexLastUpdated)) null else cursor.getString(indexLastUpdated),
                    previewImage = if (cursor.isNull(indexPreviewImage)) null else cursor.getString(indexPreviewImage),
                    isAutomatedAnswer = if (cursor.isNull(indexIsAutomatedAnswer)) null else cursor.getInt(indexIsAutomatedAnswer).let { value -> if (value != 0) true else false },
                    subjectName = if (cursor.isNull(indexSubjectName)) null else cursor.getString(indexSubjectName),
                    subjectId = if (cursor.isNull(indexSubjectId)) null else cursor.getInt(indexSubjectId)
                )
                result.add(item)
            }
            return result
        } finally {
            // Only the cursor is closed here, and this happens even when mapping a row throws.
            cursor.close()
        }
    }

    /**
     * The shared statement is released only when this object is finalized, so its lifetime follows
     * the stream rather than any single query.
     */
    protected fun finalize() {
        statement.release()
    }
}
