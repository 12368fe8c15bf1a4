/*
 * Reusable Room statement that removes every row from RioInitialSessionEvent; it has no
 * placeholders, so nothing is bound before running.
 */
package analyticsevents;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllInitialSessionsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM RioInitialSessionEvent";
    }

    protected DeleteAllInitialSessionsQuery(RoomDatabase database) {
        super(database);
    }
}
