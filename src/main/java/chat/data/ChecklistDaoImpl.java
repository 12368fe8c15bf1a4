/*
 * Reads and writes checklist rows through Room: blocking reads of all rows or one row, a Flow that
 * re-queries after table changes, and a suspending batch upsert. One-shot reads go through read,
 * which releases the query afterwards, while the Flow calls readRows directly so its query lives
 * across re-runs. Both map cursor columns by name into ChecklistItemEntity and turn stored ints
 * back into booleans, matching the 1/0 that the insertion adapter binds.
 */
package chat.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import checklist.model.ChecklistItemEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of the checklist DAO over the `checklist` table of ChecklistDB (written as
 * Room generates it; no annotation processor runs in this build). Rows are keyed by priority.
 */
public final class ChecklistDaoImpl extends ChatSource {
    /**
     * Ordering by priority returns rows in ascending priority: rows stored as 3, 1, 2 come back as
     * 1, 2, 3.
     */
    private static final String SELECT_ALL = "SELECT * FROM checklist ORDER BY priority";

    private final RoomDatabase __db;

    /**
     * Built once in the constructor so every insert reuses its prepared INSERT statement.
     */
    private final EntityInsertionAdapter<ChecklistItemEntity> __insertionAdapterOfChecklistItemEntity;

    public ChecklistDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChecklistItemEntity = new EntityInsertionAdapter<ChecklistItemEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a write for a priority that is already stored overwrite that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `checklist` (`priority`,`isComplete`,`isShown`,`isCelebrated`,`partOfUserListActions`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChecklistItemEntity value) {
                // Bind indexes must follow the placeholder order of createQuery: priority first,
                // then the four flags.
                stmt.bindLong(1, value.getPriority());
                // Flags are stored as 1 or 0; readRows reads any nonzero value back as true.
                stmt.bindLong(2, value.isComplete() ? 1 : 0);
                stmt.bindLong(3, value.isShown() ? 1 : 0);
                stmt.bindLong(4, value.isCelebrated() ? 1 : 0);
                stmt.bindLong(5, value.getPartOfUserListActions() ? 1 : 0);
            }
        };
    }

    @Override
    public ArrayList<ChecklistItemEntity> getMessages() {
        // Room's guard rejects this blocking read when it runs inside a coroutine transaction.
        __db.assertNotSuspendingTransaction();
        // read releases the acquired query once the rows are read, even when reading throws.
        return read(RoomSQLiteQuery.acquire(SELECT_ALL, 0));
    }

    /**
     * The row of the given priority, or null when there is none.
     */
    @Override
    public ChecklistItemEntity getMessage(int position) {
        __db.assertNotSuspendingTransaction();
        // The argument is matched against the priority column, not used as a list index:
        // getMessage(4) returns the row whose priority is 4.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checklist WHERE priority = ?", 1);
        _statement.bindLong(1, position);
        final ArrayList<ChecklistItemEntity> _rows = read(_statement);
        // No matching row gives an empty list and so null.
        return _rows.isEmpty() ? null : _rows.get(0);
    }

    /**
     * Emits the whole checklist now and again after every change to the table.
     */
    @Override
    public Flow<List<ChecklistItemEntity>> observeMessages() {
        // Acquired once and reused by every re-run of the callable, so it is released in finalize
        // rather than after each read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_ALL, 0);
        // Any invalidation of the checklist table makes Room run the callable again and emit the
        // fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"checklist"}, new Callable<List<ChecklistItemEntity>>() {
            @Override
            public List<ChecklistItemEntity> call() {
                // readRows rather than read, which would release the shared query after the first
                // emission.
                return readRows(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts the rows, replacing those of the same priority, in one transaction.
     */
    @Override
    public Object syncMessages(final List<ChecklistItemEntity> items, final Continuation<? super Unit> $completion) {
        // The callable runs off the caller's thread; the explicit transaction inside makes the
        // whole batch commit or fail together.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChecklistItemEntity.insert(items);
                    // If insert throws, this is skipped and endTransaction rolls back every row of
                    // the batch; an empty list commits with nothing changed.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    private ArrayList<ChecklistItemEntity> read(RoomSQLiteQuery _statement) {
        try {
            return readRows(_statement);
        } finally {
            _statement.release();
        }
    }

    private ArrayList<ChecklistItemEntity> readRows(RoomSQLiteQuery _statement) {
        // The query runs directly on the database with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isShown");
            final int _cursorIndexOfIsCelebrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCelebrated");
            final int _cursorIndexOfPartOfUserListActions = CursorUtil.getColumnIndexOrThrow(_cursor, "partOfUserListActions");
            // Sized to the row count up front.
            final ArrayList<ChecklistItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ChecklistItemEntity(
                        _cursor.getInt(_cursorIndexOfPriority),
                        _cursor.getInt(_cursorIndexOfIsComplete) != 0,
                        _cursor.getInt(_cursorIndexOfIsShown) != 0,
                        _cursor.getInt(_cursorIndexOfIsCelebrated) != 0,
                        _cursor.getInt(_cursorIndexOfPartOfUserListActions) != 0));
            }
            return _result;
        } finally {
            // The cursor is closed even when mapping fails; releasing the query stays with the
            // caller.
            _cursor.close();
        }
    }
}
