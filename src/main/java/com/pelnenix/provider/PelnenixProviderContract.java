package com.pelnenix.provider;

import android.net.Uri;

import app.db.DatabaseUris;

/**
 * The addresses of PelnenixContentProvider's tables, as the provider sets them up when it is created (its
 * authority, and the tutors' subjects table under it).
 */
public final class PelnenixProviderContract {
    public static String getAuthority() {
        return DatabaseUris.authority;
    }

    /** The recent questions (RecentQuestionsService): content://authority/recent_questions. */
    public static Uri getContentUri() {
        return DatabaseUris.recentQuestionsUri;
    }

    public static Uri getSubjectsUri() {
        return DatabaseUris.recentBooksUri.buildUpon().appendPath("tutors_subjects").build();
    }
}
