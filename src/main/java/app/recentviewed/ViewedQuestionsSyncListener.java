/*
 * Single shared listener that registers itself for auth status changes when built. On
 * onUnauthorized it deletes every row at the recent-questions URI, and onAuthorized does nothing.
 */
package app.recentviewed;

import android.content.Context;

import app.db.DatabaseUris;

import auth.AuthStatusSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ViewedQuestionsSyncListener implements AuthStatusSource.AuthStatusListener {

    public final Context context;

    @Inject
    public ViewedQuestionsSyncListener(Context context, AuthStatusSource authStatusSource) {
        // The application context is kept so this singleton holds no activity;
        // InsertViewedQuestionTask reads it too.
        this.context = context.getApplicationContext();
        authStatusSource.addListener(this);
    }

    @Override
    public final void onAuthorized() {
    }

    @Override
    public final void onUnauthorized() {
        // A null selection asks the provider to remove all rows.
        this.context.getContentResolver().delete(DatabaseUris.recentQuestionsUri, null, null);
    }
}
