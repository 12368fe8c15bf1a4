/*
 * Implements the Room database for one table, events_table, whose rows are an auto-increment id
 * and a non-null text data column, reached through a lazily created DAO. createOpenHelper wraps
 * SchemaDelegate at schema version 2 in a RoomOpenHelper and hands it to the configured helper
 * factory. The delegate creates or drops the table, validates its layout, and on open stores the
 * handle, starts the invalidation tracker and notifies callbacks. clearAllTables deletes every row
 * in a transaction, then checkpoints and vacuums the file.
 */
package com.pelnenix.core.rio.impl.persistence;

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

import app.rio.persistence.LoggedEventDao;
import app.rio.persistence.LoggedEventsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@Instrumented
public final class LoggedEventsDatabase_Impl extends LoggedEventsDatabase {
    /**
     * Volatile so that the unlocked check in loggedEventsDao sees a fully built DAO published by
     * another thread.
     */
    public volatile LoggedEventsDaoImpl loggedEventsDao;

    /**
     * Receives create, open and migration events from RoomOpenHelper and works on the enclosing
     * database's callback list and handle.
     */
    class SchemaDelegate extends RoomOpenHelper.Delegate {
        public SchemaDelegate(int i) {
            super(i);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            // Framework SQLiteDatabase handles go through the instrumentation wrapper, and other
            // handles run the SQL directly; both branches carry the same text.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `events_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `events_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
            }
            // The identity hash saved here must match the first hash given to RoomOpenHelper in
            // createOpenHelper.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3a65e5fbfd4ead3654ecff07a03a79')");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3a65e5fbfd4ead3654ecff07a03a79')");
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            // Drops only events_table and leaves room_master_table in place.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `events_table`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `events_table`");
            }
            List<? extends RoomDatabase.Callback> list = LoggedEventsDatabase_Impl.this.mCallbacks;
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
         * Clears Room's FTS sync triggers ahead of a migration; onPostMigrate restores nothing.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        /**
         * Forwards first-time creation to each registered callback, and skips this when the list
         * is null.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            List<? extends RoomDatabase.Callback> list = LoggedEventsDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onCreate(supportSQLiteDatabase);
                }
            }
        }

        /**
         * The handle is stored before tracker setup and callbacks run, so they can use it.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            LoggedEventsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            LoggedEventsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            List<? extends RoomDatabase.Callback> list = LoggedEventsDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onOpen(supportSQLiteDatabase);
                }
            }
        }

        /**
         * Fails with the expected and found layouts when the on-disk table differs in name,
         * columns, foreign keys or indices.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            HashMap hashMap = new HashMap(2);
            // id is the sole primary-key column at position 1, and data is not part of the key,
            // with 0.
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
            TableInfo tableInfo = new TableInfo("events_table", hashMap, new HashSet(0), new HashSet(0));
            TableInfo read = TableInfo.read(supportSQLiteDatabase, "events_table");
            if (!tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(false, "events_table(com.pelnenix.core.rio.impl.persistence.LoggedEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Version 2 and both hashes go to RoomOpenHelper, and the factory builds the helper with this
     * context, file name and RoomOpenHelper as its callback.
     */
    @Override // com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase, androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaDelegate(2), "1c3a65e5fbfd4ead3654ecff07a03a79", "415b05311d45070bd562ea89a0a6a22a");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase, androidx.room.RoomDatabase
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    /**
     * The rows are deleted in one transaction that is ended in the finally block even on error. A
     * full WAL checkpoint and a VACUUM follow, and the VACUUM is skipped if an outer transaction
     * is still open, since SQLite rejects it there.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `events_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Creates the DAO at most once: the unlocked read handles the common case, and the locked
     * recheck prevents two threads from each building one.
     */
    @Override // com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase
    public final LoggedEventDao loggedEventsDao() {
        LoggedEventDao loggedEventDao;
        if (this.loggedEventsDao != null) {
            return this.loggedEventsDao;
        }
        synchronized (this) {
            if (this.loggedEventsDao == null) {
                this.loggedEventsDao = new LoggedEventsDaoImpl(this);
            }
            loggedEventDao = this.loggedEventsDao;
        }
        return loggedEventDao;
    }

    @Override // com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase, androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * The DAO is listed with an empty list of required type converters.
     */
    @Override // com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase, androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LoggedEventDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Watches only events_table for invalidation, with no shadow tables or views.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events_table");
    }
}
