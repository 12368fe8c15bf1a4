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

    public static Uri getSubjectsUri() {
        return DatabaseUris.recentBooksUri.buildUpon().appendPath("tutors_subjects").build();
    }
}
