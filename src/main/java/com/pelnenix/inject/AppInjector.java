/*
 * Declares the app-wide injection entry points: two accessors return the book repository and the
 * e-book association repository, and each inject overload fills the injected members of one screen
 * or fragment type. The overload is chosen by the static type of the argument, so a new screen
 * class that needs injection needs its own overload here.
 */
package com.pelnenix.inject;

import com.pelnenix.activities.PelnenixBrowserActivity;
import com.pelnenix.activities.PelnenixBrowserAdActivity;
import com.pelnenix.activities.PelnenixSettingsFragment;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.bookscanner.CameraActivity;
import com.pelnenix.ereader.EReaderActivity;
import com.pelnenix.qna.wizard.AskQuestionActivity;
import com.pelnenix.qna.wizard.QuestionContentFragment;
import com.pelnenix.qna.wizard.SelectSubjectFragment;
import com.pelnenix.qna.wizard.SummaryFragment;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.search.UnifiedSearchActivity;
import com.pelnenix.tbs.player.DetailsActivity;
import com.pelnenix.tbs.player.SolutionsPlayerActivity;
import com.pelnenix.tbs.player.TBSSampleBookPlayer;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.tbs.search.SearchBooksActivity;
import com.pelnenix.tutors.SearchTutorsSubjectsActivity;

@AppSingleton
public interface AppInjector {

    /**
     * Dagger matches inject methods by the static type of the argument. The caller must pass the
     * exact declared type; a subclass instance passed as PelnenixStudyApp only gets PelnenixStudyApp's fields.
     */
    void inject(PelnenixStudyApp app);

    /**
     * These accessors let code get a repository from the graph without being an inject target
     * itself.
     */
    BookRepository getBookRepository();
    EBooksAssociationRepository getEBooksAssociationRepository();

    // YOU USE THIS TO INJECT
    void inject(PelnenixBrowserActivity activity);

    void inject(PelnenixBrowserAdActivity activity);

    void inject(PelnenixSettingsFragment fragment);

    void inject(SearchBooksActivity activity);

    void inject(SearchTutorsSubjectsActivity activity);

    void inject(CameraActivity activity);

    void inject(EReaderActivity activity);

    void inject(AskQuestionActivity activity);

    /**
     * The parameter is named activity but the type is a fragment; only the parameter type decides
     * which overload runs.
     */
    void inject(QuestionContentFragment activity);

    void inject(SelectSubjectFragment activity);

    void inject(SummaryFragment activity);

    /**
     * A fully qualified parameter type behaves the same as an imported one; the exact class still
     * selects the overload.
     */
    void inject(com.pelnenix.tbs.search.SearchSolutionsActivity activity);

    void inject(com.pelnenix.qna.questions.SearchQuestionsActivity activity);
    void inject(UnifiedSearchActivity activity);

    /**
     * Each search tab fragment has its own overload, so each tab class must be passed as its own
     * type.
     */
    void inject(com.pelnenix.search.fragments.SolutionsTabFragment fragment);

    void inject(com.pelnenix.search.fragments.QnaTabFragment fragment);

    void inject(com.pelnenix.search.fragments.BooksTabFragment fragment);
    void inject(DetailsActivity activity);

    void inject(SolutionsPlayerActivity activity);

    void inject(TBSSampleBookPlayer activity);
}
