package analyticsevents;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class InsertViewEventCallable implements Callable<Unit> {
    public final RioEventDaoImpl dao;

    public final RioMobileClientViewEvent event;

    public InsertViewEventCallable(RioEventDaoImpl rioEventDaoImpl, RioMobileClientViewEvent rioMobileClientViewEvent) {
        this.dao = rioEventDaoImpl;
        this.event = rioMobileClientViewEvent;
    }

    @Override
    public final Unit call() throws Exception {
        RioEventDaoImpl rioEventDaoImpl = this.dao;
        RoomDatabase database = rioEventDaoImpl.database;
        // The insert sits between beginTransaction() and setTransactionSuccessful(). A conflicting id makes it throw and skip setTransactionSuccessful().
        database.beginTransaction();
        try {
            rioEventDaoImpl.insertViewEventAdapter.insert(this.event);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on every path, so endTransaction() always follows beginTransaction() even after a failed insert.
            database.endTransaction();
        }
    }
}
