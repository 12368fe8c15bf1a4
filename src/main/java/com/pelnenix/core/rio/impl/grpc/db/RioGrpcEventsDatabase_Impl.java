/*
 * Implements the Room database that holds two event tables, RioInitialSessionEvent and
 * RioMobileClientViewEvent, behind one lazily created DAO. createOpenHelper wraps SchemaDelegate
 * in a RoomOpenHelper and hands it to the configured SQLite helper factory. Room then calls the
 * delegate to create or drop the tables and to check the on-disk schema against the expected
 * columns. On open, the delegate stores the handle, starts the invalidation tracker and runs the
 * registered callbacks. Schema SQL goes through the instrumentation helper when the handle is a
 * framework SQLiteDatabase and runs directly otherwise, while clearAllTables empties both tables
 * in one transaction.
 */
package com.pelnenix.core.rio.impl.grpc.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;

import analyticsevents.RioEventDaoImpl;
import analyticsevents.RioEventsDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@Instrumented
public final class RioGrpcEventsDatabase_Impl extends RioGrpcEventsDatabase {
    /**
     * Cached DAO. It is volatile so that a thread reading it outside the lock in grpcEventsDao
     * sees a fully built instance once another thread has published it.
     */
    public volatile RioEventDaoImpl rioEventsDao;

    /**
     * Schema callbacks that RoomOpenHelper invokes while creating, opening or migrating the file.
     * As an inner class, it reads the outer database's callback list and sets its open handle.
     */
    class SchemaDelegate extends RoomOpenHelper.Delegate {
        /**
         * The int is the schema version, and createOpenHelper passes 1.
         */
        public SchemaDelegate(int i) {
            super(i);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            // Each statement is dispatched by handle type: a framework SQLiteDatabase goes through
            // the instrumentation wrapper, and any other SupportSQLiteDatabase executes it itself.
            // Both branches run the same SQL text, so edits must be made in both.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                // IF NOT EXISTS turns this into a no-op when the table is already there.
                // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, and every other
                // column is NOT NULL TEXT.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `RioInitialSessionEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appBuild` TEXT NOT NULL, `appName` TEXT NOT NULL, `appReferralType` TEXT NOT NULL, `appVer` TEXT NOT NULL, `visitorId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `resolution` TEXT NOT NULL, `googlePlayInstalled` TEXT NOT NULL, `os` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `isNotificationEnabled` TEXT NOT NULL, `dfid` TEXT NOT NULL)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `RioInitialSessionEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appBuild` TEXT NOT NULL, `appName` TEXT NOT NULL, `appReferralType` TEXT NOT NULL, `appVer` TEXT NOT NULL, `visitorId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `resolution` TEXT NOT NULL, `googlePlayInstalled` TEXT NOT NULL, `os` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `isNotificationEnabled` TEXT NOT NULL, `dfid` TEXT NOT NULL)");
            }
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `RioMobileClientViewEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `viewName` TEXT NOT NULL, `visitorId` TEXT NOT NULL, `sessionId` TEXT NOT NULL)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `RioMobileClientViewEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `viewName` TEXT NOT NULL, `visitorId` TEXT NOT NULL, `sessionId` TEXT NOT NULL)");
            }
            // room_master_table stores the identity hash that Room compares with the first hash
            // given to RoomOpenHelper in createOpenHelper, so the literal here and that argument
            // must stay identical.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            // INSERT OR REPLACE keeps a single row under the fixed key, overwriting any earlier
            // hash.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '219fdc059f7414f539756aa13eda8122')");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '219fdc059f7414f539756aa13eda8122')");
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            // Only the two entity tables are dropped; room_master_table stays in place.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `RioInitialSessionEvent`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `RioInitialSessionEvent`");
            }
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `RioMobileClientViewEvent`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `RioMobileClientViewEvent`");
            }
            List<? extends RoomDatabase.Callback> list = RioGrpcEventsDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().getClass();
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        /**
         * Removes Room's FTS sync triggers before a migration runs; onPostMigrate is empty, so
         * nothing is added back afterwards.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        /**
         * Runs once when the file is first created, after createAllTables, and forwards to each
         * registered callback. A null list simply means none were registered.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            List<? extends RoomDatabase.Callback> list = RioGrpcEventsDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onCreate(supportSQLiteDatabase);
                }
            }
        }

        /**
         * mDatabase is assigned before the tracker is initialised and before the callbacks run, so
         * both see the opened handle.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            RioGrpcEventsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            RioGrpcEventsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            List<? extends RoomDatabase.Callback> list = RioGrpcEventsDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onOpen(supportSQLiteDatabase);
                }
            }
        }

        /**
         * Builds the expected layout of each table and compares it with what TableInfo.read finds
         * in the file, returning at the first mismatch. A bad first table therefore hides any
         * problem in the second, and the failure text shows both the expected and found layouts.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            HashMap hashMap = new HashMap(16);
            // The arguments are name, declared type, not-null flag, position in the primary key,
            // default value and creation source. id is the only key column at position 1, and the
            // fifteen other columns use 0.
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap.put("appBuild", new TableInfo.Column("appBuild", "TEXT", true, 0, null, 1));
            hashMap.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
            hashMap.put("appReferralType", new TableInfo.Column("appReferralType", "TEXT", true, 0, null, 1));
            hashMap.put("appVer", new TableInfo.Column("appVer", "TEXT", true, 0, null, 1));
            hashMap.put("visitorId", new TableInfo.Column("visitorId", "TEXT", true, 0, null, 1));
            hashMap.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
            hashMap.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
            hashMap.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
            hashMap.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
            hashMap.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
            hashMap.put("googlePlayInstalled", new TableInfo.Column("googlePlayInstalled", "TEXT", true, 0, null, 1));
            hashMap.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, 1));
            hashMap.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, 1));
            hashMap.put("isNotificationEnabled", new TableInfo.Column("isNotificationEnabled", "TEXT", true, 0, null, 1));
            hashMap.put("dfid", new TableInfo.Column("dfid", "TEXT", true, 0, null, 1));
            // The two empty sets declare no foreign keys and no indices for this table.
            TableInfo tableInfo = new TableInfo("RioInitialSessionEvent", hashMap, new HashSet(0), new HashSet(0));
            TableInfo read = TableInfo.read(supportSQLiteDatabase, "RioInitialSessionEvent");
            if (!tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(false, "RioInitialSessionEvent(com.pelnenix.core.rio.impl.grpc.db.RioInitialSessionEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
            // Same check for the five-column view-event table, sized to its column count.
            HashMap hashMap2 = new HashMap(5);
            hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap2.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
            hashMap2.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 0, null, 1));
            hashMap2.put("visitorId", new TableInfo.Column("visitorId", "TEXT", true, 0, null, 1));
            hashMap2.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
            TableInfo tableInfo2 = new TableInfo("RioMobileClientViewEvent", hashMap2, new HashSet(0), new HashSet(0));
            TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "RioMobileClientViewEvent");
            if (!tableInfo2.equals(read2)) {
                return new RoomOpenHelper.ValidationResult(false, "RioMobileClientViewEvent(com.pelnenix.core.rio.impl.grpc.db.RioMobileClientViewEvent).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
            // Reached only when both tables match.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Passes SchemaDelegate at version 1, the identity hash written by createAllTables and a
     * second legacy hash to RoomOpenHelper. It then builds the SQLite helper from the configured
     * factory with the context, file name and that RoomOpenHelper as callback, so open events from
     * the factory reach the delegate.
     */
    @Override // com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase, androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaDelegate(1), "219fdc059f7414f539756aa13eda8122", "6bc88edddcbea5b790df2644fd537fe0");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase, androidx.room.RoomDatabase
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    /**
     * Calling from the main thread trips assertNotMainThread unless the configuration allows
     * main-thread queries. Both DELETEs share one transaction, so a failure leaves both tables as
     * they were.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RioInitialSessionEvent`");
            _db.execSQL("DELETE FROM `RioMobileClientViewEvent`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended even when a DELETE throws. A full WAL checkpoint then moves
            // changes into the main file, and VACUUM shrinks it.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an enclosing transaction is still open, because SQLite
            // refuses to vacuum inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: the unlocked read serves the usual case, and the second null
     * test under the lock stops two racing threads from each building a DAO, so all callers share
     * one instance.
     */
    @Override // com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase
    public final RioEventsDao grpcEventsDao() {
        RioEventsDao rioEventsDao;
        if (this.rioEventsDao != null) {
            return this.rioEventsDao;
        }
        synchronized (this) {
            if (this.rioEventsDao == null) {
                this.rioEventsDao = new RioEventDaoImpl(this);
            }
            rioEventsDao = this.rioEventsDao;
        }
        return rioEventsDao;
    }

    @Override // com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase, androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Records that the DAO needs no type converters.
     */
    @Override // com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase, androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RioEventsDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * The empty maps mean no shadow tables and no views. Observers are notified of writes to the
     * two listed tables.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "RioInitialSessionEvent", "RioMobileClientViewEvent");
    }
}
