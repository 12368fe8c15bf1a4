/*
 * Runs the full-table query behind DeckStatusDaoImpl.observeStatuses and maps every row to a
 * FlashcardStatus. Room calls it again each time deck_statuses changes, so call closes only the
 * cursor and leaves the shared statement open for the next run. The row mapping is a copy of the
 * one in loadStatuses, so both must change together when the table's columns change.
 */
package app.deck.storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DeckStatusQueryCallable implements Callable {
    public final DeckStatusDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DeckStatusQueryCallable(DeckStatusDaoImpl deckStatusDaoImpl, RoomSQLiteQuery statement) {
        this.dao = deckStatusDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Queries through the DAO's database field, so it reads the same RoomDatabase that the
        // flow observes.
        Cursor query = DBUtil.query(dao.database, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "deckId");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "position");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "isPositive");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndex);
                String string = query.getString(columnIndex2);
                int position = query.getInt(columnIndex3);
                boolean isPositive = true;
                // 0 maps to false and any nonzero value maps to true.
                if (query.getInt(columnIndex4) == 0) {
                    isPositive = false;
                }
                arrayList.add(new FlashcardStatus(isPositive, string, position, id));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    // The statement is reused on every flow emission, so it is only released when this callable is collected.
    @Override
    public final void finalize() {
        statement.release();
    }
}
