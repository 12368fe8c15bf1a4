/*
 * Holds static slots for a content authority and two table URIs, null until assigned.
 */
package app.db;

import android.net.Uri;

public final class DatabaseUris {
    public static String authority;
    public static Uri recentBooksUri;
    public static Uri recentQuestionsUri;
}
