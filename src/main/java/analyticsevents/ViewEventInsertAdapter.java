package analyticsevents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ViewEventInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String c() {
        // OR ABORT makes a conflicting id fail the insert rather than replace the row. An id of 0
        // becomes NULL.
        return "INSERT OR ABORT INTO `RioMobileClientViewEvent` (`id`,`eventType`,`viewName`,`visitorId`,`sessionId`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public ViewEventInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        RioMobileClientViewEvent rioMobileClientViewEvent = (RioMobileClientViewEvent) obj;
        statement.t0(1, rioMobileClientViewEvent.id);
        statement.k0(2, rioMobileClientViewEvent.eventType);
        statement.k0(3, rioMobileClientViewEvent.viewName);
        statement.k0(4, rioMobileClientViewEvent.visitorId);
        statement.k0(5, rioMobileClientViewEvent.sessionId);
    }
}
