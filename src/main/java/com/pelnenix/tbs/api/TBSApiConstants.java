/*
 * Holds endpoint path suffixes, a JSON body template and other strings used for TBS requests.
 * Entries containing %s are templates that have to be formatted before use.
 */
package com.pelnenix.tbs.api;

import android.util.Pair;

public class TBSApiConstants {
    /**
     * The single %s is filled in before the path is used.
     */
    public final static String SET_RATING_SUFFIX = "v1/solution/%s/ratings";
    /** A solution's comments: GET lists them, POST adds one (its JSON body). */
    public final static String SOLUTION_COMMENTS_SUFFIX = "v1/solution/%s/comments";
    public final static String FETCH_SOLUTION = "v1/tbs/_/solution";
    public final static String FETCH_PROBLEM = "v1/problem/%s";
    /**
     * Two %s slots, filled in order as problemId then isbn13, while userAgent is fixed to Mobile.
     */
    public final static String FETCH_SOLUTIONS_BODY =
            "{\"problemId\":\"%s\", \"isbn13\":\"%s\", \"userAgent\":\"Mobile\"}";
    public static final String FETCH_SOLUTIONS_ACTION_VIEW = "View";
    public static final String TBS_SHARED_PREFERENCES = "tbsSharedPreferences";
    /**
     * Header name and value for requests that send JSON bodies.
     */
    public static final Pair<String, String> CONTENT_TYPE_JSON = new Pair<>("Content-Type", "application/json");

    public static final String GET_PROMOTION_SUFFIX = "v1/mobileannouncement";

    public static final String GET_BOOKS_BY_ISBN_SUFFIX = "v1/book/%s";

    /**
     * Unlike the other suffixes, this one begins with a slash and carries its own query string.
     */
    public static final String GET_E_BOOKS_ASSOCIATION_SUFFIX = "/v1/my-book?f.isEbook=true";

    public static final String RECENT_TBS = "v1/userEvent/_/recentlyViewedTbs";

    public static final String GET_CHAPTERS_BY_ISBN_SUFFIX = "v1/book/%s/chapters";

    public static final String GET_PROBLEMS_BY_CHAPTER_SUFFIX = "v1/chapter/%s/problems";

    public static final String GET_IN_APP_PURCHASING_OPTIONS = "v1/my/purchasing-options";

    public static final String POST_IN_APP_COMPLETE_PURCHASE = "v1/my/complete-purchase";

    /**
     * Has no v1 prefix, unlike most entries here.
     */
    public static final String GET_MY_ACCOUNT = "my/orders";

    public static final String GET_TBS_VIDEOS = "v1/videos";

}
