package analyticsevents;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class InsertInitialSessionCallable implements Callable<Unit> {
    public final RioEventDaoImpl dao;

    public final RioInitialSessionEvent event;

    public InsertInitialSessionCallable(RioEventDaoImpl rioEventDaoImpl, RioInitialSessionEvent rioInitialSessionEvent) {
        this.dao = rioEventDaoImpl;
        this.event = rioInitialSessionEvent;
    }

    @Override
    public final Unit call() throws Exception {
        RioEventDaoImpl rioEventDaoImpl = this.dao;
        RoomDatabase database = rioEventDaoImpl.database;
        // The insert sits between beginTransaction() and setTransactionSuccessful(). If the insert throws, setTransactionSuccessful() is skipped.
        database.beginTransaction();
        try {
            rioEventDaoImpl.insertInitialSessionAdapter.insert(this.event);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on every path, so endTransaction() always follows beginTransaction() even after a failed insert.
            database.endTransaction();
        }
    }
}
