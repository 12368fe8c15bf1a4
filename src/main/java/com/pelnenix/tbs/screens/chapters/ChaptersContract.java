/*
 * Defines the view and presenter roles for the chapters screen; ChaptersActivity implements View
 * and holds an injected Presenter.
 */
package com.pelnenix.tbs.screens.chapters;

import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.TBSBook;

import java.util.List;

public interface ChaptersContract {
    interface View {
        void setAdapter(List<ChapterData> data);

        void showNetworkError();

        void showChapterList();

        void showBookData(TBSBook tbsBook);

        void showGeneralError();
    }

    interface Presenter {
        void requestChapters();

        void loadBookData();

        void start();

        void updateSelection(String spinnerSelection);

        void setTbsBook(TBSBook selectedBook);
    }

}
