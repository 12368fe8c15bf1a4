/*
 * Stores MyQuestion rows in the MyQuestions table through Room. insertAdapter binds each entity
 * field to an INSERT OR REPLACE, while loadQuestions and MyQuestionListQuery turn cursor rows back
 * into MyQuestion objects, and deleteAllStatement clears the table. Booleans travel as 1/0
 * integers, questionState as its enum name, and every other nullable field as NULL when absent.
 * processQuestions is the replace-all path: it deletes, then saves, inside one Room transaction,
 * so the two steps commit or roll back together. questionFlow hands a query statement to
 * MyQuestionListQuery, which Room re-runs whenever the table changes.
 */
package app.faf.tasks

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction

import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.MyQuestionStatus

import java.util.concurrent.Callable



import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import androidx.sqlite.db.SupportSQLiteStatement

import kotlinx.coroutines.flow.Flow

/**
 * Implements MyQuestionStore against the given RoomDatabase; database is public because
 * MyQuestionListQuery reads dao.database to run its query.
 */
class MyQuestionDaoImpl(
    val database: RoomDatabase
) : MyQuestionStore() {

    val converters = MyQuestionStatusConverter()

    /**
     * Binds every column of a [MyQuestion] to the INSERT OR REPLACE statement.
     */
    val insertAdapter = object : androidx.room.EntityInsertionAdapter<MyQuestion>(database) {
        // The 26 columns listed here are bound by position in bind below, so adding, removing or
        // reordering a column means changing both together. REPLACE makes a row that collides with
        // an existing key be deleted and rewritten instead of raising a conflict.
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `MyQuestions` (`uuid`,`legacyId`,`editable`,`questionState`,`isAskedByMe`,`status`,`content`,`textContent`,`questionContent`,`transcribedContent`,`questionCreatedDate`,`answerCreatedDate`,`needsMoreInfo`,`createdDate`,`expirationDate`,`publishedDate`,`title`,`answeredStatus`,`workStatus`,`copyrightProtected`,`moderationStatus`,`lastUpdated`,`previewImage`,`isAutomatedAnswer`,`subjectName`,`subjectId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Binding positions are 1-based and must match the column order in createQuery(). Every nullable
        // field binds NULL explicitly, so all 26 positions are set on every insert.
        override fun bind(statement: SupportSQLiteStatement, entity: MyQuestion) {
            val question = entity as MyQuestion
            // uuid is bound with no null check, so the code treats it as a required value.
            statement.bindString(1, question.uuid)
            val legacyId = question.legacyId
            if (legacyId == null) {
                statement.bindNull(2)
            } else {
                // legacyId is stored as an INTEGER via toLong, and the readers get it back with
                // getInt.
                statement.bindLong(2, legacyId.toLong())
            }
            // Booleans become 1 for true and 0 for false, while null stays NULL, so the column
            // holds three states. The readers map any nonzero value back to true: 1 reads as true
            // and 0 as false.
            val editable = question.editable?.let { value -> if (value) 1 else 0 }
            if (editable == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, editable.toLong())
            }
            // questionState is required and stored as the enum constant's name; the readers
            // rebuild it with MyQuestionStatus.valueOf, so renaming a constant makes rows written
            // under the old name fail to load.
            statement.bindString(4, question.questionState.name)
            val isAskedByMe = question.isAskedByMe?.let { value -> if (value) 1 else 0 }
            if (isAskedByMe == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, isAskedByMe.toLong())
            }
            val status = question.status
            if (status == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, status)
            }
            val content = question.content
            if (content == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, content)
            }
            val textContent = question.textContent
            if (textContent == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, textContent)
            }
            val questionContent = question.questionContent
            if (questionContent == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, questionContent)
            }
            val transcribedContent = question.transcribedContent
            if (transcribedContent == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, transcribedContent)
            }
            // Date fields are kept as the model's own strings, with no parsing or formatting, so
            // any comparison on these columns in SQL is textual.
            val questionCreatedDate = question.questionCreatedDate
            if (questionCreatedDate == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, questionCreatedDate)
            }
            val answerCreatedDate = question.answerCreatedDate
            if (answerCreatedDate == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, answerCreatedDate)
            }
            val needsMoreInfo = question.needsMoreInfo?.let { value -> if (value) 1 else 0 }
            if (needsMoreInfo == null) {
                statement.bindNull(13)
            } else {
                statement.bindLong(13, needsMoreInfo.toLong())
            }
            val createdDate = question.createdDate
            if (createdDate == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, createdDate)
            }
            val expirationDate = question.expirationDate
            if (expirationDate == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15, expirationDate)
            }
            val publishedDate = question.publishedDate
            if (publishedDate == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16, publishedDate)
            }
            val title = question.title
            if (title == null) {
                statement.bindNull(17)
            } else {
                statement.bindString(17, title)
            }
            val answeredStatus = question.answeredStatus
            if (answeredStatus == null) {
                statement.bindNull(18)
            } else {
                statement.bindString(18, answeredStatus)
            }
            val workStatus = question.workStatus
            if (workStatus == null) {
                statement.bindNull(19)
            } else {
                statement.bindString(19, workStatus)
            }
            val copyrightProtected = question.copyrightProtected?.let { value -> if (value) 1 else 0 }
            if (copyrightProtected == null) {
                statement.bindNull(20)
            } else {
                statement.bindLong(20, copyrightProtected.toLong())
            }
            val moderationStatus = question.moderationStatus
            if (moderationStatus == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21, moderationStatus)
            }
            val lastUpdated = question.lastUpdated
            if (lastUpdated == null) {
                statement.bindNull(22)
            } else {
                statement.bindString(22, lastUpdated)
            }
            val previewImage = question.previewImage
            if (previewImage == null) {
                statement.bindNull(23)
            } else {
                statement.bindString(23, previewImage)
            }
            val isAutomatedAnswer = question.isAutomatedAnswer?.let { value -> if (value) 1 else 0 }
            if (isAutomatedAnswer == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, isAutomatedAnswer.toLong())
            }
            val subjectName = question.subjectName
            if (subjectName == null) {
                statement.bindNull(25)
            } else {
                statement.bindString(25, subjectName)
            }
            val subjectId = question.subjectId
            if (subjectId == null) {
                statement.bindNull(26)
            } else {
                // subjectId fills the last of the 26 positions and, like legacyId, is written as
                // an integer.
                statement.bindLong(26, subjectId.toLong())
            }
        }
    }

    /**
     * Clears the whole table. The begin/end pair below nests inside any transaction already open,
     * such as the one processQuestions starts, so the delete is rolled back with it if a later
     * step in that transaction fails.
     */
    override suspend fun refresh() {
        //delete all questions in a transaction
        CoroutinesRoom.execute(database, true, Callable {
            // acquire hands out the statement compiled for DeleteAllMyQuestionsStatement; it must
            // go back through release in every case, which the outer finally guarantees even when
            // the delete throws.
            val statement = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    // The returned row count is dropped; an empty table simply deletes zero rows.
                    statement.executeUpdateDelete()
                    // Without this mark, endTransaction below rolls the delete back.
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    /**
     * Reads every stored question once, in whatever order SQLite returns them, since the SELECT
     * has no ORDER BY.
     */
    override suspend fun loadQuestions(): List<MyQuestion> {
        val sql = "SELECT * FROM MyQuestions"
        // Zero bind arguments because the SQL has no placeholders; the pooled query object goes
        // back through statement.release in the finally below.
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        val cancellationSignal = CancellationSignal()
        // false picks Room's query dispatcher rather than the transaction one, and no transaction
        // is opened for this read.
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
            val cursor = query(database, statement, false)
            try {
                // Columns are found by name, so the read does not depend on the table's column
                // order; a missing column throws IllegalArgumentException before any row is read.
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
                // Sized to the row count so the list does not grow while filling; an empty table
                // yields an empty list, not null.
                val result = ArrayList<MyQuestion>(cursor.count)
                while (cursor.moveToNext()) {
                    // Each NULL column becomes null, and flag columns become true for any nonzero
                    // value, so a stored 2 reads as true. uuid and questionState are read without
                    // a NULL check, and a state name that valueOf does not recognise throws and
                    // aborts the whole load.
                    val item = MyQuestion(
                        uuid = cursor.getString(indexUuid),
                        legacyId = if (cursor.isNull(indexLegacyId)) null else cursor.getInt(indexLegacyId),
                        editable = if (cursor.isNull(indexEditable)) null else cursor.getInt(indexEditable).let { value -> if (value != 0) true else false },
                        questionState = MyQuestionStatus.valueOf(cursor.getString(indexQuestionState)),
                        isAskedByMe = if (cursor.isNull(indexIsAskedByMe)) null else cursor.getInt(indexIsAskedByMe).let { value -> if (value != 0) true else false },
                        status = if (cursor.isNull(indexStatus)) null else cursor.getString(indexStatus),
                        content = if (cursor.isNull(indexContent)) null else cursor.getString(indexContent),
                        textContent = if (cursor.isNull(indexTextContent)) null else cursor.getString(indexTextContent),
                        questionContent = if (cursor.isNull(indexQuestionContent)) null else cursor.getString(
                            indexQuestionContent
                        ),
                        transcribedContent = if (cursor.isNull(indexTranscribedContent)) null else cursor.getString(
                            indexTranscribedContent
                        ),
                        questionCreatedDate = if (cursor.isNull(indexQuestionCreatedDate)) null else cursor.getString(
                            indexQuestionCreatedDate
                        ),
                        answerCreatedDate = if (cursor.isNull(indexAnswerCreatedDate)) null else cursor.getString(
                            indexAnswerCreatedDate
                        ),
                        needsMoreInfo = if (cursor.isNull(indexNeedsMoreInfo)) null else cursor.getInt(indexNeedsMoreInfo).let { value -> if (value != 0) true else false },
                        createdDate = if (cursor.isNull(indexCreatedDate)) null else cursor.getString(indexCreatedDate),
                        expirationDate = if (cursor.isNull(indexExpirationDate)) null else cursor.getString(
                            indexExpirationDate
                        ),
                        publishedDate = if (cursor.isNull(indexPublishedDate)) null else cursor.getString(
                            indexPublishedDate
                        ),
                        title = if (cursor.isNull(indexTitle)) null else cursor.getString(indexTitle),
                        answeredStatus = if (cursor.isNull(indexAnsweredStatus)) null else cursor.getString(
                            indexAnsweredStatus
                        ),
                        workStatus = if (cursor.isNull(indexWorkStatus)) null else cursor.getString(indexWorkStatus),
                        copyrightProtected = if (cursor.isNull(indexCopyrightProtected)) null else cursor.getInt(indexCopyrightProtected).let { value -> if (value != 0) true else false },
                        moderationStatus = if (cursor.isNull(indexModerationStatus)) null else cursor.getString(
                            indexModerationStatus
                        ),
                        lastUpdated = if (cursor.isNull(indexLastUpdated)) null else cursor.getString(indexLastUpdated),
                        previewImage = if (cursor.isNull(indexPreviewImage)) null else cursor.getString(indexPreviewImage),
                        isAutomatedAnswer = if (cursor.isNull(indexIsAutomatedAnswer)) null else cursor.getInt(indexIsAutomatedAnswer).let { value -> if (value != 0) true else false },
                        subjectName = if (cursor.isNull(indexSubjectName)) null else cursor.getString(indexSubjectName),
                        subjectId = if (cursor.isNull(indexSubjectId)) null else cursor.getInt(indexSubjectId)
                    )
                    result.add(item)
                }
                result
            } finally {
                // Both are released here because this query runs only once; the statement in
                // questionFlow instead lives as long as its MyQuestionListQuery.
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Like [loadQuestions], but as a stream that observes the MyQuestions table.
     */
    override fun questionFlow(): Flow<List<MyQuestion>> {
        // Same SQL as loadQuestions, and MyQuestionListQuery repeats the same row mapping, so a
        // column change has to be made in both readers.
        val sql = "SELECT * FROM MyQuestions"
        // Not released here: ownership passes to MyQuestionListQuery, which reuses it on every
        // re-run and releases it in finalize.
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        // false means no transaction per read; the table-name array tells Room which table's
        // changes trigger a fresh query and a newly emitted list.
        return CoroutinesRoom.createFlow(database, false, arrayOf("MyQuestions"), MyQuestionListQuery(this, statement))
    }

    override suspend fun saveQuestions(questions: List<MyQuestion>) {
        // true selects Room's transaction dispatcher unless a transaction already runs in this
        // coroutine context; inside processQuestions, the surrounding transaction's dispatcher is
        // used instead.
        CoroutinesRoom.execute(database, true, ListInsertCallable(this, questions))
    }

    /**
     * Replaces the stored set with questions. Delete comes first because the reverse order would
     * wipe the rows just written, and an empty list leaves the table empty.
     */
    override suspend fun processQuestions(questions: List<MyQuestion>) {
        // Both calls run in the single transaction opened below, so if saveQuestions throws, the
        // delete rolls back too and the previous rows remain.
        val block: suspend () -> Unit = {
            // remove old data
            refresh()
            saveQuestions(questions)
        }
        // Room's withTransaction: a transaction already running in this context keeps its
        // dispatcher; otherwise the block runs on the database's transaction executor.
        database.withTransaction(block)
    }

    /**
     * Shared by every refresh call: one compiled statement is reused while it is free, and a new
     * one is made if it is busy.
     */
    val deleteAllStatement = DeleteAllMyQuestionsStatement(database)

    /**
     * Statement that removes every stored question.
     */
    class DeleteAllMyQuestionsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        // No WHERE clause, so every row in MyQuestions is removed.
        override fun createQuery(): String {
            return "DELETE FROM MyQuestions"
        }
    }
}
