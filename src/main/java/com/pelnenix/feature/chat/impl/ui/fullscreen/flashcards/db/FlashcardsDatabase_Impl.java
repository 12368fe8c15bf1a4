/*
 * Room implementation of FlashcardsDatabase backed by one table, deck_statuses, at schema version
 * 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that
 * table and forwards create and open events to the registered RoomDatabase callbacks. The
 * configured factory then turns this into the real SQLite helper. In createAllTables and
 * dropAllTables, each statement goes through New Relic's SQLiteInstrumentation when the connection
 * is a framework SQLiteDatabase, and through plain execSQL otherwise. flashcardDao hands out one
 * lazily created DeckStatusDaoImpl per database instance.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.db;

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

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.deck.storage.DeckStatusDaoImpl;
import app.deck.storage.FlashcardStatusSource;

@Instrumented
public final class FlashcardsDatabase_Impl extends FlashcardsDatabase {

    public static final int classInitMarker = 0;

    /**
     * Volatile so the lock-free check in flashcardDao sees either null or a fully constructed DAO.
     */
    public volatile DeckStatusDaoImpl deckStatusDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and only deck_statuses is observed, so writes to
        // that table invalidate the queries that watch it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "deck_statuses");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) fixes the schema version at 1; the first hash given to RoomOpenHelper must
        // equal the one createAllTables writes into room_master_table, or Room refuses to open the
        // database.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            // Creates the schema and records the identity hash.
            @Override
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Checked once and reused for all three statements, which keeps the instrumented
                // and plain paths consistent within one creation.
                boolean isFrameworkDatabase = (Object) supportSQLiteDatabase instanceof SQLiteDatabase;
                if (!isFrameworkDatabase) {
                    // The id column is an autoincrement key; the other three columns are NOT NULL
                    // with no defaults, so every insert must supply them.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `deck_statuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deckId` TEXT NOT NULL, `position` INTEGER NOT NULL, `isPositive` INTEGER NOT NULL)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `deck_statuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deckId` TEXT NOT NULL, `position` INTEGER NOT NULL, `isPositive` INTEGER NOT NULL)");
                }
                if (!isFrameworkDatabase) {
                    // This is the table Room reads on later opens to compare the stored identity
                    // hash with the expected one.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!isFrameworkDatabase) {
                    // INSERT OR REPLACE on the fixed key keeps exactly one hash row even if
                    // creation runs again.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8af53b44dc41cd63ff3933ae309a101d')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8af53b44dc41cd63ff3933ae309a101d')");
                }
            }

            // Drops the table.
            @Override
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `deck_statuses`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `deck_statuses`");
                }
                int marker = FlashcardsDatabase_Impl.classInitMarker;
                List list = FlashcardsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            // Notifies the registered callbacks that the database was created.
            @Override
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
                int marker = FlashcardsDatabase_Impl.classInitMarker;
                // mCallbacks may be null when no callbacks were registered; otherwise they are
                // notified in list order.
                List list = FlashcardsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(connection);
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks.
            @Override
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase connection) {
                FlashcardsDatabase_Impl flashcardsDatabase_Impl = FlashcardsDatabase_Impl.this;
                int marker = FlashcardsDatabase_Impl.classInitMarker;
                // The connection is stored and the invalidation tracker initialised before the
                // callbacks run, so a callback's onOpen sees a usable database and tracker.
                flashcardsDatabase_Impl.mDatabase = connection;
                FlashcardsDatabase_Impl.this.internalInitInvalidationTracker(connection);
                List list = FlashcardsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(connection);
                    }
                }
            }

            @Override
            public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
            }

            @Override
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
                // Room drops FTS sync triggers before any migration; this schema has no FTS
                // tables, so the call only keeps the standard migration sequence.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
            }

            // Compares the expected table layout with the one found on disk.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase connection) {
                // These are the expected columns as name, type, not-null, primary-key position (1
                // for id, 0 otherwise), default and origin. For example, a nullable deckId on disk
                // would make the comparison fail.
                HashMap map = new HashMap(4);
                map.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map.put("deckId", new androidx.room.util.TableInfo.Column("deckId", "TEXT", true, 0, null, 1));
                map.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                map.put("isPositive", new androidx.room.util.TableInfo.Column("isPositive", "INTEGER", true, 0, null, 1));
                androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("deck_statuses", map, new HashSet(0), new HashSet(0));
                // Reads the live table layout, with no foreign keys or indices expected, for a
                // field-by-field comparison.
                androidx.room.util.TableInfo existingTableInfo = androidx.room.util.TableInfo.read(connection, "deck_statuses");
                if (!tableInfo.equals(existingTableInfo)) {
                    // On mismatch, the message carries both the expected and the found layout, and
                    // RoomOpenHelper reports it as a failed open.
                    return new RoomOpenHelper.ValidationResult(false, "deck_statuses(com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.db.FlashcardStatus).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8af53b44dc41cd63ff3933ae309a101d", "a47a88fbdd80fffc3bf1064ac726afce");
        // Combines the context, the database file name and the callback above; the factory from
        // the configuration decides the concrete helper.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
            .name(databaseConfiguration.name).callback(callback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Deletes every row of deck_statuses in one transaction (RoomDatabase requires it; nothing in
     * the app calls it).
     */
    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless the database was configured to allow
        // main-thread queries.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction; endTransaction in finally rolls it back if an
            // exception prevents setTransactionSuccessful.
            beginTransaction();
            db.execSQL("DELETE FROM `deck_statuses`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist for this schema, so a fresh empty list is returned.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares FlashcardStatusSource as needing no type converters, which Room checks against
        // the converters provided at build time.
        HashMap map = new HashMap();
        map.put(FlashcardStatusSource.class, Collections.emptyList());
        return map;
    }

    @Override
    public final FlashcardStatusSource flashcardDao() {
        // This is the fast path without locking once the DAO exists.
        if (this.deckStatusDao != null) {
            return this.deckStatusDao;
        }
        // Re-checking under the lock makes concurrent first callers share one DAO: if two threads
        // both see null above, the first creates it and the second finds it set and returns the
        // same object.
        synchronized (this) {
            if (this.deckStatusDao == null) {
                this.deckStatusDao = new DeckStatusDaoImpl(this);
            }
            return this.deckStatusDao;
        }
    }
}
