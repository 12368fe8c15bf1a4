/*
 * Writes one viewed question as a row through the content resolver at the recent-questions URI.
 * The context it uses comes from the ViewedQuestionsSyncListener it holds.
 */
package app.recentviewed;

import android.content.ContentValues;

import app.db.DatabaseUris;

public final class InsertViewedQuestionTask implements Runnable {

    public final ViewedQuestionsSyncListener store;
    public final ViewedQuestion question;

    public InsertViewedQuestionTask(ViewedQuestionsSyncListener viewedQuestionsSyncListener, ViewedQuestion viewedQuestion) {
        this.store = viewedQuestionsSyncListener;
        this.question = viewedQuestion;
    }

    
    @Override
    public final void run() {
        // Priority 10 is the platform's background level, and it stays set on whatever thread runs
        // this task after run returns.
        android.os.Process.setThreadPriority(10);
        ContentValues contentValues = new ContentValues();
        ViewedQuestion viewedQuestion = this.question;
        // The question id fills the _id column; what a repeated id does is decided by the provider
        // behind the URI.
        contentValues.put("_id", viewedQuestion.questionId);
        contentValues.put("subject", viewedQuestion.subject);
        contentValues.put("content", viewedQuestion.content);
        contentValues.put("answers_count", Integer.valueOf(viewedQuestion.answersCount));
        contentValues.put("lastViewedTime", Long.valueOf(viewedQuestion.lastViewedTime));
        // The insert runs on the calling thread with the application context held by the listener.
        this.store.context.getContentResolver().insert(DatabaseUris.recentQuestionsUri, contentValues);
    }

}
