/*
 * Shared Room statement that deletes one RioInitialSessionEvent row; the caller binds the id to
 * its single ? before executing.
 */
package analyticsevents;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteInitialSessionByIdQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM RioInitialSessionEvent WHERE id = ?";
    }

    protected DeleteInitialSessionByIdQuery(RoomDatabase database) {
        super(database);
    }
}
