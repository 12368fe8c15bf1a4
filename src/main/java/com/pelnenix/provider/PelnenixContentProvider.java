/*
 * Android content provider over one writable SQLite database with three tables, recent_books,
 * recent_questions and tutors_subjects, each reached by a URI path that the UriMatcher maps to
 * codes 1, 2 and 3. onCreate must run first: it resolves the authority, publishes the URIs in
 * DatabaseUris, registers the matcher and opens the database used by every other method. insert,
 * update and delete notify observers of the request URI. applyBatch runs its operations in one
 * transaction and replaces the per-insert notifications with one notification on the base URI.
 */
package com.pelnenix.provider;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;


import com.pelnenix.analytics.api.AnalyticsLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.db.AppDatabaseHelper;
import app.db.DatabaseUris;

@Instrumented
public class PelnenixContentProvider extends ContentProvider {

    /**
     * Set only by applyBatch for the current thread, so insert can tell batch calls from direct
     * ones. It is null on threads where no batch has run, and insert treats null as false.
     */
    public final ThreadLocal<Boolean> inBatch = new ThreadLocal<>();
    /**
     * Fixed projection for recent_questions queries; only these five columns come back.
     */
    public final String[] recentQuestionsColumns = {
            "_id",
            "subject",
            "content",
            "answers_count",
            "lastViewedTime"};
    /**
     * Set by insert during a batch instead of notifying. applyBatch reads and clears it after
     * ending the transaction, so the whole batch sends one notification.
     */
    public volatile boolean pendingNotify;
    /**
     * Built in onCreate. Code 1 is recent_books, 2 is recent_questions and 3 is tutors_subjects.
     * Each method throws IllegalArgumentException for a code it does not handle, including
     * NO_MATCH.
     */
    public UriMatcher uriMatcher;
    /** RecentBooksService's books: _id (the ISBN), type (the BookType's ordinal), lastViewedTime; match code 1. */
    public static final Uri RECENT_BOOKS_URI = Uri.parse("content://com.pelnenix.provider/recent_books");
    public Context context;
    /**
     * Opened in onCreate and shared by every query and write, so all other methods assume onCreate
     * has already run.
     */
    public SQLiteDatabase database;

    /**
     * Updates rows in recent_questions (code 2) or tutors_subjects (code 3) with the caller's
     * where clause and arguments, and returns the number of affected rows. recent_books and
     * unmatched URIs throw before the database is touched.
     */
    @Override
    public final int update(final Uri uri, final ContentValues v, final String where, final String[] whereArgs) {
        int cnt;

        switch (uriMatcher.match(uri)) {
            case 2: {
                cnt = SQLiteInstrumentation.update(database, "recent_questions", v, where,
                        whereArgs);
                break;
            }
            case 3: {
                cnt = SQLiteInstrumentation.update(database, "tutors_subjects", v, where,
                        whereArgs);
                break;
            }
            default:
                throw new IllegalArgumentException("Unsupported URI " + uri);
        }
        // Notifies even when cnt is zero, whereas insert and delete notify only after a change.
        context.getContentResolver().notifyChange(uri, null);
        return cnt;
    }

    /**
     * Reads the authority from this provider's own manifest entry, so the URIs follow whatever
     * authority the package declares. DatabaseUris.authority must be set before the URIs and the
     * matcher are built from it.
     */
    @Override
    public final boolean onCreate() {
        context = getContext();

        String authority;
        try {
            ProviderInfo pi = getContext().getPackageManager().getProviderInfo(
                    new ComponentName(getContext(),
                            PelnenixContentProvider.class.getName()), 0);
            authority = pi.authority;
        } catch (Exception e) {
            // Any failure falls back to a placeholder authority so startup continues. The matcher
            // is then registered under that placeholder, so requests on the declared authority get
            // NO_MATCH.
            AnalyticsLogger.debug("Error getting content provider authority");
            authority = "something.went.wrong";
        }

        DatabaseUris.authority = authority;
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        DatabaseUris.recentBooksUri = Uri.parse("content://" + DatabaseUris.authority);
        DatabaseUris.recentQuestionsUri = DatabaseUris.recentBooksUri.buildUpon().appendPath("recent_questions").build();
        DatabaseUris.recentBooksUri.buildUpon().appendPath("tutors_subjects").build();
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(DatabaseUris.authority, "recent_questions", 2);
        uriMatcher.addURI(DatabaseUris.authority, "tutors_subjects", 3);
        uriMatcher.addURI(DatabaseUris.authority, "recent_books", 1);

        // Opens or creates the database through the helper. recent_books is then created if
        // absent, keyed on the pair (_id, type), so one _id can have one row per type.
        database = dbHelper.getWritableDatabase();
        database.execSQL("create table if not exists recent_books(_id text not null, type integer not null,"
                + " lastViewedTime integer not null, primary key (_id, type));");
        // Reports success only if a database handle was obtained.
        return database != null;
    }

    /**
     * Queries the matched table with the caller's where clause and arguments, using a fixed sort
     * order for each table: newest lastViewedTime first for recent_books and recent_questions,
     * subject_name ascending for tutors_subjects.
     */
    @Override
    public final Cursor query(final Uri uri, final String[] columns, final String where, final String[] queryArgs,
                        final String orderBy) {
        Cursor retCursor;
        switch (uriMatcher.match(uri)) {
            case 2: {
                retCursor = SQLiteInstrumentation.query(database, "recent_questions",
                        recentQuestionsColumns, where, queryArgs, null, null,
                        "lastViewedTime desc");
                retCursor = new CursorWrapper(retCursor);
                break;
            }
            case 1: {
                retCursor = SQLiteInstrumentation.query(database, "recent_books", null, where, queryArgs, null, null,
                        "lastViewedTime desc");
                break;
            }
            case 3: {
                retCursor = SQLiteInstrumentation.query(database, "tutors_subjects", null, where,
                        queryArgs, null, null, "subject_name asc");
                retCursor = new CursorWrapper(retCursor);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Ties the cursor to the request URI, so its observers hear a notifyChange on that URI.
        retCursor.setNotificationUri(context.getContentResolver(), uri);
        return retCursor;
    }

    /**
     * Returns the base URI with id appended, or null while id stays below zero. The tables handle
     * duplicates differently: tutors_subjects and recent_questions try a failing insert and fall
     * back to an update, while recent_books replaces the row.
     */
    @Override
    public final Uri insert(final Uri uri, final ContentValues vals) {

        Uri ret;
        long id = -1;
        switch (uriMatcher.match(uri)) {
            case 3: {
                try {
                    // CONFLICT_FAIL makes a duplicate key throw, and the catch turns the insert
                    // into an update of the row with the same _id.
                    id = SQLiteInstrumentation.insertWithOnConflict(database,
                            "tutors_subjects", null, vals,
                            SQLiteDatabase.CONFLICT_FAIL);
                } catch (Exception e) {
                    ContentValues vv = vals;
                    String elemenId = vv.getAsString("_id");

                    try {
                        // From here id holds the count of updated rows. One match gives id 1 and a
                        // notification; no match gives id 0, which still returns a URI but sends
                        // no notification.
                        id = SQLiteInstrumentation.update(database, "tutors_subjects", vals,
                                String.format("%s = ?", "_id"),
                                new String[]{elemenId});
                    } catch (SQLiteException e2) {
                        // A failed update is only logged. id keeps its initial -1, so insert
                        // returns null and notifies nobody.
                        Map<String, Object> info = new HashMap<>();
                        info.put("elemenId", elemenId);
                        info.put("message", e2.getMessage());
                        AnalyticsLogger.debug("failed to update %s, info:%s",
                                "tutors_subjects", info);
                    }
                }
                break;
            }
            case 1: {
                // REPLACE removes any row with the same (_id, type) and inserts the new values, so
                // an existing pair is overwritten.
                id = SQLiteInstrumentation.insertWithOnConflict(database, "recent_books", null, vals,
                        SQLiteDatabase.CONFLICT_REPLACE);
                break;
            }
            case 2: {

                List<String> resultIds = Collections.singletonList(vals.getAsString("_id"));

                try {
                    id = SQLiteInstrumentation.insertWithOnConflict(database,
                            "recent_questions", null, vals,
                            SQLiteDatabase.CONFLICT_FAIL);
                } catch (Exception e) {
                    // getAsLong returns a Long, so unboxing throws if lastViewedTime is absent.
                    // That exception is raised outside the inner try and leaves insert.
                    long mlastViewTime = vals.getAsLong("lastViewedTime");
                    try {
                        ArrayList<String> args = new ArrayList<String>(resultIds);
                        args.add(String.valueOf(mlastViewTime));
                        // The row changes only when the stored time is older. With a new value of
                        // 200, a stored 100 is updated (id 1), while a stored 300 is left alone
                        // (id 0, no notification).
                        id = SQLiteInstrumentation.update(database, "recent_questions", vals,
                                String.format("(%s) AND %s < ?",
                                        "_id = ?",
                                        "lastViewedTime"),
                                args.toArray(new String[args.size()]));
                    } catch (SQLiteException exc) {
                        AnalyticsLogger.debug("failed to update %s, exception:%s",
                                "recent_questions", exc);
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Only a positive id sends a notification, and inside a batch on this thread that
        // notification is deferred to applyBatch.
        if (id >= 0) {
            ret = ContentUris.withAppendedId(DatabaseUris.recentBooksUri, id);
            if (id > 0) {
                if (inBatch.get() != null && inBatch.get()) {
                    pendingNotify = true;
                } else {
                    context.getContentResolver().notifyChange(uri, null);
                }
            }
        } else {
            ret = null;
        }

        return ret;
    }

    /**
     * Runs all operations in one transaction. An exception skips setTransactionSuccessful, so
     * endTransaction rolls back work done since the start or since the last yield. synchronized
     * stops two batches from running at once on this provider.
     */
    @Override
    public final synchronized ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final int numOperations = operations.size();
        // An empty list returns an empty result array without opening a transaction.
        if (numOperations == 0) {
            return new ContentProviderResult[0];
        }
        database.beginTransaction();
        try {
            inBatch.set(true);
            final ContentProviderResult[] results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                ContentProviderOperation operation = operations.get(i);
                // Operations marked yield-allowed may commit the work so far and let other
                // database users in. The first operation is skipped because nothing has run yet.
                if (i > 0 && operation.isYieldAllowed()) {
                    database.yieldIfContendedSafely();
                }
                // Each operation receives the results so far, so it can refer back to earlier
                // results. It calls back into this provider's insert, update or delete.
                results[i] = operation.apply(this, results, i);
            }
            database.setTransactionSuccessful();
            return results;
        } finally {
            // Cleared on every exit path, so later direct inserts on this thread notify
            // immediately again.
            inBatch.set(false);
            database.endTransaction();
            // One notification on the base URI covers all inserts in the batch. It is sent after
            // endTransaction, including when the batch failed partway.
            if (pendingNotify) {
                pendingNotify = false;
                context.getContentResolver().notifyChange(
                        DatabaseUris.recentBooksUri, null, false);
            }
        }
    }

    /**
     * Empties the matched table, since the database delete is called with a null where clause,
     * which removes every row. On recent_questions and tutors_subjects a failure is logged and
     * reported as zero rows; a failure on recent_books propagates.
     */
    @Override
    public final int delete(final Uri uri, final String where, final String[] args) {
        int rowsDeleted = 0;
        switch (uriMatcher.match(uri)) {
            case 1: {
                rowsDeleted = SQLiteInstrumentation.delete(database, "recent_books", null, null);
                break;
            }
            case 2: {
                try {
                    rowsDeleted = SQLiteInstrumentation.delete(database, "recent_questions", null, null);
                } catch (SQLiteException ex) {
                    Map<String, Object> info = new HashMap<>();
                    info.put("message", ex.getMessage());
                    AnalyticsLogger.debug("failed to delete %s, info:%s",
                            "recent_questions", info);
                }
                break;
            }
            case 3: {
                try {
                    rowsDeleted = SQLiteInstrumentation.delete(database, "tutors_subjects", null, null);
                } catch (SQLiteException ex) {
                    Map<String, Object> info = new HashMap<>();
                    info.put("message", ex.getMessage());
                    AnalyticsLogger.debug("failed to delete %s, info:%s",
                            "tutors_subjects", info);
                }

                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Observers are notified only when at least one row was removed.
        if (rowsDeleted > 0) {
            context.getContentResolver().notifyChange(uri, null);
        }

        return rowsDeleted;
    }

    /**
     * Only tutors_subjects has a MIME type, a directory type; every other code throws.
     */
    @Override
    public final String getType(final Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 3:
                return "vnd.android.cursor.dir/vnd.pelnenix.tutors_subjects";

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }


}
