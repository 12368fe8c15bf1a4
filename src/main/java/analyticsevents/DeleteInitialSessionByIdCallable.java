/*
 * Deletes one RioInitialSessionEvent row by id inside a transaction, using the DAO's shared
 * prepared statement. RioEventDaoImpl.deleteSession hands it to Room's coroutine runner. The
 * statement is acquired and bound before the transaction opens and is released after it closes.
 */
package analyticsevents;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteInitialSessionByIdCallable implements Callable<Unit> {
    public final RioEventDaoImpl dao;

    public final int id;

    public DeleteInitialSessionByIdCallable(RioEventDaoImpl rioEventDaoImpl, int id) {
        this.dao = rioEventDaoImpl;
        this.id = id;
    }

    @Override
    public final Unit call() throws Exception {
        RioEventDaoImpl rioEventDaoImpl = this.dao;
        RoomDatabase database = rioEventDaoImpl.database;
        SupportSQLiteStatement statement = rioEventDaoImpl.__preparedStmtOfDeleteSessionById.acquire();
        // Fills the single ? of the WHERE id = ? clause; an id matching no row deletes nothing and
        // still completes normally.
        statement.bindLong(1, this.id);
        Unit unit;
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                // Without setTransactionSuccessful(), which a throw skips, endTransaction() rolls
                // the delete back.
                database.endTransaction();
            }
        } finally {
            // In the outer finally, so the statement is returned whether beginTransaction(), executeUpdateDelete() or setTransactionSuccessful() throws.
            rioEventDaoImpl.__preparedStmtOfDeleteSessionById.release(statement);
        }
        return unit;
    }
}
