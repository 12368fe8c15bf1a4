/*
 * Lists the four search tabs, each with a fixed index and a title string resource. fromDeepLink
 * maps a deep-link name to a tab.
 */
package com.pelnenix.search;

import com.pelnenix.R;

public enum SearchType {
    EBOOKS(0, R.string.search_tab_books),
    TBS(1, R.string.search_tab_solutions),
    QNA(2, R.string.search_tab_qna),
    TUTORS(3, R.string.search_tab_tutors);

    private final int tabIndex;
    private final int tabTitle;


    SearchType(int tabIndex, int tabTitle) {
        this.tabIndex = tabIndex;
        this.tabTitle = tabTitle;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getTabTitle() {
        return tabTitle;
    }

    /**
     * Matching is exact and case-sensitive; null, "books" and any unknown value such as "TBS" fall
     * back to EBOOKS.
     */
    public static SearchType fromDeepLink(String deepLink) {
        if (deepLink == null) {
            return EBOOKS;
        }
        switch (deepLink) {
            case "tbs":
                return TBS;
            case "qna":
                return QNA;
            case "tutors":
                return TUTORS;
            case "books":
            default:
                return EBOOKS;
        }
    }
}
