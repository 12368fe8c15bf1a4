/*
 * Stores and loads four kinds of recommendation rows through Room: question-and-answer items,
 * textbook problem items, textbook video items and subject selections, each kept in its own SQLite
 * table. The constructor builds one insert-or-replace adapter and one shared delete-all statement
 * per table, and each getter runs a select-all query. The suspend methods hand their work to
 * CoroutinesRoom.execute and finish through the caller's Continuation. Video rows turn their
 * VideoData into a string with one shared VideoDataConverter on insert, and turn it back on read.
 * clearAll, getRecs and insertRecs run the parent class's own versions inside a single
 * withTransaction, so everything those versions do commits or rolls back as one unit.
 */
package com.pelnenix.home.home_cards.recommendations.db;

import android.database.Cursor;

import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject;
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA;
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS;
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType;
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS;
import com.pelnenix.tbs.models.local.VideoData;
import com.pelnenix.tbs.models.local.VideoDataConverter;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecommendationsDao_Impl extends RecommendationsDao {
    /**
     * Database handle used by every adapter, shared statement, query and transaction in this
     * class; all of them are built against this same instance in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter for video rows. Its bind converts the VideoData field through
     * __videoDataConverter before writing the remaining textbook columns.
     */
    public final EntityInsertionAdapter<RecommendationsVideoTBS> __insertionAdapterOfRecommendationsVideoTBS;

    public final EntityInsertionAdapter<RecommendationsQNA> __insertionAdapterOfRecommendationsQNA;

    public final EntityInsertionAdapter<RecommendationsTBS> __insertionAdapterOfRecommendationsTBS;

    public final EntityInsertionAdapter<RecommendationSubject> __insertionAdapterOfRecommendationSubject;

    /**
     * One converter instance serves both directions: the video adapter's bind writes with toSting
     * and getRecommendationsVideoTBS reads with toVideoData, so stored strings and parsed objects
     * stay in one format.
     */
    public final VideoDataConverter __videoDataConverter = new VideoDataConverter();

    /**
     * A shared statement hands out one compiled DELETE through acquire. Each caller must release
     * it, normally in a finally block, so the next caller can reuse it instead of compiling again.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearRecommendationsQna;

    public final SharedSQLiteStatement __preparedStmtOfClearRecommendationsTbs;

    public final SharedSQLiteStatement __preparedStmtOfClearRecommendationsVideoTbs;

    public final SharedSQLiteStatement __preparedStmtOfClearRecommendationsSubjects;

    /**
     * Only builds the adapters and shared statements here; each one's SQL comes from its
     * createQuery and is prepared when the statement is first used, not at construction.
     */
    public RecommendationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecommendationsQNA = new EntityInsertionAdapter<RecommendationsQNA>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces an existing row that clashes on a primary key or
                // unique constraint instead of failing the insert. The five placeholders follow
                // the column list, so bind must fill positions 1 to 5 in exactly this order.
                return "INSERT OR REPLACE INTO `recommendations_qna`(`headline`,`textBody`,`imageContent`,`id`,`uuid`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecommendationsQNA value) {
                // Android's SQLite statements reject a null passed to bindString, so each nullable
                // getter is tested and sends NULL through bindNull instead.
                if (value.getHeadline() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHeadline());
                }
                if (value.getTextBody() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTextBody());
                }
                if (value.getImageContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageContent());
                }
                // id is a boxed Integer. It is unboxed and widened to long only when present, so a
                // missing id is stored as SQL NULL rather than causing an unboxing error.
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUuid());
                }
            }
        };
        this.__insertionAdapterOfRecommendationsTBS = new EntityInsertionAdapter<RecommendationsTBS>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders. The eight textbook columns take positions 1 to 8, id is 9 and
                // uuid is 10, and the bind below must keep that mapping.
                return "INSERT OR REPLACE INTO `recommendations_tbs`(`isbn13`,`chapterId`,`chapterName`,`problemID`,`problemName`,`bookTitle`,`edition`,`bookUrl`,`id`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecommendationsTBS value) {
                if (value.getIsbn13() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIsbn13());
                }
                if (value.getChapterId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChapterId());
                }
                if (value.getChapterName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChapterName());
                }
                if (value.getProblemID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProblemID());
                }
                if (value.getProblemName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProblemName());
                }
                if (value.getBookTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBookTitle());
                }
                if (value.getEdition() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEdition());
                }
                if (value.getBookUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBookUrl());
                }
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUuid());
                }
            }
        };
        this.__insertionAdapterOfRecommendationsVideoTBS = new EntityInsertionAdapter<RecommendationsVideoTBS>(__db) {
            @Override
            public String createQuery() {
                // Eleven placeholders with video first, so every textbook column sits one position
                // later than in the recommendations_tbs adapter: isbn13 is 2 here against 1 there,
                // and uuid is 11 against 10.
                return "INSERT OR REPLACE INTO `recommendations_video_tbs`(`video`,`isbn13`,`chapterId`,`chapterName`,`problemID`,`problemName`,`bookTitle`,`edition`,`bookUrl`,`id`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecommendationsVideoTBS value) {
                final String _tmp;
                // The converter's string form is what gets stored. A null result is written as SQL
                // NULL in the video column.
                _tmp = __videoDataConverter.toSting(value.getVideo());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                if (value.getIsbn13() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIsbn13());
                }
                if (value.getChapterId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChapterId());
                }
                if (value.getChapterName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChapterName());
                }
                if (value.getProblemID() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProblemID());
                }
                if (value.getProblemName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProblemName());
                }
                if (value.getBookTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBookTitle());
                }
                if (value.getEdition() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEdition());
                }
                if (value.getBookUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBookUrl());
                }
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUuid());
                }
            }
        };
        this.__insertionAdapterOfRecommendationSubject = new EntityInsertionAdapter<RecommendationSubject>(__db) {
            @Override
            public String createQuery() {
                // The subject table has four columns. index and key come from getters bound with
                // bindLong and no null check, while value is the only nullable text column.
                return "INSERT OR REPLACE INTO `recommendations_subjects`(`index`,`key`,`value`,`isSelected`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecommendationSubject value) {
                // Integer getters are widened to long for bindLong; for example, index 3 and key 7
                // are stored as 3 and 7.
                stmt.bindLong(1, value.getIndex());
                stmt.bindLong(2, value.getKey());
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }
                final int _tmp;
                // SQLite has no boolean type, so selection is stored as 1 or 0.
                // getRecommendationSubject maps it back by testing for non-zero.
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__preparedStmtOfClearRecommendationsQna = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the question-and-answer table is removed. The
                // same holds for the three other clear statements.
                final String _query = "DELETE FROM recommendations_qna";
                return _query;
            }
        };
        this.__preparedStmtOfClearRecommendationsTbs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recommendations_tbs";
                return _query;
            }
        };
        this.__preparedStmtOfClearRecommendationsVideoTbs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recommendations_video_tbs";
                return _query;
            }
        };
        this.__preparedStmtOfClearRecommendationsSubjects = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recommendations_subjects";
                return _query;
            }
        };
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // The parent's clearAll runs inside one withTransaction, and __cont is the continuation
        // for that transaction block. Work the parent version does either commits together or
        // rolls back together.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecommendationsDao_Impl.super.clearAll(__cont), continuation);
    }

    @Override
    public void clearRecommendationsQna() {
        // Room throws here if a suspending transaction is active for the calling coroutine but
        // this thread does not hold it; otherwise this blocking delete would run outside that
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. The finally block releases it
        // after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommendationsQna.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marking success is what makes endTransaction commit. If executeUpdateDelete throws,
            // this line is skipped and the delete rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearRecommendationsQna.release(_stmt);
        }
    }

    @Override
    public void clearRecommendationsSubjects() {
        // Same acquire, transaction, release sequence as clearRecommendationsQna, aimed at the
        // subjects table.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommendationsSubjects.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearRecommendationsSubjects.release(_stmt);
        }
    }

    @Override
    public void clearRecommendationsTbs() {
        // Same sequence for the textbook problem table; the blocking call is guarded the same way
        // against use inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommendationsTbs.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearRecommendationsTbs.release(_stmt);
        }
    }

    @Override
    public void clearRecommendationsVideoTbs() {
        // Same sequence for the video table; its converted video strings are removed along with
        // every other column.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommendationsVideoTbs.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearRecommendationsVideoTbs.release(_stmt);
        }
    }

    @Override
    public Object getRecommendationSubject(Continuation<? super List<RecommendationSubject>> continuation) {
        final String _sql = "SELECT * FROM recommendations_subjects";
        // The second argument is the number of bound parameters, zero for this fixed query. The
        // pooled query object is released in the cursor's finally block once reading ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag runs the read without opening a transaction. The Callable executes off
        // the caller and its list resumes the continuation.
        return CoroutinesRoom.execute(__db, false, new Callable<List<RecommendationSubject>>() {
            @Override
            public List<RecommendationSubject> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow fails at once if the table lacks one of these columns,
                    // instead of reading a wrong index later.
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // never null.
                    final List<RecommendationSubject> _result = new ArrayList<RecommendationSubject>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecommendationSubject _item;
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final int _tmpKey;
                        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
                        final String _tmpValue;
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        // Any non-zero stored value counts as selected, so 1 becomes true and 0
                        // becomes false, matching how the subject adapter writes it.
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp != 0;
                        // Constructor arguments follow the column order index, key, value,
                        // isSelected, the same order the subject adapter binds them.
                        _item = new RecommendationSubject(_tmpIndex, _tmpKey, _tmpValue, _tmpIsSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query happen in finally, so both occur
                    // even when a column lookup or a conversion throws mid-loop.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecommendationsQNA(Continuation<? super List<RecommendationsQNA>> continuation) {
        final String _sql = "SELECT * FROM recommendations_qna";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<RecommendationsQNA>>() {
            @Override
            public List<RecommendationsQNA> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
                    final int _cursorIndexOfTextBody = CursorUtil.getColumnIndexOrThrow(_cursor, "textBody");
                    final int _cursorIndexOfImageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContent");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final List<RecommendationsQNA> _result = new ArrayList<RecommendationsQNA>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecommendationsQNA _item;
                        final String _tmpHeadline;
                        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        final String _tmpTextBody;
                        _tmpTextBody = _cursor.getString(_cursorIndexOfTextBody);
                        final String _tmpImageContent;
                        _tmpImageContent = _cursor.getString(_cursorIndexOfImageContent);
                        final Integer _tmpId;
                        // getInt returns 0 for a NULL column, so isNull is checked first to keep a
                        // missing id as null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        // The constructor takes uuid first and id last, unlike the column order of
                        // the SELECT. Arguments are passed by this position, so any change to the
                        // RecommendationsQNA constructor must be mirrored here.
                        _item = new RecommendationsQNA(_tmpUuid,_tmpHeadline,_tmpTextBody,_tmpImageContent,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecommendationsTBS(Continuation<? super List<RecommendationsTBS>> continuation) {
        final String _sql = "SELECT * FROM recommendations_tbs";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<RecommendationsTBS>>() {
            @Override
            public List<RecommendationsTBS> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfIsbn13 = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn13");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
                    final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                    final int _cursorIndexOfProblemID = CursorUtil.getColumnIndexOrThrow(_cursor, "problemID");
                    final int _cursorIndexOfProblemName = CursorUtil.getColumnIndexOrThrow(_cursor, "problemName");
                    final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
                    final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
                    final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    // Sized from the row count; with no stored textbook items the caller receives
                    // an empty list.
                    final List<RecommendationsTBS> _result = new ArrayList<RecommendationsTBS>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecommendationsTBS _item;
                        final String _tmpIsbn13;
                        _tmpIsbn13 = _cursor.getString(_cursorIndexOfIsbn13);
                        final String _tmpChapterId;
                        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        final String _tmpChapterName;
                        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        final String _tmpProblemID;
                        _tmpProblemID = _cursor.getString(_cursorIndexOfProblemID);
                        final String _tmpProblemName;
                        _tmpProblemName = _cursor.getString(_cursorIndexOfProblemName);
                        final String _tmpBookTitle;
                        _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
                        final String _tmpEdition;
                        _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
                        final String _tmpBookUrl;
                        _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
                        final Integer _tmpId;
                        // Same NULL test as the question-and-answer read, so a row stored with a
                        // NULL id comes back with a null id.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        // uuid is passed before id here, the reverse of their column order. This
                        // matches the RecommendationsTBS constructor's parameter order, not the
                        // table's.
                        _item = new RecommendationsTBS(_tmpIsbn13,_tmpChapterId,_tmpChapterName,_tmpProblemID,_tmpProblemName,_tmpBookTitle,_tmpEdition,_tmpBookUrl,_tmpUuid,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecommendationsVideoTBS(
        Continuation<? super List<RecommendationsVideoTBS>> continuation) {
        final String _sql = "SELECT * FROM recommendations_video_tbs";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<RecommendationsVideoTBS>>() {
            @Override
            public List<RecommendationsVideoTBS> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                    final int _cursorIndexOfIsbn13 = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn13");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
                    final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                    final int _cursorIndexOfProblemID = CursorUtil.getColumnIndexOrThrow(_cursor, "problemID");
                    final int _cursorIndexOfProblemName = CursorUtil.getColumnIndexOrThrow(_cursor, "problemName");
                    final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
                    final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
                    final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final List<RecommendationsVideoTBS> _result = new ArrayList<RecommendationsVideoTBS>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecommendationsVideoTBS _item;
                        final VideoData _tmpVideo;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfVideo);
                        // The stored string goes back through the same converter instance the
                        // video adapter used to write it.
                        _tmpVideo = __videoDataConverter.toVideoData(_tmp);
                        final String _tmpIsbn13;
                        _tmpIsbn13 = _cursor.getString(_cursorIndexOfIsbn13);
                        final String _tmpChapterId;
                        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        final String _tmpChapterName;
                        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        final String _tmpProblemID;
                        _tmpProblemID = _cursor.getString(_cursorIndexOfProblemID);
                        final String _tmpProblemName;
                        _tmpProblemName = _cursor.getString(_cursorIndexOfProblemName);
                        final String _tmpBookTitle;
                        _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
                        final String _tmpEdition;
                        _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
                        final String _tmpBookUrl;
                        _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
                        final Integer _tmpId;
                        // A NULL id stays null rather than becoming 0 from getInt.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        // VideoData leads and uuid precedes id, following the
                        // RecommendationsVideoTBS constructor's parameter order rather than the
                        // table's column order.
                        _item = new RecommendationsVideoTBS(_tmpVideo,_tmpIsbn13,_tmpChapterId,_tmpChapterName,_tmpProblemID,_tmpProblemName,_tmpBookTitle,_tmpEdition,_tmpBookUrl,_tmpUuid,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecs(
            final Continuation<? super List<? extends RecommendationsType>> continuation) {
        // The parent's getRecs runs inside one transaction. Any reads it performs through this DAO
        // see the same database state, with no writes from elsewhere between them.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecommendationsDao_Impl.super.getRecs(__cont), continuation);
    }

    @Override
    public Object insertQNA(final RecommendationsQNA recommendation,
            Continuation<? super Unit> continuation) {
        // The true flag runs the Callable in a transaction context. The explicit begin and end
        // inside nest within it, and the continuation receives Unit on success.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the call already sits inside withTransaction, for example through insertRecs,
                // this begin nests in that outer transaction, and the change commits only when the
                // outer one does.
                __db.beginTransaction();
                try {
                    // Replaces any question-and-answer row that clashes on a key with this one,
                    // through the adapter's INSERT OR REPLACE.
                    __insertionAdapterOfRecommendationsQNA.insert(recommendation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRecs(final List<? extends RecommendationsType> recommendations,
            Continuation<? super Unit> continuation) {
        // The parent's insertRecs runs inside one withTransaction with the given list. Inserts it
        // makes through this DAO's single-item methods nest in that one transaction.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecommendationsDao_Impl.super.insertRecs(recommendations,__cont), continuation);
    }

    @Override
    public Object insertSubjects(final List<RecommendationSubject> subjectsList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The list overload binds and executes the compiled insert once per element.
                    // All of them commit together, and an empty list inserts nothing but still
                    // commits.
                    __insertionAdapterOfRecommendationSubject.insert(subjectsList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction in finally rolls back every subject written so far if any
                    // insert in the list throws.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertTBS(final RecommendationsTBS recommendation,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Single textbook item inserted with replace-on-conflict inside its own
                    // transaction, or nested in an outer one if already active.
                    __insertionAdapterOfRecommendationsTBS.insert(recommendation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertVideoTBS(final RecommendationsVideoTBS videoTBS,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The video is converted to its string form during bind, inside this
                    // transaction. If the conversion throws, the transaction ends without success
                    // and the insert rolls back.
                    __insertionAdapterOfRecommendationsVideoTBS.insert(videoTBS);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
