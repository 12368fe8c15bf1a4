/*
 * Turns every row of the prepared query's result into a RioMobileClientViewEvent, looking up the
 * five column indexes by name first. It serves RioEventDaoImpl.getViewEvents, and the finally
 * block closes the cursor and releases the query, so each query object is used for one call.
 */
package analyticsevents;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class QueryViewEventsCallable implements Callable<List<RioMobileClientViewEvent>> {
    public final RioEventDaoImpl dao;

    public final RoomSQLiteQuery query;

    public QueryViewEventsCallable(RioEventDaoImpl rioEventDaoImpl, RoomSQLiteQuery query) {
        this.dao = rioEventDaoImpl;
        this.query = query;
    }

    @Override
    public final List<RioMobileClientViewEvent> call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
            int viewNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewName");
            int visitorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "visitorId");
            int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Loops until moveToNext() returns false; with no rows, the empty presized list is
            // returned.
            while (cursor.moveToNext()) {
                arrayList.add(new RioMobileClientViewEvent(cursor.getInt(idIndex), cursor.getString(eventTypeIndex), cursor.getString(viewNameIndex), cursor.getString(visitorIdIndex), cursor.getString(sessionIdIndex)));
            }
            return arrayList;
        } finally {
            // Runs on every path; after release() the query belongs to Room's pool again.
            cursor.close();
            this.query.release();
        }
    }
}
