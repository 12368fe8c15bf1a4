package analyticsevents;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import v5.q_2;

/**
 * Reads every view-event row. No rows gives an empty list, never null.
 */
public final class QueryViewEventsCallable implements Callable<List<RioMobileClientViewEvent>> {
    public final RioEventDaoImpl dao;

    public final q_2 query;

    public QueryViewEventsCallable(RioEventDaoImpl rioEventDaoImpl, q_2 query) {
        this.dao = rioEventDaoImpl;
        this.query = query;
    }

    @Override
    public final List<RioMobileClientViewEvent> call() throws Exception {
        Cursor cursor = x5.b_2.b(this.dao.database, this.query, false);
        try {
            int idIndex = x5.a_2.b(cursor, "id");
            int eventTypeIndex = x5.a_2.b(cursor, "eventType");
            int viewNameIndex = x5.a_2.b(cursor, "viewName");
            int visitorIdIndex = x5.a_2.b(cursor, "visitorId");
            int sessionIdIndex = x5.a_2.b(cursor, "sessionId");
            // Sized to the row count so adding rows never grows the list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new RioMobileClientViewEvent(cursor.getInt(idIndex), cursor.getString(eventTypeIndex), cursor.getString(viewNameIndex), cursor.getString(visitorIdIndex), cursor.getString(sessionIdIndex)));
            }
            return arrayList;
        } finally {
            // The cursor closes and the query is released even if reading a row fails.
            cursor.close();
            this.query.release();
        }
    }
}
