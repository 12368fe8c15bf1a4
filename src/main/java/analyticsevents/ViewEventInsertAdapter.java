package analyticsevents;

import v5.e_2;
import v5.m_2;

import z5.i_2;

public final class ViewEventInsertAdapter extends e_2 {
    @Override
    public final String c() {
        // OR ABORT makes a conflicting id fail the insert rather than replace the row. An id of 0
        // becomes NULL.
        return "INSERT OR ABORT INTO `RioMobileClientViewEvent` (`id`,`eventType`,`viewName`,`visitorId`,`sessionId`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public ViewEventInsertAdapter(m_2 database) {
        super(database, 1);
    }

    @Override
    public final void e(i_2 statement, Object obj) {
        RioMobileClientViewEvent rioMobileClientViewEvent = (RioMobileClientViewEvent) obj;
        statement.t0(1, rioMobileClientViewEvent.id);
        statement.k0(2, rioMobileClientViewEvent.eventType);
        statement.k0(3, rioMobileClientViewEvent.viewName);
        statement.k0(4, rioMobileClientViewEvent.visitorId);
        statement.k0(5, rioMobileClientViewEvent.sessionId);
    }
}
