package analyticsevents;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import tu.d_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts and deletes go through e_2.c, reads through e_2.b with a fresh CancellationSignal per
 * call. Every operation takes a continuation.
 */
public final class RioEventDaoImpl implements RioEventsDao {
    public final DeleteInitialSessionByIdQuery __preparedStmtOfDeleteSessionById;

    public final DeleteViewEventByIdQuery __preparedStmtOfDeleteViewEventById;

    public final RoomDatabase database;

    public final InitialSessionEventInsertAdapter insertInitialSessionAdapter;

    public final ViewEventInsertAdapter insertViewEventAdapter;

    public RioEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertInitialSessionAdapter = new InitialSessionEventInsertAdapter(database);
        this.insertViewEventAdapter = new ViewEventInsertAdapter(database);
        new DeleteAllInitialSessionsQuery(database);
        new DeleteAllViewEventsQuery(database);
        this.__preparedStmtOfDeleteSessionById = new DeleteInitialSessionByIdQuery(database);
        this.__preparedStmtOfDeleteViewEventById = new DeleteViewEventByIdQuery(database);
    }

    @Override
    public final Object insertSession(RioInitialSessionEvent rioInitialSessionEvent, d_2<? super Unit> continuation) {
        return androidx.room.e_2.c(this.database, new InsertInitialSessionCallable(this, rioInitialSessionEvent), continuation);
    }

    @Override
    public final Object insertViewEvent(RioMobileClientViewEvent rioMobileClientViewEvent, d_2<? super Unit> continuation) {
        return androidx.room.e_2.c(this.database, new InsertViewEventCallable(this, rioMobileClientViewEvent), continuation);
    }

    @Override
    public final Object deleteSession(int id, d_2<? super Unit> continuation) {
        return androidx.room.e_2.c(this.database, new DeleteInitialSessionByIdCallable(this, id), continuation);
    }

    @Override
    public final Object getSessions(d_2<? super List<RioInitialSessionEvent>> continuation) {
        // A fresh query is built per call because the callable releases it after reading.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM RioInitialSessionEvent");
        int ignored = z5.b_2.a;
        return androidx.room.e_2.b(this.database, new CancellationSignal(), new QueryInitialSessionsCallable(this, query), continuation);
    }

    @Override
    public final Object getViewEvents(d_2<? super List<RioMobileClientViewEvent>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM RioMobileClientViewEvent");
        int ignored = z5.b_2.a;
        return androidx.room.e_2.b(this.database, new CancellationSignal(), new QueryViewEventsCallable(this, query), continuation);
    }

    @Override
    public final Object deleteViewEvent(int id, d_2<? super Unit> continuation) {
        // The order is: acquire the statement, bind, beginTransaction(), executeUpdateDelete(), setTransactionSuccessful(), then endTransaction(), and finally release().
        return androidx.room.e_2.c(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteViewEventById.acquire();
                // SQL placeholders are 1-based, so the id fills the only "?" at index 1.
                acquire.bindLong(1, id);
                Unit unit;
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        // Runs even when executeUpdateDelete() throws, in which case setTransactionSuccessful() is skipped and no value is
                        // returned.
                        database.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back even if beginTransaction() itself throws.
                    __preparedStmtOfDeleteViewEventById.release(acquire);
                }
                return unit;
            }
        }, continuation);
    }
}
