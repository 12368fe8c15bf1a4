package analyticsevents;

import v5.m_2;
import v5.t_2;

public final class DeleteInitialSessionByIdQuery extends t_2 {
    @Override
    public final String c() {
        // One placeholder, bound at index 1. An unmatched id deletes nothing.
        return "DELETE FROM RioInitialSessionEvent WHERE id = ?";
    }

    protected DeleteInitialSessionByIdQuery(m_2 database) {
        super(database);
    }
}
