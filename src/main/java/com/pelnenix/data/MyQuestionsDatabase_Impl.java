/*
 * Implements the Room database behind MyQuestionsDatabase, which holds a single table,
 * MyQuestions, keyed by a text uuid. createOpenHelper plugs a RoomOpenHelper delegate into the
 * configured SQLite helper factory. That delegate creates or drops the table, stores the identity
 * hash Room checks on each open, and validates the schema on disk against the expected column
 * list. When the database opens, it records the handle and starts invalidation tracking before it
 * runs the registered callbacks. Each statement in the delegate goes through SQLiteInstrumentation
 * when the handle is a plain SQLiteDatabase, and through execSQL otherwise. The DAO is created
 * lazily once and then shared, and clearAllTables empties the table and then compacts the file.
 */
package com.pelnenix.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;

import app.faf.tasks.MyQuestionDaoImpl;
import app.faf.tasks.MyQuestionStore;

@Instrumented
public final class MyQuestionsDatabase_Impl extends MyQuestionsDatabase {
    /**
     * Cached DAO. It is volatile so that an instance written under the lock in getQuestionsDao is
     * fully visible to threads that read it without locking.
     */
    public volatile MyQuestionDaoImpl myQuestionsDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 5 given to the delegate is the schema version. The two hash strings after the
        // delegate are what RoomOpenHelper compares with room_master_table to detect a schema
        // change that has no migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // New Relic instruments plain SQLiteDatabase instances separately
                boolean isSqliteDatabase = (Object) supportSQLiteDatabase instanceof SQLiteDatabase;
                if (!isSqliteDatabase) {
                    // Only uuid and questionState are NOT NULL, and every other column accepts
                    // null. onValidateSchema must list exactly these columns, types and
                    // nullability, or opening fails validation.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `MyQuestions` (`uuid` TEXT NOT NULL, `legacyId` INTEGER, `editable` INTEGER, `questionState` TEXT NOT NULL, `isAskedByMe` INTEGER, `status` TEXT, `content` TEXT, `textContent` TEXT, `questionContent` TEXT, `transcribedContent` TEXT, `questionCreatedDate` TEXT, `answerCreatedDate` TEXT, `needsMoreInfo` INTEGER, `createdDate` TEXT, `expirationDate` TEXT, `publishedDate` TEXT, `title` TEXT, `answeredStatus` TEXT, `workStatus` TEXT, `copyrightProtected` INTEGER, `moderationStatus` TEXT, `lastUpdated` TEXT, `previewImage` TEXT, `isAutomatedAnswer` INTEGER, `subjectName` TEXT, `subjectId` INTEGER, PRIMARY KEY(`uuid`))");
                } else {
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) supportSQLiteDatabase;
                    SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `MyQuestions` (`uuid` TEXT NOT NULL, `legacyId` INTEGER, `editable` INTEGER, `questionState` TEXT NOT NULL, `isAskedByMe` INTEGER, `status` TEXT, `content` TEXT, `textContent` TEXT, `questionContent` TEXT, `transcribedContent` TEXT, `questionCreatedDate` TEXT, `answerCreatedDate` TEXT, `needsMoreInfo` INTEGER, `createdDate` TEXT, `expirationDate` TEXT, `publishedDate` TEXT, `title` TEXT, `answeredStatus` TEXT, `workStatus` TEXT, `copyrightProtected` INTEGER, `moderationStatus` TEXT, `lastUpdated` TEXT, `previewImage` TEXT, `isAutomatedAnswer` INTEGER, `subjectName` TEXT, `subjectId` INTEGER, PRIMARY KEY(`uuid`))");
                }
                if (!isSqliteDatabase) {
                    // This table keeps one row whose identity_hash Room reads back on later opens.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) supportSQLiteDatabase;
                    SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!isSqliteDatabase) {
                    // INSERT OR REPLACE overwrites an existing row with the same id instead of
                    // failing on the primary key.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74bbfd069ce48ec08a0295ddf489a867')");
                } else {
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) supportSQLiteDatabase;
                    SQLiteInstrumentation.execSQL(sqliteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74bbfd069ce48ec08a0295ddf489a867')");
                }
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `MyQuestions`");
                } else {
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) supportSQLiteDatabase;
                    SQLiteInstrumentation.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `MyQuestions`");
                }
                List<? extends RoomDatabase.Callback> list = MyQuestionsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<? extends RoomDatabase.Callback> list = MyQuestionsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                MyQuestionsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MyQuestionsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = MyQuestionsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(26);
                // In each Column, the boolean is the not-null flag and the next integer is the
                // 1-based primary-key position, with 0 for columns outside the key. The null means
                // no default value, and the final 1 marks the column as defined from an entity.
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap.put("legacyId", new TableInfo.Column("legacyId", "INTEGER", false, 0, null, 1));
                hashMap.put("editable", new TableInfo.Column("editable", "INTEGER", false, 0, null, 1));
                hashMap.put("questionState", new TableInfo.Column("questionState", "TEXT", true, 0, null, 1));
                hashMap.put("isAskedByMe", new TableInfo.Column("isAskedByMe", "INTEGER", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
                hashMap.put("questionContent", new TableInfo.Column("questionContent", "TEXT", false, 0, null, 1));
                hashMap.put("transcribedContent", new TableInfo.Column("transcribedContent", "TEXT", false, 0, null, 1));
                hashMap.put("questionCreatedDate", new TableInfo.Column("questionCreatedDate", "TEXT", false, 0, null, 1));
                hashMap.put("answerCreatedDate", new TableInfo.Column("answerCreatedDate", "TEXT", false, 0, null, 1));
                hashMap.put("needsMoreInfo", new TableInfo.Column("needsMoreInfo", "INTEGER", false, 0, null, 1));
                hashMap.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
                hashMap.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, 1));
                hashMap.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("answeredStatus", new TableInfo.Column("answeredStatus", "TEXT", false, 0, null, 1));
                hashMap.put("workStatus", new TableInfo.Column("workStatus", "TEXT", false, 0, null, 1));
                hashMap.put("copyrightProtected", new TableInfo.Column("copyrightProtected", "INTEGER", false, 0, null, 1));
                hashMap.put("moderationStatus", new TableInfo.Column("moderationStatus", "TEXT", false, 0, null, 1));
                hashMap.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, 1));
                hashMap.put("previewImage", new TableInfo.Column("previewImage", "TEXT", false, 0, null, 1));
                hashMap.put("isAutomatedAnswer", new TableInfo.Column("isAutomatedAnswer", "INTEGER", false, 0, null, 1));
                hashMap.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0, null, 1));
                hashMap.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", false, 0, null, 1));
                // The two empty sets mean the table is expected to have no foreign keys and no
                // indices. Adding either to the entity without updating these sets makes
                // validation fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("MyQuestions", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "MyQuestions");
                if (!tableInfo.equals(read)) {
                    // The message names the table and its model class and prints the expected and
                    // found definitions, so a mismatch can be diagnosed from the error alone.
                    return new RoomOpenHelper.ValidationResult(false, "MyQuestions(com.pelnenix.qna.api.models.MyQuestion).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "74bbfd069ce48ec08a0295ddf489a867", "ae5fbb6e2593886d65e7c3ab0bca62e9");
        // Wraps the RoomOpenHelper as the callback of a helper configuration that keeps the
        // database name, then lets the configured factory build the real open helper.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration build = builder.build();
        return configuration.sqliteOpenHelperFactory.create(build);
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `MyQuestions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, even if the delete failed. A full WAL checkpoint
            // moves pending pages into the main file, and the cursor is closed at once because
            // only that side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so this step is skipped while an
            // outer transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only MyQuestions is tracked. The two empty maps mean there are no shadow tables and no
        // views to map.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "MyQuestions");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that MyQuestionStore needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(MyQuestionStore.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override // com.pelnenix.data.MyQuestionsDatabase
    public final MyQuestionStore getQuestionsDao() {
        MyQuestionDaoImpl myQuestionDaoImpl;
        if (this.myQuestionsDao != null) {
            return this.myQuestionsDao;
        }
        synchronized (this) {
            if (this.myQuestionsDao == null) {
                this.myQuestionsDao = new MyQuestionDaoImpl(this);
            }
            myQuestionDaoImpl = this.myQuestionsDao;
        }
        return myQuestionDaoImpl;
    }
}
