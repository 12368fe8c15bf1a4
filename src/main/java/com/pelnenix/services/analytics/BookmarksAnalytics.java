/*
 * Reports bookmark interactions through the AnalyticsTracker held by BaseAnalyticsTracker: taps on
 * the bookmark icon, the bookmarks widget and screen, view more and view less, the tooltip, and
 * error messages. Each method builds a fresh map of string parameters and sends it with one fixed
 * event name, so no map is shared between calls. Numbers and booleans are turned into text with
 * String.valueOf before they go into a map.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookmarksAnalytics extends BaseAnalyticsTracker {

    /**
     * Both bookmark-icon overloads send this event name; the five-argument form only adds the Has
     * video key.
     */
    private static final String EVT_USER_CLICKED_ON_BOOKMARKS_ICON = "Bookmark > tapped";

    private static final String EVT_BOOKMARKS_CHANGED_STATE_ERROR = "Bookmark > Error message displayed";

    private static final String EVT_USER_CLICKED_ON_MY_BOOKMARKS_EMPTY_VIEW_BUTTON =
        "My Bookmarks > null state button tapped";

    private static final String EVT_USER_CLICKED_BACK_BUTTON_FROM_MY_BOOKMARKS =
        "My Bookmarks > tapped back button";

    /**
     * Events from the bookmarks widget and screen share the home.My bookmarks prefix; the tooltip
     * event uses home. alone.
     */
    private static final String EVT_MY_BOOKMARKS_VIEW_CLICKED =
        "home.My bookmarks Widget.Tap";
    private static final String EVT_MY_BOOKMARKS_SCREEN_VIEWED =
        "home.My bookmarks > Screen Viewed";
    private static final String EVT_ON_BOOKMARK_CLICKED =
        "home.My bookmarks > Tap on a bookmarked item";
    private static final String EVT_USER_CLICKED_VIEW_MORE_ON_BOOKMARKS_SCREEN =
        "home.My bookmarks > Tap on view more";
    private static final String EVT_USER_CLICKED_VIEW_LESS_ON_BOOKMARKS_SCREEN =
        "home.My bookmarks > Tap on view less";
    private static final String EVT_USER_SEE_TOOLTIP =
        "home.Tool tip Viewed";

    /**
     * The strings below are the literal keys sent with events, so changing a string changes the
     * reported key, while renaming a constant does not.
     */
    private static final String PARAM_BOOKMARKS_AMOUNT = "Amount";
    private static final String PARAM_BOOKMARK_TYPE = "Content Type";
    private static final String PARAM_QNA_AMOUNT = "QNA Amount";
    private static final String PARAM_TBS_AMONUT = "TBS Amount";
    private static final String PARAM_BOOKMARK_ACTION_NAME = "Bookmark Action";
    private static final String BOOKMARK_ACTION_NAME_BOOKMARK = "Bookmark";
    private static final String BOOKMARK_ACTION_NAME_UNBOOKMARK = "Un-bookmark";
    private static final String PARAM_BOOKMARK_CHANGED = "Success";
    private static final String PARAM_SCREEN_SOURCE = "Source";
    private static final String PARAM_TOOLTIP_FEATURE = "Feature";
    private static final String PARAM_HAS_VIDEO = "Has video";

    /**
     * Public, unlike the other keys, so other classes can refer to it.
     */
    public static final String PARAM_IS_BOOKMARK = "Bookmarked";

    /**
     * The only value the tooltip event reports under the Feature key.
     */
    private static final String VALUE_TOOLTIP_FEATURE = "Bookmarking";

    @Inject
    public BookmarksAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackUserTapOnBookmarksWidgetWithBookmarkCount(final int bookmarksAmount) {
        Map<String, String> bookmarksAmountParam = new HashMap<>();
        // The count is sent as decimal text, e.g. 3 becomes "3".
        bookmarksAmountParam.put(PARAM_BOOKMARKS_AMOUNT, String.valueOf(bookmarksAmount));
        analyticsService.trackEvent(EVT_MY_BOOKMARKS_VIEW_CLICKED, bookmarksAmountParam);
    }

    public void trackBookmarkScreenViewedWithAmounts(final int tbsBookmarksAmount, final int qnaBookmarksAmount) {
        Map<String, String> params = new HashMap<>();
        // The two counts go under separate keys, e.g. (4, 0) sends TBS Amount "4" and QNA Amount
        // "0".
        params.put(PARAM_TBS_AMONUT, String.valueOf(tbsBookmarksAmount));
        params.put(PARAM_QNA_AMOUNT, String.valueOf(qnaBookmarksAmount));
        analyticsService.trackEvent(EVT_MY_BOOKMARKS_SCREEN_VIEWED, params);
    }

    public void trackUserDidSeeBookmarkTooltip() {
        Map<String, String> sourceParam = new HashMap<>();
        sourceParam.put(PARAM_TOOLTIP_FEATURE, VALUE_TOOLTIP_FEATURE);
        analyticsService.trackEvent(EVT_USER_SEE_TOOLTIP, sourceParam);
    }

    public void trackUserTappedOnBookmarkItemOfType(final String type) {
        Map<String, String> itemParam = new HashMap<>();
        // type is stored as given, so a null type puts a null value in the map, unlike
        // trackUserTapOnBookmarksIcon, which turns null into the text "null".
        itemParam.put(PARAM_BOOKMARK_TYPE, type);
        analyticsService.trackEvent(EVT_ON_BOOKMARK_CLICKED, itemParam);
    }

    public void trackUserTappedOnViewMoreInBookmarksScreen(final String type) {
        Map<String, String> typeParam = new HashMap<>();
        typeParam.put(PARAM_BOOKMARK_TYPE, type);
        analyticsService.trackEvent(EVT_USER_CLICKED_VIEW_MORE_ON_BOOKMARKS_SCREEN, typeParam);
    }

    public void trackUserTappedOnViewLessInBookmarksScreen(final String type) {
        Map<String, String> typeParam = new HashMap<>();
        typeParam.put(PARAM_BOOKMARK_TYPE, type);
        analyticsService.trackEvent(EVT_USER_CLICKED_VIEW_LESS_ON_BOOKMARKS_SCREEN, typeParam);
    }

    /**
     * changed is sent as "true" or "false" under Success, and bookmarked picks the action label:
     * true gives Bookmark, false gives Un-bookmark.
     */
    public void trackUserTapOnBookmarksIcon(final String contentType, final String source, final boolean changed, final boolean bookmarked) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null contentType or source into the text "null" rather than a
        // null value.
        params.put(PARAM_BOOKMARK_TYPE, String.valueOf(contentType));
        params.put(PARAM_SCREEN_SOURCE, String.valueOf(source));
        params.put(PARAM_BOOKMARK_CHANGED, String.valueOf(changed));
        params.put(PARAM_BOOKMARK_ACTION_NAME, bookmarked ? BOOKMARK_ACTION_NAME_BOOKMARK : BOOKMARK_ACTION_NAME_UNBOOKMARK);
        analyticsService.trackEvent(EVT_USER_CLICKED_ON_BOOKMARKS_ICON, params);
    }

    /**
     * Sends the same map as the four-argument overload plus Has video, e.g. hasVideo true adds
     * "true".
     */
    public void trackUserTapOnBookmarksIcon(final String contentType, final String source, final boolean changed,
                                            final boolean bookmark, final boolean hasVideo) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_BOOKMARK_TYPE, String.valueOf(contentType));
        params.put(PARAM_SCREEN_SOURCE, String.valueOf(source));
        params.put(PARAM_BOOKMARK_CHANGED, String.valueOf(changed));
        params.put(PARAM_BOOKMARK_ACTION_NAME, bookmark ? BOOKMARK_ACTION_NAME_BOOKMARK : BOOKMARK_ACTION_NAME_UNBOOKMARK);
        params.put(PARAM_HAS_VIDEO, String.valueOf(hasVideo));
        analyticsService.trackEvent(EVT_USER_CLICKED_ON_BOOKMARKS_ICON, params);
    }

    /**
     * Only the source key is sent, and a null source becomes "null".
     */
    public void trackBookmarksChangeStateError(final String source) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SCREEN_SOURCE, String.valueOf(source));
        analyticsService.trackEvent(EVT_BOOKMARKS_CHANGED_STATE_ERROR, params);
    }

    /**
     * These two events carry no parameters.
     */
    public void trackUserTapMyBookmarksEmptyViewButton() {
        // Passes an empty map rather than null, unlike the parameterless events in
        // BuybackAnalytics.
        analyticsService.trackEvent(EVT_USER_CLICKED_ON_MY_BOOKMARKS_EMPTY_VIEW_BUTTON, new HashMap<>());
    }

    public void trackUserTapMyBookmarksBackButton() {
        analyticsService.trackEvent(EVT_USER_CLICKED_BACK_BUTTON_FROM_MY_BOOKMARKS, new HashMap<>());
    }
}
