package analyticsevents;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import v5.q_2;

/**
 * Reads every initial-session row into a list. No rows gives an empty list, never null.
 */
public final class QueryInitialSessionsCallable implements Callable<List<RioInitialSessionEvent>> {
    public final RioEventDaoImpl dao;

    public final q_2 query;

    public QueryInitialSessionsCallable(RioEventDaoImpl rioEventDaoImpl, q_2 query) {
        this.dao = rioEventDaoImpl;
        this.query = query;
    }

    @Override
    public final List<RioInitialSessionEvent> call() throws Exception {
        // Column positions are looked up by name, so this does not depend on the table's column
        // order.
        Cursor cursor = x5.b_2.b(this.dao.database, this.query, false);
        try {
            int idIndex = x5.a_2.b(cursor, "id");
            int appBuildIndex = x5.a_2.b(cursor, "appBuild");
            int appNameIndex = x5.a_2.b(cursor, "appName");
            int appReferralTypeIndex = x5.a_2.b(cursor, "appReferralType");
            int appVerIndex = x5.a_2.b(cursor, "appVer");
            int visitorIdIndex = x5.a_2.b(cursor, "visitorId");
            int sessionIdIndex = x5.a_2.b(cursor, "sessionId");
            int deviceIdIndex = x5.a_2.b(cursor, "deviceId");
            int manufacturerIndex = x5.a_2.b(cursor, "manufacturer");
            int modelIndex = x5.a_2.b(cursor, "model");
            int resolutionIndex = x5.a_2.b(cursor, "resolution");
            int googlePlayInstalledIndex = x5.a_2.b(cursor, "googlePlayInstalled");
            int osIndex = x5.a_2.b(cursor, "os");
            int osVersionIndex = x5.a_2.b(cursor, "osVersion");
            int isNotificationEnabledIndex = x5.a_2.b(cursor, "isNotificationEnabled");
            int dfidIndex = x5.a_2.b(cursor, "dfid");
            // Sized to the row count up front so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new RioInitialSessionEvent(cursor.getInt(idIndex), cursor.getString(appBuildIndex), cursor.getString(appNameIndex), cursor.getString(appReferralTypeIndex), cursor.getString(appVerIndex), cursor.getString(visitorIdIndex), cursor.getString(sessionIdIndex), cursor.getString(deviceIdIndex), cursor.getString(manufacturerIndex), cursor.getString(modelIndex), cursor.getString(resolutionIndex), cursor.getString(googlePlayInstalledIndex), cursor.getString(osIndex), cursor.getString(osVersionIndex), cursor.getString(isNotificationEnabledIndex), cursor.getString(dfidIndex)));
            }
            return arrayList;
        } finally {
            // Closes the cursor and releases the query even when building a row throws. The query
            // cannot be reused after this.
            cursor.close();
            this.query.release();
        }
    }
}
