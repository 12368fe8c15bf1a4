/*
 * Reads and writes the reminders table through Room. insert and getReminder suspend until a single
 * query finishes, while nextReminder returns a Flow that re-runs its query whenever the reminders
 * table changes. Every read turns a row into a ReminderDataModel through read, which stores the
 * type as the enum's name.
 */
package remindersdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnenix.feature.reminders.impl.model.ReminderDataModel;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import reminders.ReminderType;

/**
 * DAO for the reminders table. A reminderId of 0 is bound as null, so SQLite gives the row a new id.
 */
public final class RemindersDaoImpl implements RemindersDao {
    public final RoomDatabase database;
    /**
     * Holds the insert statement that insert reuses; bind maps one ReminderDataModel onto its
     * eight placeholders.
     */
    public final EntityInsertionAdapter<ReminderDataModel> insertionAdapter;

    public RemindersDaoImpl(RoomDatabase transactionDatabase) {
        database = transactionDatabase;
        insertionAdapter = new EntityInsertionAdapter<ReminderDataModel>(transactionDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a clashing row is deleted before the new one is written, so
                // saving reminder 7 rewrites row 7 instead of failing.
                return "INSERT OR REPLACE INTO `reminders` (`reminderId`,`itemId`,`itemTitle`,`notificationTitle`,`notificationContent`,`alertTime`,`deepLink`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderDataModel entity) {
                statement.bindLong(1, entity.getReminderId());
                statement.bindString(2, entity.getItemId());
                statement.bindString(3, entity.getItemTitle());
                statement.bindString(4, entity.getNotificationTitle());
                statement.bindString(5, entity.getNotificationContent());
                statement.bindLong(6, entity.getAlertTime());
                statement.bindString(7, entity.getDeepLink());
                // Stores the enum by name. read maps it back with valueOf, so renaming a
                // ReminderType constant makes existing rows fail to load.
                statement.bindString(8, entity.getType().name());
            }
        };
    }

    @Override
    public final Object insert(ReminderDataModel reminder, Continuation<? super Long> continuation) {
        // The true flag runs the callable as a transaction on Room's executor, and the caller
        // suspends until it returns.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the row id that SQLite assigned, so a new reminder, bound with id 0,
                    // comes back with its real id.
                    long id = insertionAdapter.insertAndReturnId(reminder);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    // Called in finally: if insertAndReturnId throws, setTransactionSuccessful was
                    // never reached, so the transaction rolls back.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getReminder(int reminderId, Continuation<? super ReminderDataModel> continuation) {
        // Taken from Room's query pool; because this query runs only once, it is released right
        // after the cursor is closed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE reminderId = ?", 1);
        statement.bindLong(1, reminderId);
        // Lets cancelling the calling coroutine cancel the running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<ReminderDataModel>() {
            @Override
            public ReminderDataModel call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    // With no matching row, moveToFirst is false and the result is null.
                    return query.moveToFirst() ? read(query) : null;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<ReminderDataModel> nextReminder(long time) {
        // Uses a strict comparison. For example, with time 1000 and rows at 900, 1000 and 1500,
        // the result is the 1500 row. time is bound once, so the query only re-runs when the table
        // changes, never as the clock moves on.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE alertTime > ? ORDER BY alertTime LIMIT 1", 1);
        statement.bindLong(1, time);
        // Re-runs the callable each time Room invalidates the reminders table and emits each new
        // result.
        return CoroutinesRoom.createFlow(database, false, new String[] {"reminders"}, new Callable<ReminderDataModel>() {
            @Override
            public ReminderDataModel call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    return query.moveToFirst() ? read(query) : null;
                } finally {
                    // The statement stays open here because the Flow runs it again on every
                    // change; it is released only in finalize.
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    private static ReminderDataModel read(Cursor query) {
        // Columns are looked up by name, and getColumnIndexOrThrow throws if the table lacks one.
        return new ReminderDataModel(
            query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminderId")),
            query.getString(CursorUtil.getColumnIndexOrThrow(query, "itemId")),
            query.getString(CursorUtil.getColumnIndexOrThrow(query, "itemTitle")),
            query.getString(CursorUtil.getColumnIndexOrThrow(query, "notificationTitle")),
            query.getString(CursorUtil.getColumnIndexOrThrow(query, "notificationContent")),
            query.getLong(CursorUtil.getColumnIndexOrThrow(query, "alertTime")),
            query.getString(CursorUtil.getColumnIndexOrThrow(query, "deepLink")),
            ReminderType.valueOf(query.getString(CursorUtil.getColumnIndexOrThrow(query, "type"))));
    }
}
