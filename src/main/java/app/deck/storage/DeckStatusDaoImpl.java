/*
 * Gives Room access to the deck_statuses table. updateStatus writes one row synchronously inside a
 * transaction through DeckStatusInsertionAdapter. observeStatuses returns a Flow of all rows, and
 * Room re-queries it when that table changes. loadStatuses reads one deck's rows once as a
 * suspending call. Both readers look up columns by name and map each row to a FlashcardStatus the
 * same way.
 */
package app.deck.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DeckStatusDaoImpl implements FlashcardStatusSource {
    public final RoomDatabase database;
    public final DeckStatusInsertionAdapter insertionAdapter;

    public DeckStatusDaoImpl(RoomDatabase transactionDatabase) {
        database = transactionDatabase;
        insertionAdapter = new DeckStatusInsertionAdapter(transactionDatabase);
    }

    @Override
    public final Flow observeStatuses() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM deck_statuses", 0);
        String[] tableNames = new String[]{"deck_statuses"};
        // The callable keeps this statement and runs it again on each table change, so the
        // statement is not released here.
        Callable callable = new DeckStatusQueryCallable(this, statement);
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }

    @Override
    public final void updateStatus(FlashcardStatus flashcardStatus) {
        RoomDatabase transactionDatabase = database;
        // This is Room's check that the blocking call is not made from inside a suspending
        // transaction.
        transactionDatabase.assertNotSuspendingTransaction();
        transactionDatabase.beginTransaction();
        try {
            insertionAdapter.insert(flashcardStatus);
            // The transaction is marked successful only after insert returns. If insert throws,
            // endTransaction runs without the mark and the write is rolled back.
            transactionDatabase.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object loadStatuses(String deckId, Continuation<? super List<FlashcardStatus>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM deck_statuses WHERE deckId = ?", 1);
        statement.bindString(1, deckId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "deckId");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "position");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "isPositive");
                    // The list is sized to the row count. An unknown deckId gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndex);
                        String string = query.getString(columnIndex2);
                        int position = query.getInt(columnIndex3);
                        boolean isPositive = true;
                        // Booleans are stored as integers: 0 gives false and any other value gives
                        // true, so 1 or 2 both give true.
                        if (query.getInt(columnIndex4) == 0) {
                            isPositive = false;
                        }
                        arrayList.add(new FlashcardStatus(isPositive, string, position, id));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The statement is released here because this one-shot query is never rerun,
                    // unlike the flow's statement.
                    statement.release();
                }
            }
        };
        // false runs the callable outside a transaction. cancellationSignal lets Room cancel the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }
}
