/*
 * Lists the three search tabs, each with its pager index, title string, analytics label and Adobe
 * page-name string. Lookups turn a tab index or a deep-link path segment back into a constant, and
 * both fall back to TBS when the input is unknown.
 */
package com.pelnenix.search.models;

import com.pelnenix.R;

public enum SearchType {
    TBS(0, R.string.search_tab_solutions, "TBS Tab", R.string.adobe_page_searchtab_tbs),
    QNA(1, R.string.search_tab_qna, "QNA Tab", R.string.adobe_page_searchtab_qa),
    EBOOKS(2, R.string.search_tab_books, "Books Tab", R.string.adobe_page_searchtab_books);

    /**
     * This must follow the page order in UnifiedSearchActivity.setupTabs: solutions, then Q&A,
     * then books.
     */
    private final int tabIndex;
    private final int tabTitle;
    private final String analyticsSource;
    private final int adobePagenameRID;

    SearchType(int tabIndex, int tabTitle, String analyticsSource, int adobePagenameRID) {
        this.tabIndex = tabIndex;
        this.tabTitle = tabTitle;
        this.analyticsSource = analyticsSource;
        this.adobePagenameRID = adobePagenameRID;
    }

    /**
     * Scans the constants in order; an index with no match, such as -1 or 3, returns values()[0],
     * which is TBS.
     */
    public static SearchType fromTabIndex(int tabIndex) {
        for (SearchType searchType : SearchType.values()) {
            if (searchType.getTabIndex() == tabIndex) {
                return searchType;
            }
        }
        return SearchType.values()[0];
    }

    /**
     * Only the exact, case-sensitive segments qna and books pick their tabs; null, tbs or any
     * other text gives TBS.
     */
    public static SearchType fromDeepLink(String searchType) {
        if (searchType == null) {
            return SearchType.TBS;
        }

        switch (searchType) {
            case "qna":
                return SearchType.QNA;
            case "books":
                return SearchType.EBOOKS;
            case "tbs":
                return SearchType.TBS;
            default:
                return SearchType.TBS;
        }
    }


    public int getTabIndex() {
        return tabIndex;
    }

    public int getTabTitle() {
        return tabTitle;
    }

    public String getAnalyticsSource() {
        return analyticsSource;
    }

    public int getAdobePagenameRID() {
        return adobePagenameRID;
    }
}
