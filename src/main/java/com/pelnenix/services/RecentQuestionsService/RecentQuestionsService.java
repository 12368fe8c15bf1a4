/*
 * Keeps a local history of viewed questions in a content provider table, keyed by the _id column.
 * Writes go through addQuestion or addQuestions, each call starting a new background thread. Reads
 * go through getSortedQuestions or a CursorLoader, and both read paths keep only rows viewed
 * within the last 30 days. The service registers itself on the event bus when it is built, so a
 * logout that asks for data clearing deletes every row through clear.
 */
package com.pelnenix.services.RecentQuestionsService;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.Process;
import android.os.RemoteException;

import com.pelnenix.provider.PelnenixProviderContract;
import com.pelnenix.sdk.auth.LogoutEvent;
import com.pelnenix.sdk.log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class RecentQuestionsService {

    /**
     * Days of history the read queries keep; getMinViewTime subtracts this from the current date.
     */
    private static final int HISTORY_DAYS = 30;

    /**
     * Holds the application context rather than the one passed in, so the singleton does not keep
     * a short-lived context such as an activity alive.
     */
    private Context context;

    @Inject
    public RecentQuestionsService(Context context, EventBus eventBus) {
        this.context = context.getApplicationContext();
        // Registration happens in the constructor, so every instance built receives LogoutEvent
        // for its whole lifetime; nothing in this class unregisters it.
        eventBus.register(this);
    }

    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        // Logouts that do not ask for data clearing leave the history in place.
        if (logoutEvent.shouldClearData()) {
            clear();
        }
    }

    public void addQuestion(final RecentQuestion question) {
        // Returns at once and runs the insert on a fresh thread at background priority, so the row
        // may not be readable right after this call returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                final ContentValues values = new ContentValues();
                // Column names here, in addQuestions and in getSortedQuestions must stay in step;
                // _id holds the question id string.
                values.put("_id", question.id);
                values.put("subject", question.subject);
                values.put("content", question.content);
                values.put("answers_count", question.answerCount);
                values.put("lastViewedTime", question.lastViewedTime);
                context.getContentResolver().insert(PelnenixProviderContract.getContentUri(), values);
            }
        }).start();
    }

    public void addQuestions(final List<RecentQuestion> questions) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                final List<ContentProviderOperation> insertOperations =
                        new ArrayList<>();
                // Builds one insert operation per question, so an empty list yields an empty
                // batch.
                for (RecentQuestion question : questions) {
                    final ContentValues values = new ContentValues();
                    values.put("_id", question.id);
                    values.put("subject", question.subject);
                    values.put("content", question.content);
                    values.put("answers_count", question.answerCount);
                    values.put("lastViewedTime", question.lastViewedTime);
                    insertOperations.add(
                            ContentProviderOperation.newInsert(PelnenixProviderContract.getContentUri()).withValues(values).build());
                }
                try {
                    // The cast holds because insertOperations is created as an ArrayList above,
                    // and applyBatch requires that type; a failed batch is only printed, so the
                    // caller gets no signal.
                    context.getContentResolver().applyBatch(PelnenixProviderContract.getAuthority(), (ArrayList<ContentProviderOperation>) insertOperations);
                } catch (RemoteException | OperationApplicationException e ) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sets answers_count on the row whose _id equals questionId and leaves the other columns as
     * they are; the id is bound as a selection argument, not placed in the SQL text.
     */
    private void upadteCachedAnswerCount(String questionId, int answersCount) {
        final ContentValues values = new ContentValues();
        values.put("answers_count", answersCount);
        context.getContentResolver().update(PelnenixProviderContract.getContentUri(), values,
                String.format("%s = ?", "_id"), new String[]{questionId});
    }

    public ArrayList<RecentQuestion> getSortedQuestions() {
        // Runs the 30-day query and hands the cursor to the overload below, which closes it.
        return getSortedQuestions(getSortedQuestionsCursor());
    }

    /**
     * Copies the cursor's rows into RecentQuestion objects in cursor order, then closes the
     * cursor. Any exception, including one from a null cursor, is logged and ends the loop, and
     * the rows read so far are returned.
     */
    public ArrayList<RecentQuestion> getSortedQuestions(Cursor cursor) {
        final ArrayList<RecentQuestion> result = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                final String id = cursor.getString(cursor.getColumnIndex("_id"));
                final String subject = cursor.getString(cursor.getColumnIndex("subject"));
                final String content = cursor.getString(cursor.getColumnIndex("content"));
                final int answersCount = cursor.getInt(cursor.getColumnIndex("answers_count"));
                final long lastViewedTime = cursor.getLong(cursor.getColumnIndex("lastViewedTime"));
                result.add(new RecentQuestion(id, subject, content, answersCount, lastViewedTime));
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        if (cursor != null) cursor.close();
        return result;
    }

    public CursorLoader getSortedQuestionsCursorLoader() {
        // Uses the same filter as getSortedQuestionsCursor, but the cutoff is fixed when the
        // loader is built, so a long-lived loader keeps its first 30-day boundary across reloads.
        long minViewTime = getMinViewTime();
        final CursorLoader cursorLoader = new CursorLoader(context, PelnenixProviderContract.getContentUri(),
                null, String.format("%s > ?", "lastViewedTime"),
                new String[]{Long.toString(minViewTime)}, null);
        // Limits reloads triggered by content changes to at most one every 500 ms.
        cursorLoader.setUpdateThrottle(500L);
        return cursorLoader;
    }

    private Cursor getSortedQuestionsCursor() {
        // The selection keeps rows with lastViewedTime strictly after the cutoff; the null sort
        // order leaves row order to the provider.
        long minViewTime = getMinViewTime();
        return context.getContentResolver()
                .query(PelnenixProviderContract.getContentUri(), null,
                        String.format("%s > ?", "lastViewedTime"),
                        new String[]{Long.toString(minViewTime)},
                        null);
    }

    /**
     * Returns the current local time minus 30 calendar days, in epoch milliseconds; Calendar.add
     * carries the subtraction across month and year boundaries.
     */
    private long getMinViewTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -HISTORY_DAYS);
        return calendar.getTimeInMillis();
    }

    public void clear() {
        // Null selection and arguments delete every row, and this runs on the calling thread,
        // unlike the inserts.
        context.getContentResolver()
                .delete(PelnenixProviderContract.getContentUri(), null, null);
    }
}
