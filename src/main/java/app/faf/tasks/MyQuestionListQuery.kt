/*
 * Runs the SELECT statement it is given and maps each MyQuestions row to a MyQuestion, column by
 * column, the same way MyQuestionDaoImpl.loadQuestions does. questionFlow passes one instance to
 * Room's createFlow, which calls call again each time the table changes, so the statement must
 * outlive a single call. The cursor is closed at the end of every call, while the statement is
 * released only when this object is finalized.
 */
package app.faf.tasks

import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.MyQuestionStatus

import java.util.concurrent.Callable

import androidx.room.RoomSQLiteQuery

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * dao supplies the database to query. statement belongs to this object from construction on,
 * because questionFlow does not release it.
 */
class MyQuestionListQuery(
    val dao: MyQuestionDaoImpl,
    val statement: RoomSQLiteQuery
) : Callable<List<MyQuestion>> {

    /**
     * Called again on each re-query of the flow; every call builds a fresh list, so lists emitted
     * earlier are never changed.
     */
    override fun call(): List<MyQuestion> {
        // No cancellation signal is passed, unlike in loadQuestions, so nothing here interrupts a
        // read once it has started.
        val cursor = query(dao.database, statement, false)
        try {
            // Indexes are resolved by name on every call; a missing column throws
            // IllegalArgumentException, and the flow fails with it.
            val indexUuid = getColumnIndexOrThrow(cursor, "uuid")
            val indexLegacyId = getColumnIndexOrThrow(cursor, "legacyId")
            val indexEditable = getColumnIndexOrThrow(cursor, "editable")
            val indexQuestionState = getColumnIndexOrThrow(cursor, "questionState")
            val indexIsAskedByMe = getColumnIndexOrThrow(cursor, "isAskedByMe")
            val indexStatus = getColumnIndexOrThrow(cursor, "status")
            val indexContent = getColumnIndexOrThrow(cursor, "content")
            val indexTextContent = getColumnIndexOrThrow(cursor, "textContent")
            val indexQuestionContent = getColumnIndexOrThrow(cursor, "questionContent")
            val indexTranscribedContent = getColumnIndexOrThrow(cursor, "transcribedContent")
            val indexQuestionCreatedDate = getColumnIndexOrThrow(cursor, "questionCreatedDate")
            val indexAnswerCreatedDate = getColumnIndexOrThrow(cursor, "answerCreatedDate")
            val indexNeedsMoreInfo = getColumnIndexOrThrow(cursor, "needsMoreInfo")
            val indexCreatedDate = getColumnIndexOrThrow(cursor, "createdDate")
            val indexExpirationDate = getColumnIndexOrThrow(cursor, "expirationDate")
            val indexPublishedDate = getColumnIndexOrThrow(cursor, "publishedDate")
            val indexTitle = getColumnIndexOrThrow(cursor, "title")
            val indexAnsweredStatus = getColumnIndexOrThrow(cursor, "answeredStatus")
            val indexWorkStatus = getColumnIndexOrThrow(cursor, "workStatus")
            val indexCopyrightProtected = getColumnIndexOrThrow(cursor, "copyrightProtected")
            val indexModerationStatus = getColumnIndexOrThrow(cursor, "moderationStatus")
            val indexLastUpdated = getColumnIndexOrThrow(cursor, "lastUpdated")
            val indexPreviewImage = getColumnIndexOrThrow(cursor, "previewImage")
            val indexIsAutomatedAnswer = getColumnIndexOrThrow(cursor, "isAutomatedAnswer")
            val indexSubjectName = getColumnIndexOrThrow(cursor, "subjectName")
            val indexSubjectId = getColumnIndexOrThrow(cursor, "subjectId")
            // Presized to the row count; an empty table gives an empty list, which the flow still
            // emits.
            val result = ArrayList<MyQuestion>(cursor.count)
            while (cursor.moveToNext()) {
                // NULL columns map to null and flag columns to true for any nonzero value, so 0
                // reads as false while 1 or 3 read as true. uuid and questionState have no NULL
                // check, and an unknown state name makes valueOf throw for the whole list.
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
            // Only the cursor is closed: the statement stays acquired so the next table change can
            // run it again.
            cursor.close()
        }
    }

    /**
     * Returns the statement to RoomSQLiteQuery's pool when the garbage collector finalizes this
     * object, at a time the runtime decides; until then, that statement is not reused for other
     * queries.
     */
    protected fun finalize() {
        statement.release()
    }
}
