/*
 * Shared Room statement that deletes one RioMobileClientViewEvent row; its only ? receives the id.
 */
package analyticsevents;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteViewEventByIdQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM RioMobileClientViewEvent WHERE id = ?";
    }

    protected DeleteViewEventByIdQuery(RoomDatabase database) {
        super(database);
    }
}
