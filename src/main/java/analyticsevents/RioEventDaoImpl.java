/*
 * Implements RioEventsDao over the RioInitialSessionEvent and RioMobileClientViewEvent tables,
 * wrapping each operation in a Callable for CoroutinesRoom.execute. The constructor builds the
 * insertion adapters and the by-id delete statements once, and the callables reach them through
 * the public fields. Each read acquires a new RoomSQLiteQuery, which the read callable releases
 * when it finishes.
 */
package analyticsevents;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts and deletes run in a transaction (CoroutinesRoom.execute), reads outside one with a fresh
 * CancellationSignal per call. Every operation takes a continuation.
 */
public final class RioEventDaoImpl implements RioEventsDao {
    /**
     * By-id delete for the session table, acquired and released by
     * DeleteInitialSessionByIdCallable on each call.
     */
    public final DeleteInitialSessionByIdQuery __preparedStmtOfDeleteSessionById;

    /**
     * Read only by the inline callable in deleteViewEvent.
     */
    public final DeleteViewEventByIdQuery __preparedStmtOfDeleteViewEventById;

    public final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE, so inserting a session with an existing id overwrites that row.
     */
    public final InitialSessionEventInsertAdapter insertInitialSessionAdapter;

    /**
     * Uses INSERT OR ABORT, so a view event whose non-zero id already exists makes the insert
     * throw.
     */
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
    public final Object insertSession(RioInitialSessionEvent rioInitialSessionEvent, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertInitialSessionCallable(this, rioInitialSessionEvent), continuation);
    }

    @Override
    public final Object insertViewEvent(RioMobileClientViewEvent rioMobileClientViewEvent, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertViewEventCallable(this, rioMobileClientViewEvent), continuation);
    }

    @Override
    public final Object deleteSession(int id, Continuation<? super Unit> continuation) {
        // An id with no matching row completes normally with nothing removed.
        return CoroutinesRoom.execute(this.database, true, new DeleteInitialSessionByIdCallable(this, id), continuation);
    }

    @Override
    public final Object getSessions(Continuation<? super List<RioInitialSessionEvent>> continuation) {
        // Zero bind arguments, since the SELECT has no placeholders; QueryInitialSessionsCallable
        // releases this query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RioInitialSessionEvent", 0);
        // The new CancellationSignal lets Room cancel the read when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryInitialSessionsCallable(this, query), continuation);
    }

    @Override
    public final Object getViewEvents(Continuation<? super List<RioMobileClientViewEvent>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RioMobileClientViewEvent", 0);
        // Same pattern as getSessions: a new query and signal per call, with the query released by
        // QueryViewEventsCallable.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryViewEventsCallable(this, query), continuation);
    }

    @Override
    public final Object deleteViewEvent(int id, Continuation<? super Unit> continuation) {
        // The order is: acquire the statement, bind, beginTransaction(), executeUpdateDelete(), setTransactionSuccessful(), then endTransaction(), and finally release().
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteViewEventById.acquire();
                // Reads the id parameter of the enclosing method, which the anonymous class can
                // capture because it is effectively final.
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
                // unit is always set here, because the only path that skips the assignment leaves
                // by an exception.
                return unit;
            }
        }, continuation);
    }
}
