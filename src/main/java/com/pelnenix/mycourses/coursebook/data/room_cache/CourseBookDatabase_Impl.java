/*
 * Implements the course-book Room database: one courseBooks table keyed by a text courseId, with a
 * text books column. createOpenHelper hands the configured open-helper factory a RoomOpenHelper.
 * Its inner delegate creates, drops and checks that schema at version 1 and records the open
 * database for invalidation tracking. The DAO is built on first request and cached for the
 * database's lifetime. No auto-migrations or type converters are declared.
 */
package com.pelnenix.mycourses.coursebook.data.room_cache;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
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

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import coursebooks.CourseBookDao;
import coursebooks.CourseBookDaoImpl;

import androidx.room.migration.AutoMigrationSpec;

@Instrumented
public final class CourseBookDatabase_Impl extends CourseBookDatabase {
    /**
     * Set once by courseBookDao(); volatile so the unlocked read there sees a fully built DAO.
     */
    public volatile CourseBookDaoImpl cachedCourseBookDao;

    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        // Statements on a framework SQLiteDatabase are routed through New Relic's instrumentation.
        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS makes these statements harmless on a database that already has the
            // tables, and INSERT OR REPLACE overwrites the master row with its fixed id instead of
            // adding another.
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `courseBooks` (`courseId` TEXT NOT NULL, `books` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) db, "CREATE TABLE IF NOT EXISTS `courseBooks` (`courseId` TEXT NOT NULL, `books` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
            }
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            if (!(db instanceof SQLiteDatabase)) {
                // This hash must stay identical to the first hash passed to RoomOpenHelper in
                // createOpenHelper. Change both together whenever the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d5fa3314a51b473eac47f179ce02e4d')");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d5fa3314a51b473eac47f179ce02e4d')");
            }
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Only courseBooks is dropped; room_master_table stays in place, and createAllTables'
            // INSERT OR REPLACE later overwrites its row.
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("DROP TABLE IF EXISTS `courseBooks`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) db, "DROP TABLE IF EXISTS `courseBooks`");
            }
            List<RoomDatabase.Callback> list = CourseBookDatabase_Impl.this.callbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) {
                    callback.getClass();
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            List<RoomDatabase.Callback> list = CourseBookDatabase_Impl.this.callbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) {
                    callback.getClass();
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The database is stored and the invalidation tracker set up before any callback runs,
            // so a callback that works through this database finds it ready.
            CourseBookDatabase_Impl.this.database = db;
            CourseBookDatabase_Impl.this.initInvalidationTracker(db);
            List<RoomDatabase.Callback> list = CourseBookDatabase_Impl.this.callbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Expected shape: courseId is TEXT NOT NULL and primary-key column 1, books is TEXT
            // NOT NULL and outside the key (position 0), with no foreign keys and no indices.
            HashMap hashMap = new HashMap(2);
            hashMap.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, (String) null, 1));
            hashMap.put("books", new TableInfo.Column("books", "TEXT", true, 0, (String) null, 1));
            HashSet hashSet = new HashSet(0);
            TableInfo expected = new TableInfo("courseBooks", hashMap, hashSet, new HashSet(0));
            // The on-disk table is read back and compared whole; for example, a books column that
            // allowed NULL on disk fails the match, and the message then shows both the expected
            // and the found descriptions.
            TableInfo found = TableInfo.read(db, "courseBooks");
            if (expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
            return new RoomOpenHelper.ValidationResult(false, "courseBooks(com.pelnenix.mycourses.coursebook.data.room_cache.CachedCourseBook).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so courseBooks is the only table whose changes
        // observers are told about.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "courseBooks");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate gets version 1, and RoomOpenHelper checks the stored hash against these
        // values on open to decide whether the on-disk schema matches this code.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperDelegate(1), "3d5fa3314a51b473eac47f179ce02e4d", "73344fdf60913d85aec80247fed20779");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name = config.name;
        builder.callback = openHelper;
        // The configured factory, not this class, picks the SQLite implementation; RoomOpenHelper
        // is installed as its callback, so create, upgrade and open events reach the delegate.
        return config.openHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, which means it needs no type converters.
        hashMap.put(CourseBookDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CourseBookDao courseBookDao() {
        CourseBookDaoImpl courseBookDaoImpl;
        // Double-checked creation locked on the database instance; the value is copied to a local
        // inside the lock so the return does not read the field again.
        if (this.cachedCourseBookDao != null) {
            return this.cachedCourseBookDao;
        }
        synchronized (this) {
            if (this.cachedCourseBookDao == null) {
                this.cachedCourseBookDao = new CourseBookDaoImpl(this);
            }
            courseBookDaoImpl = this.cachedCourseBookDao;
        }
        return courseBookDaoImpl;
    }
}
