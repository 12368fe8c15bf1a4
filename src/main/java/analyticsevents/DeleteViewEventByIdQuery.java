package analyticsevents;

import v5.m_2;
import v5.t_2;

public final class DeleteViewEventByIdQuery extends t_2 {
    @Override
    public final String c() {
        // One placeholder, bound at index 1. An unmatched id deletes nothing.
        return "DELETE FROM RioMobileClientViewEvent WHERE id = ?";
    }

    protected DeleteViewEventByIdQuery(m_2 database) {
        super(database);
    }
}
