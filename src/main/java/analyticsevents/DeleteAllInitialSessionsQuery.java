package analyticsevents;

import v5.m_2;
import v5.t_2;

public final class DeleteAllInitialSessionsQuery extends t_2 {
    @Override
    public final String c() {
        // Removes every row in the table. An empty table is no error.
        return "DELETE FROM RioInitialSessionEvent";
    }

    protected DeleteAllInitialSessionsQuery(m_2 database) {
        super(database);
    }
}
