/*
 * Reports home screen events: the screen opening, split by login state read from the user service
 * at call time; recent book clicks; scanner and unified search openings tagged with where they
 * started; and several button taps. Three nested enums supply the source labels, and their
 * toString returns the readable label that is sent. Scan and search events go through the
 * inherited trackEventWithSource. The other events build a parameter map or pass an empty one to
 * trackEvent.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.auth.api.UserService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeScreenAnalytics extends BaseAnalyticsTracker {

	/**
	 * Protected, so subclasses and other classes in this package can use the same keys.
	 */
	protected static final String PARAM_RECENTS_COUNT = "Num Of Recents";
	protected static final String PARAM_EREADER_TYPE = "eReader type";
	protected static final String PARAM_TARGET_APP_NAME = "targetApp";
	protected static final String PARAM_ACCESS_CODE = "accessCode";
	protected static final String PARAM_ISBN_13 = "isbn13";

	private static final String EVT_ANN_HOME_SCREEN_OPENED = "home.Anonymous Home page opened";
	private static final String EVT_HOME_SIGN_IN_SCREEN_OPENED = "home.Signed In Home page opened";
	private static final String EVT_HOME_RECENT_BOOK_CLICKED = "home.Recent book clicked";
	private static final String EVT_HOME_FIND_SOLUTIONS_CLICKED = "home.Home > More TBS Solutions button clicked";
	private static final String EVT_HOME_START_SCAN = "home.Barcode Scanner Opened";
	private static final String EVT_HOME_UNIFIED_SEARCH_OPENED = "home.Unified Search Opened";
	private static final String EVT_HOME_MYBOOKS_OPEN_OTHER_APP = "home.my ebooks tap other app";
	private static final String EVT_HOME_FIND_YOUR_TB = "home.Find TB clicked";
	private static final String EVT_HOME_MENU_HELP_CLICKED = "home.menu > help button click";

	/**
	 * Queried on each trackHomeScreenOpened call rather than cached, so the event reflects the
	 * login state at that moment.
	 */
	private UserService userService;

	/**
	 * Labels for where unified search was opened. toString returns the label, not the constant
	 * name, and the label is what gets sent.
	 */
	public enum OpenSearchSource {
		BooksTab("Books Tab"),
		TbsTab("TBS Tab"),
		QnaTab("QNA Tab"),
		TutorsTab("Tutors Tab"),
		TbsFindSolutions("TBS widget - Find solutions button"),
		QnaAskQuerstion("QNA widget - Ask Question button"),
		TutorsFindButton("Tutors Widget - find a tutor button"),
		TutorsProfile("Tutors Widget - tutor profile"),
		Deeplink("Deep link");

		private final String name;

		OpenSearchSource(String s) {
			name = s;
		}

		public String toString() {
			return this.name;
		}
	}

	/**
	 * Labels for where the barcode scanner was opened. For example, TbsHomeIcon is sent as "tbs
	 * search icon".
	 */
	public enum OpenScanSource {
		BookSearch("book search"),
		BooksHomeIcon("book search icon"),
		TbsSearch("tbs search"),
		TbsHomeIcon("tbs search icon");

		private final String name;

		OpenScanSource(String s) {
			name = s;
		}

		public String toString() {
			return this.name;
		}
	}

	/**
	 * Labels for how another app was opened, each returned by toString in the same way as the
	 * other enums.
	 */
	public enum OpenAppSource {
		HomeCard("Home Card"), Deeplink("Deep link");

		private final String name;

		OpenAppSource(String s) {
			name = s;
		}

		public String toString() {
			return this.name;
		}
	}

	@Inject
	public HomeScreenAnalytics(AnalyticsTracker analyticsService, UserService userService) {
		super(analyticsService);
		this.userService = userService;
	}

	/**
	 * Sends one of two different event names, not one event with a login flag. Both carry an
	 * empty, immutable map.
	 */
	public void trackHomeScreenOpened() {
		if (userService.isLoggedIn()) {
			analyticsService.trackEvent(EVT_HOME_SIGN_IN_SCREEN_OPENED, Collections.emptyMap());
		} else {
			analyticsService.trackEvent(EVT_ANN_HOME_SCREEN_OPENED, Collections.emptyMap());
		}
	}

	/**
	 * Only accessCode is checked for null and left out when missing. isbn13 and eReaderType are
	 * put as given, even when null.
	 */
	public void trackHomeScreenRecentBookClicked(String accessCode, String isbn13, int numberOfRecents, String eReaderType) {
		Map<String, String> map = new HashMap<String, String>();
		if (accessCode != null) map.put(PARAM_ACCESS_CODE, accessCode);
		map.put(PARAM_ISBN_13, isbn13);
		// Example: three recents are sent as "Num Of Recents" = "3".
		map.put(PARAM_RECENTS_COUNT, Integer.toString(numberOfRecents));
		map.put(PARAM_EREADER_TYPE, eReaderType);
		analyticsService.trackEvent(EVT_HOME_RECENT_BOOK_CLICKED, map);
	}

	public void trackStartScan(OpenScanSource source) {
		// source must not be null, because toString is called on it directly.
		trackEventWithSource(EVT_HOME_START_SCAN, source.toString());
	}

	public void trackUnifiedSearchOpened(OpenSearchSource source) {
		// Sends the enum's label; for example, Deeplink is sent as "Deep link".
		trackEventWithSource(EVT_HOME_UNIFIED_SEARCH_OPENED, source.toString());
	}

	public void trackFindSolutionsClicked(int recentsCount) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(PARAM_RECENTS_COUNT, Integer.toString(recentsCount));
		analyticsService.trackEvent(EVT_HOME_FIND_SOLUTIONS_CLICKED, map);
	}

	public void trackHomeMyEbboksOtherAppTapped() {
		Map<String, String> map = new HashMap<String, String>();
		// The target app name is a fixed literal, not an argument.
		map.put(PARAM_TARGET_APP_NAME, "ShelfReader");
		analyticsService.trackEvent(EVT_HOME_MYBOOKS_OPEN_OTHER_APP, map);
	}

	/**
	 * Sends an empty mutable map, while the other parameterless events here pass
	 * Collections.emptyMap().
	 */
	public void trackFindTbCTA() {
		HashMap<String, String> map = new HashMap<>();
		analyticsService.trackEvent(EVT_HOME_FIND_YOUR_TB, map);
	}

	public void trackHelpClicked() {
		analyticsService.trackEvent(EVT_HOME_MENU_HELP_CLICKED, Collections.emptyMap());
	}
}
