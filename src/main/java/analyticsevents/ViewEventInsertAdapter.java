/*
 * Writes a RioMobileClientViewEvent through Room's insertion adapter, binding the id and four
 * strings in column order.
 */
package analyticsevents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ViewEventInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT treats an existing id as an error rather than overwriting it. nullif binds NULL
        // for a 0 id, so id 0 adds a row, while id 5 fails if row 5 already exists.
        return "INSERT OR ABORT INTO `RioMobileClientViewEvent` (`id`,`eventType`,`viewName`,`visitorId`,`sessionId`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public ViewEventInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        RioMobileClientViewEvent rioMobileClientViewEvent = (RioMobileClientViewEvent) obj;
        // Position 1 is the id that nullif tests; positions 2 to 5 follow the column list of
        // createQuery().
        statement.bindLong(1, rioMobileClientViewEvent.getId());
        statement.bindString(2, rioMobileClientViewEvent.getEventType());
        statement.bindString(3, rioMobileClientViewEvent.getViewName());
        statement.bindString(4, rioMobileClientViewEvent.getVisitorId());
        statement.bindString(5, rioMobileClientViewEvent.getSessionId());
    }
}
