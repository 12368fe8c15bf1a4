/*
 * Room database implementation for the single `reminders` table, with SQLite statements routed
 * through New Relic instrumentation. createOpenHelper() wraps an OpenHelperDelegate in a
 * RoomOpenHelper together with the schema's identity hashes and builds the SupportSQLiteOpenHelper
 * from the configuration's factory; the delegate then creates, drops, validates and opens the
 * schema. createInvalidationTracker() watches only `reminders`, clearAllTables() empties it inside
 * a transaction, and reminderDao() lazily builds one shared RemindersDaoImpl.
 */
package com.pelnenix.feature.reminders.impl.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import remindersdao.RemindersDao;
import remindersdao.RemindersDaoImpl;


@Instrumented
public final class RemindersDatabase_Impl extends RemindersDatabase {
    public static final int VERSION;
    /**
     * Built by reminderDao(); volatile so the unlocked fast-path read sees a fully constructed
     * DAO.
     */
    public volatile RemindersDaoImpl daoImpl;

    static {
        VERSION = 0;
    }

    // Creates, drops, opens and validates the reminders schema.
    private class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        /**
         * The version is the schema version RoomOpenHelper compares with the stored database
         * version; createOpenHelper() passes 1.
         */
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase database) {
            // When the handle is a platform SQLiteDatabase, each statement goes through
            // SQLiteInstrumentation.execSQL; otherwise it is run with execSQL on the handle
            // directly.
            boolean isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSqliteDatabase) {
                // reminderId is an auto-incremented primary key, and every other column is NOT
                // NULL; alertTime is stored as an INTEGER.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`reminderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemTitle` TEXT NOT NULL, `notificationTitle` TEXT NOT NULL, `notificationContent` TEXT NOT NULL, `alertTime` INTEGER NOT NULL, `deepLink` TEXT NOT NULL, `type` TEXT NOT NULL)");
            } else {
                SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `reminders` (`reminderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemTitle` TEXT NOT NULL, `notificationTitle` TEXT NOT NULL, `notificationContent` TEXT NOT NULL, `alertTime` INTEGER NOT NULL, `deepLink` TEXT NOT NULL, `type` TEXT NOT NULL)");
            }
            if (!isSqliteDatabase) {
                // room_master_table holds the identity hash that RoomOpenHelper reads back on open
                // to detect a schema mismatch.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                SQLiteDatabase sqliteDatabase2 = (SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(sqliteDatabase2, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            if (!isSqliteDatabase) {
                // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again
                // overwrites the hash instead of adding a row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73d26d71534ea58cef92bd5122af8297')");
            } else {
                SQLiteDatabase sqliteDatabase3 = (SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(sqliteDatabase3, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73d26d71534ea58cef92bd5122af8297')");
            }
        }

        @Override
        public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase database) {
            boolean isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSqliteDatabase) {
                // Only `reminders` is dropped; room_master_table is left in place.
                database.execSQL("DROP TABLE IF EXISTS `reminders`");
            } else {
                SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `reminders`");
            }
            int version = RemindersDatabase_Impl.VERSION;
            List callbacks = RemindersDatabase_Impl.this.mCallbacks;
            // mCallbacks is null when no callbacks were registered, so the loop is guarded.
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                    callback.getClass();
                }
            }
        }

        @Override
        public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            int version = RemindersDatabase_Impl.VERSION;
            List callbacks = RemindersDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                    callback.getClass();
                }
            }
        }

        @Override
        public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase database) {
            RoomDatabase roomDatabase = RemindersDatabase_Impl.this;
            int version = RemindersDatabase_Impl.VERSION;
            // Keep this order: store the handle, start the invalidation tracker, then pass the same database to each
            // callback.
            RemindersDatabase_Impl.this.mDatabase = database;
            RemindersDatabase_Impl.this.internalInitInvalidationTracker(database);
            List callbacks = RemindersDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                    callback.onOpen(database);
                }
            }
        }

        @Override
        public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase database) {}

        @Override
        public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Before a migration runs, any full-text-search sync triggers that Room maintains are
            // dropped.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(database);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Sized for the eight columns checked below.
            HashMap hashMap = new HashMap(8);
            // Arguments are column name, declared type, not-null, position in the primary key (1
            // for reminderId, 0 for every other column) and default value (none).
            hashMap.put("reminderId", new androidx.room.util.TableInfo.Column("reminderId", "INTEGER", true, 1, null, 1));
            hashMap.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "TEXT", true, 0, null, 1));
            hashMap.put("itemTitle", new androidx.room.util.TableInfo.Column("itemTitle", "TEXT", true, 0, null, 1));
            hashMap.put("notificationTitle", new androidx.room.util.TableInfo.Column("notificationTitle", "TEXT", true, 0, null, 1));
            hashMap.put("notificationContent", new androidx.room.util.TableInfo.Column("notificationContent", "TEXT", true, 0, null, 1));
            hashMap.put("alertTime", new androidx.room.util.TableInfo.Column("alertTime", "INTEGER", true, 0, null, 1));
            hashMap.put("deepLink", new androidx.room.util.TableInfo.Column("deepLink", "TEXT", true, 0, null, 1));
            hashMap.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
            // The two empty sets mean the expected table has no foreign keys and no indices.
            androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("reminders", hashMap, new HashSet(0), new HashSet(0));
            // The actual schema is read from the open database; equals compares columns, foreign
            // keys and indices, so one extra index or a nullable column makes the check fail.
            androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(database, "reminders");
            if (!expected.equals(found)) {
                // The failure message names the table, its entity class and both schemas, so the
                // difference can be read from the error.
                return new RoomOpenHelper.ValidationResult(false, "reminders(com.pelnenix.feature.reminders.impl.model.ReminderDataModel).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No full-text-search shadow tables and no views, so both maps are empty and observers are
        // notified only for writes to `reminders`.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "reminders");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // Schema version 1. The first hash string must match the one written to room_master_table
        // in createAllTables().
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "73d26d71534ea58cef92bd5122af8297", "91ef42e816974cbc2bd871007a0812e9");
        // The configuration carries the context, the database file name and the RoomOpenHelper as
        // its callback, so the created helper calls back into the delegate on create, upgrade and
        // open.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        // The factory from the DatabaseConfiguration decides which SupportSQLiteOpenHelper
        // implementation is returned.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so a new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // RemindersDao is registered with an empty list because it needs no type converters.
        hashMap.put(RemindersDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed in the
        // configuration.
        assertNotMainThread();
        // Fetching the writable database first opens it if needed, so the transaction below runs
        // on an open handle.
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // DELETE removes rows but keeps the table; SQLite's AUTOINCREMENT counter is not
            // reset, so if the last id was 7 the next inserted reminder still gets 8.
            db.execSQL("DELETE FROM `reminders`");
            setTransactionSuccessful();
        } finally {
            // Runs even after an exception; if setTransactionSuccessful() was not reached, the
            // delete is rolled back.
            endTransaction();
        }
    }

    @Override
    public final RemindersDao reminderDao() {
        RemindersDaoImpl dao;
        // Fast path without locking once the DAO exists.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        // The recheck under the lock on this database means threads racing on the first call still
        // share one RemindersDaoImpl.
        synchronized (this) {
            if (this.daoImpl == null) {
                this.daoImpl = new RemindersDaoImpl(this);
            }
            dao = this.daoImpl;
        }
        return dao;
    }
}
