package app.db;

import android.net.Uri;

/**
 * Mutable static fields with no initializer, so they read null until assigned.
 */
public final class DatabaseUris {
    public static String AUTHORITY;
    public static Uri RECENT_BOOKS_URI;
    public static Uri RECENT_QUESTIONS_URI;
}
