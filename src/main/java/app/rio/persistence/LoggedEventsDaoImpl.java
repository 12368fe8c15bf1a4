/*
 * Keeps logged events as id and data rows of events_table and hands them back in id order. The
 * constructor prepares one insertion adapter and two reusable delete statements on the same
 * database. Each write then runs in a transaction of its own, and both reads go through
 * readEvents, which turns rows into LoggedEvent objects and frees the cursor and the pooled query
 * even when reading fails.
 */
package app.rio.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of LoggedEventDao over events_table (written as Room generates it; no
 * annotation processor runs in this build).
 */
public final class LoggedEventsDaoImpl implements LoggedEventDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LoggedEvent> __insertionAdapterOfLoggedEvent;

    /**
     * Compiled once and handed out by acquire; each user releases it in a finally block so the
     * next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

    public LoggedEventsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoggedEvent = new EntityInsertionAdapter<LoggedEvent>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so such an event gets the id the table
                // assigns; on a key conflict OR REPLACE replaces the old row instead of failing.
                return "INSERT OR REPLACE INTO `events_table` (`id`,`data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoggedEvent value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getData());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM events_table";
            }
        };
        this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM events_table WHERE id BETWEEN ? and ?";
            }
        };
    }

    @Override
    public void insert(LoggedEvent oldEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLoggedEvent.insert(oldEvent);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after the transaction has ended, so the statement is not handed out
            // again while still in use.
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public void deleteRange(int fromId, int toId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRange.acquire();
        _stmt.bindLong(1, fromId);
        // BETWEEN includes both ends: deleteRange(3, 5) removes ids 3, 4 and 5, while
        // deleteRange(5, 3) removes nothing.
        _stmt.bindLong(2, toId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRange.release(_stmt);
        }
    }

    @Override
    public ArrayList<LoggedEvent> getAllEvents() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events_table ORDER BY id", 0);
        return readEvents(_statement);
    }

    @Override
    public List<LoggedEvent> getEvents(int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events_table ORDER BY id LIMIT ?", 1);
        // SQLite treats a negative LIMIT as no limit, so getEvents(-1) returns every row and
        // getEvents(0) none; ordered by id, getEvents(n) gives the n lowest ids.
        _statement.bindLong(1, limit);
        return readEvents(_statement);
    }

    private ArrayList<LoggedEvent> readEvents(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // With false the cursor is read directly instead of being copied first, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once, and a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final ArrayList<LoggedEvent> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new LoggedEvent(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfData)));
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's pool here, so it must not be used after readEvents
            // returns.
            _statement.release();
        }
    }
}
