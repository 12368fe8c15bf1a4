/*
 * Reusable Room statement that removes every row from RioMobileClientViewEvent; it has no
 * placeholders, so nothing needs binding.
 */
package analyticsevents;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllViewEventsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM RioMobileClientViewEvent";
    }

    protected DeleteAllViewEventsQuery(RoomDatabase database) {
        super(database);
    }
}
