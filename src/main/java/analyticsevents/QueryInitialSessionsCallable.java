/*
 * Runs a prepared SELECT on the DAO's database and turns each cursor row into a
 * RioInitialSessionEvent. Column positions are looked up by name once before the loop, so the
 * mapping does not depend on the column order of the result. RioEventDaoImpl.getSessions builds
 * the query and passes this callable to Room's coroutine runner. The cursor is closed and the
 * query released when the call ends, so each query object serves one call only.
 */
package analyticsevents;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class QueryInitialSessionsCallable implements Callable<List<RioInitialSessionEvent>> {
    public final RioEventDaoImpl dao;

    public final RoomSQLiteQuery query;

    public QueryInitialSessionsCallable(RioEventDaoImpl rioEventDaoImpl, RoomSQLiteQuery query) {
        this.dao = rioEventDaoImpl;
        this.query = query;
    }

    @Override
    public final List<RioInitialSessionEvent> call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor first, so rows are read straight
        // from the live cursor.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow throws at once if a column is missing from the result, rather
            // than handing back an index that fails later.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int appBuildIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appBuild");
            int appNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int appReferralTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appReferralType");
            int appVerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appVer");
            int visitorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "visitorId");
            int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int deviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int manufacturerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
            int modelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "model");
            int resolutionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            int googlePlayInstalledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "googlePlayInstalled");
            int osIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "os");
            int osVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "osVersion");
            int isNotificationEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationEnabled");
            int dfidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dfid");
            // Sized to the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read with getInt and every other column with getString, in the
                // constructor's argument order.
                arrayList.add(new RioInitialSessionEvent(cursor.getInt(idIndex), cursor.getString(appBuildIndex), cursor.getString(appNameIndex), cursor.getString(appReferralTypeIndex), cursor.getString(appVerIndex), cursor.getString(visitorIdIndex), cursor.getString(sessionIdIndex), cursor.getString(deviceIdIndex), cursor.getString(manufacturerIndex), cursor.getString(modelIndex), cursor.getString(resolutionIndex), cursor.getString(googlePlayInstalledIndex), cursor.getString(osIndex), cursor.getString(osVersionIndex), cursor.getString(isNotificationEnabledIndex), cursor.getString(dfidIndex)));
            }
            return arrayList;
        } finally {
            // Runs even if a lookup or a constructor throws. release() returns the query to Room's
            // pool, so the same query must not be run again.
            cursor.close();
            this.query.release();
        }
    }
}
