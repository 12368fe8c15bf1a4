/*
 * Room database implementation for one table, logs_table, with id, data and isCommon columns, at
 * schema version 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the schema and relays lifecycle events to registered callbacks, then hands
 * the configuration to the configured SQLite open helper factory. Table creation and dropping go
 * through SQLiteInstrumentation when the database is a framework SQLiteDatabase, and straight to
 * execSQL otherwise. loggerLogsDao lazily builds one LogDaoImpl shared by all callers, and
 * clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.pelnenix.logger.persistence.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logger.persistence.LogDaoImpl;
import logger.persistence.LogStore;

@Instrumented
public final class LoggerLogsDatabase_Impl extends LoggerLogsDatabase {
    /**
     * Volatile so loggerLogsDao can return it without locking once set; it is only written inside
     * synchronized(this).
     */
    public volatile LogDaoImpl logDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 given to Delegate is the schema version; the two strings after the delegate are
        // the identity hash and legacy hash that RoomOpenHelper compares with the value stored in
        // room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs three statements in order: create logs_table, create room_master_table, then
            // store the identity hash under id 42, where INSERT OR REPLACE keeps a single row for
            // that id on reruns. Casting through Object is needed because SQLiteDatabase is a
            // final class that does not implement SupportSQLiteDatabase, so a direct instanceof or
            // cast would not compile.
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // New Relic traces statements run on a framework SQLiteDatabase
                if ((Object) _db instanceof SQLiteDatabase) {
                    // IF NOT EXISTS makes this a no-op when the table is already there.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `logs_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL, `isCommon` INTEGER NOT NULL)");
                } else {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `logs_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL, `isCommon` INTEGER NOT NULL)");
                }
                if ((Object) _db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if ((Object) _db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05085d87ca20e87d880f1f5f1a19ea73')");
                } else {
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05085d87ca20e87d880f1f5f1a19ea73')");
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops only logs_table, leaving room_master_table in place, then tells each
                // registered callback that a destructive migration happened; a null callback list
                // is skipped.
                if ((Object) _db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `logs_table`");
                } else {
                    _db.execSQL("DROP TABLE IF EXISTS `logs_table`");
                }
                final List<? extends RoomDatabase.Callback> _callbacks = LoggerLogsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // Only relays the creation event; the tables themselves are made in
                // createAllTables.
                final List<? extends RoomDatabase.Callback> _callbacks = LoggerLogsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is set first, so it is already in place when the invalidation tracker
                // is initialised and when the callbacks run.
                LoggerLogsDatabase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = LoggerLogsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Called before a migration to remove any FTS sync triggers left in the database.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                // Builds the expected shape of logs_table and compares it with what TableInfo.read
                // finds in the file; any difference in columns, types, nullability, keys, foreign
                // keys or indices yields a failed result whose message shows both shapes.
                final HashMap<String, TableInfo.Column> _columnsLogsTable = new HashMap<String, TableInfo.Column>(
                        3);
                // The fourth argument is the primary-key position: 1 marks id as the only key
                // column, while 0 for data and isCommon means neither is part of the key.
                _columnsLogsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY));
                _columnsLogsTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
                _columnsLogsTable.put("isCommon", new TableInfo.Column("isCommon", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLogsTable = new HashSet<TableInfo.ForeignKey>(
                        0);
                final HashSet<TableInfo.Index> _indicesLogsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLogsTable = new TableInfo("logs_table", _columnsLogsTable,
                        _foreignKeysLogsTable, _indicesLogsTable);
                final TableInfo _existingLogsTable = TableInfo.read(_db, "logs_table");
                if (! _infoLogsTable.equals(_existingLogsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "logs_table(com.pelnenix.logger.persistence.db.LogModel).\n"
                            + " Expected:\n" + _infoLogsTable + "\n"
                            + " Found:\n" + _existingLogsTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "05085d87ca20e87d880f1f5f1a19ea73", "44331109c722931af7c7b9db98e92cc4");
        // The backend is whatever sqliteOpenHelperFactory supplies; it gets the configuration's
        // context and name, with the RoomOpenHelper as its callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls, since the delete, checkpoint and VACUUM below are blocking
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a Room transaction so it commits only if setTransactionSuccessful
            // is reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `logs_table`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete threw: the transaction is ended first, then a full WAL
            // checkpoint whose cursor is closed at once, and VACUUM only when no transaction is
            // open, since SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty and logs_table is the only table
        // the tracker watches.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logs_table");
    }

    @NonNull
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // LogStore maps to an empty list, so no type converters are required for it.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LogStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Both the auto-migration specs and the auto-migrations are empty collections.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final LogStore loggerLogsDao() {
        // Same double-checked pattern as the field note: the fast path skips the lock, and the
        // recheck inside synchronized(this) keeps a single LogDaoImpl.
        if (logDao != null) {
            return logDao;
        } else {
            synchronized(this) {
                if(logDao == null) {
                    logDao = new LogDaoImpl(this);
                }
                return logDao;
            }
        }
    }
}
