/*
 * Writes a RioInitialSessionEvent through Room's insertion adapter, binding its sixteen fields in
 * column order to an INSERT OR REPLACE statement.
 */
package analyticsevents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InitialSessionEventInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) binds NULL in place of a 0 id, so the database picks the key as it would
        // for an omitted id. OR REPLACE overwrites an existing row with the same id instead of
        // failing. For example, id 0 adds a row and id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `RioInitialSessionEvent` (`id`,`appBuild`,`appName`,`appReferralType`,`appVer`,`visitorId`,`sessionId`,`deviceId`,`manufacturer`,`model`,`resolution`,`googlePlayInstalled`,`os`,`osVersion`,`isNotificationEnabled`,`dfid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InitialSessionEventInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        RioInitialSessionEvent rioInitialSessionEvent = (RioInitialSessionEvent) obj;
        // Position 1 is the id tested by nullif; positions 2 to 16 follow createQuery()'s column
        // list one to one, so a column added there needs a bind at the same position here.
        statement.bindLong(1, rioInitialSessionEvent.getId());
        statement.bindString(2, rioInitialSessionEvent.getAppBuild());
        statement.bindString(3, rioInitialSessionEvent.getAppName());
        statement.bindString(4, rioInitialSessionEvent.getAppReferralType());
        statement.bindString(5, rioInitialSessionEvent.getAppVer());
        statement.bindString(6, rioInitialSessionEvent.getVisitorId());
        statement.bindString(7, rioInitialSessionEvent.getSessionId());
        statement.bindString(8, rioInitialSessionEvent.getDeviceId());
        statement.bindString(9, rioInitialSessionEvent.getManufacturer());
        statement.bindString(10, rioInitialSessionEvent.getModel());
        statement.bindString(11, rioInitialSessionEvent.getResolution());
        statement.bindString(12, rioInitialSessionEvent.getGooglePlayInstalled());
        statement.bindString(13, rioInitialSessionEvent.getOs());
        statement.bindString(14, rioInitialSessionEvent.getOsVersion());
        // Bound as a string like the other fields, which matches how QueryInitialSessionsCallable
        // reads it back with getString.
        statement.bindString(15, rioInitialSessionEvent.isNotificationEnabled());
        statement.bindString(16, rioInitialSessionEvent.getDfid());
    }
}
