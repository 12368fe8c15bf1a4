/*
 * Holds the chapter and problem last selected in one solutions book, keyed by that book's ISBN.
 */
package com.pelnenix.services.RecentBooksService;

public class TBSRecentBookDetails {

    /**
     * TbsRecentBookSelectionService saves these objects with a default Gson, which uses field
     * names as JSON keys, so renaming these fields changes how saved selections are read back.
     */
    String mIsbn13;
    String mSelectedChapterId;
    String mSelectedProblemId;

    public TBSRecentBookDetails(String isbn13,String selectedChapterId, String selectedProblemId) {
        mSelectedChapterId = selectedChapterId;
        mSelectedProblemId = selectedProblemId;
        mIsbn13 = isbn13;
    }

    public String getSelectedChapterId() {
        return mSelectedChapterId;
    }

    public void setSelectedChapterId(String selectedChapterId) {
        this.mSelectedChapterId = selectedChapterId;
    }

    public String getSelectedProblemId() {
        return mSelectedProblemId;
    }

    public void setSelectedProblemId(String selectedProblemId) {
        this.mSelectedProblemId = selectedProblemId;
    }

    public String getIsbn() {
        return mIsbn13;
    }
}
