package analyticsevents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InitialSessionEventInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String c() {
        // nullif turns an id of 0 into NULL and passes any other id through. OR REPLACE overwrites
        // a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `RioInitialSessionEvent` (`id`,`appBuild`,`appName`,`appReferralType`,`appVer`,`visitorId`,`sessionId`,`deviceId`,`manufacturer`,`model`,`resolution`,`googlePlayInstalled`,`os`,`osVersion`,`isNotificationEnabled`,`dfid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InitialSessionEventInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        RioInitialSessionEvent rioInitialSessionEvent = (RioInitialSessionEvent) obj;
        // Indices 1 to 16 must follow the column list above. Changing one without the other puts
        // values in the wrong columns.
        statement.t0(1, rioInitialSessionEvent.id);
        statement.k0(2, rioInitialSessionEvent.appBuild);
        statement.k0(3, rioInitialSessionEvent.appName);
        statement.k0(4, rioInitialSessionEvent.appReferralType);
        statement.k0(5, rioInitialSessionEvent.appVer);
        statement.k0(6, rioInitialSessionEvent.visitorId);
        statement.k0(7, rioInitialSessionEvent.sessionId);
        statement.k0(8, rioInitialSessionEvent.deviceId);
        statement.k0(9, rioInitialSessionEvent.manufacturer);
        statement.k0(10, rioInitialSessionEvent.model);
        statement.k0(11, rioInitialSessionEvent.resolution);
        statement.k0(12, rioInitialSessionEvent.googlePlayInstalled);
        statement.k0(13, rioInitialSessionEvent.os);
        statement.k0(14, rioInitialSessionEvent.osVersion);
        statement.k0(15, rioInitialSessionEvent.isNotificationEnabled);
        statement.k0(16, rioInitialSessionEvent.dfid);
    }
}
