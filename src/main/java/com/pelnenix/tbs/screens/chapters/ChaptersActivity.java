/*
 * Shows one textbook's details and its chapter list, and sends the user on to the solutions
 * screen. Launch data comes either from a deep-link URI or from intent extras.
 * readActivationParams fills tbsBook and the optional chapter and problem ids. onCreate then
 * either forwards straight to the player or builds the views and asks BookDataManager to load the
 * book. The manager reports back through the listener methods: onTBSBookLoaded renders the header
 * and requests chapters, onChaptersLoaded fills the list, and onError swaps in an error view;
 * isActivatedFromDeepLink decides whether the next navigation rebuilds a parent back stack.
 */
package com.pelnenix.tbs.screens.chapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.iap.impl.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity;
import com.pelnenix.uicomponents.utils.UtilsKt;
import com.pelnenix.utils.IntentUtils;
import com.pelnenix.views.BookCoverView;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;

import org.json.JSONException;
import org.json.JSONObject;

import recentbooks.BookChapterSelection;
import recentbooks.RecentBookSelectionService;

import analytics.ChapterSelectedEvent;
import analytics.TbsAnalytics;

import activation.ExternalActivationParams;

import cover.CoverCallback;

/**
 * Serves as the chapters contract view, as the BookDataManager listener and as the list's click
 * listener; the load chain runs onCreate, then loadTBSBook, then onTBSBookLoaded, then
 * loadChapters, then onChaptersLoaded.
 */
@Instrumented
public class ChaptersActivity extends Hilt_ChaptersActivity implements ChaptersContract.View, AdapterView.OnItemClickListener, BookDataManager.BookDataManagerListener {
    /**
     * Keys shared by deep-link query parameters and intent extras; ISBN13, CHAPTER, PROBLEM and
     * TITLE are read from whichever source launched the screen.
     */
    public static final String ISBN13 = "isbn13";
    public static final String TITLE = "title";
    public static final String CHAPTER = "chapter";
    public static final String PROBLEM = "problem";
    public static final String ACTION_OPEN_PLAYER = "open_player";
    @Inject
    ChaptersContract.Presenter presenter;
    @Inject
    RecentBookSelectionService mRecentBookSelectionService;
    @Inject
    BookRepository mBookRepository;
    @Inject
    ProblemsRepository mProblemsRepository;
    @Inject
    TbsAnalytics mTbsAnalytics;
    @Inject
    UserService mUserService;
    @Inject
    BookDataManager mBookDataManager;
    @Inject
    FraudDetector fraudDetector;

    private ListView mChaptersListView;
    private TextView mTitle;
    private TextView mAuthors;
    private TextView mEdition;
    private TextView mISBN;
    private ViewGroup mEmptyListContainer;
    private TBSBook tbsBook;
    /**
     * Set when the screen was opened from a URI. The next navigation away, by exit or by a chapter
     * click, clears it after rebuilding the parent back stack, so later navigations take the plain
     * path.
     */
    private boolean isActivatedFromDeepLink;
    /**
     * If either id is non-empty, onCreate forwards straight to the solutions player instead of
     * showing the chapter list.
     */
    private String createChapterId;
    private String createProblemId;
    /**
     * Holds the name of a TbsAnalytics.ViewedSource constant; getTbsViewedSource maps unknown or
     * null names to CorruptedData.
     */
    private String analyticsSource;
    private BookCoverView bookCoverView;
    private PelnenixToolbar pelnenixToolbar;
    /**
     * Set in onCreate, with a leading space, before any load starts, because showBookData appends
     * it to the edition text.
     */
    private String editionSuffix;

    @Override
    public void setAdapter(List<ChapterData> chapters) {
        ChaptersAdapter adapter = new ChaptersAdapter(this, R.layout.list_item_chapter, chapters);
        mChaptersListView.setAdapter(adapter);
    }

    @Override
    public void showBookData(TBSBook tbsBook) {
        pelnenixToolbar.setTitleWithGenericDesign(tbsBook.getTitle());
        String coverUrl = tbsBook.getImg360px();
        if (!TextUtils.isEmpty(coverUrl)) {
            bookCoverView.setSrc(coverUrl);
            bookCoverView.coverView.setVisibility(View.INVISIBLE);
            bookCoverView.placeholderView.setBackgroundResource(bookCoverView.coverBackgroundResource);
            Picasso imageLoader = Picasso.get();
            String src = bookCoverView.srcUrl;
            RequestCreator imageRequest;
            // The request source is read back from the view's srcUrl field, not from coverUrl. If
            // srcUrl is null, the view's srcResource is loaded instead, and a zero resource id
            // throws IllegalArgumentException before any request is built.
            if (src != null) {
                imageRequest = imageLoader.load(src);
            } else {
                // no source url, fall back to the default image resource
                int defaultImageResId = bookCoverView.srcResource;
                if (defaultImageResId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                imageRequest = imageLoader.load(defaultImageResId);
            }
            imageRequest.into(bookCoverView.coverView, new CoverCallback(bookCoverView));
        } else {
            bookCoverView.coverView.setVisibility(View.INVISIBLE);
            bookCoverView.placeholderView.setBackgroundResource(bookCoverView.noCoverBackgroundResource);
        }
        mTitle.setText(tbsBook.getTitle());
        mAuthors.setText(tbsBook.getAuthorsAsString());
        String edition = tbsBook.getEditionAsString();
        // For example, edition "3" becomes "3", then a space, then the edition_suffix text. A null
        // or empty edition hides the row with GONE, so the row takes no space.
        if (!TextUtils.isEmpty(edition)) {
            edition = new StringBuilder(edition).append(editionSuffix).toString();
            mEdition.setText(edition);
            mEdition.setVisibility(View.VISIBLE);
        } else {
            mEdition.setVisibility(View.GONE);
        }
        // The ISBN is read from the field, not from the parameter; onTBSBookLoaded assigns the
        // field before it calls this method, so both refer to the same book. Locale.US keeps the
        // output independent of the device locale, and a null ISBN prints as "ISBN13:null".
        String isbn = this.tbsBook.getIsbn13();
        mISBN.setText(String.format(Locale.US, "ISBN13:%s", isbn));
    }

    @Override
    public void showNetworkError() {
        // The progress, network-error and general-error views all go into the same container, so
        // the old one is removed first and exactly one stays on screen.
        this.mEmptyListContainer.removeAllViewsInLayout();
        UtilsKt.getNetworkErrorView(this, mEmptyListContainer, com.pelnenix.qna.R.string.error_lost_connection_row1, com.pelnenix.qna.R.string.error_lost_connection_row2);
        showEmptyView();
    }

    @Override
    public void showGeneralError() {
        mEmptyListContainer.removeAllViewsInLayout();
        UtilsKt.getGeneralErrorView(this, mEmptyListContainer, com.pelnenix.iap.impl.R.string.general_error_first_line, R.string.general_error_second_line);
        showEmptyView();
    }

    @Override
    public void showProgress() {
        mEmptyListContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.progress, mEmptyListContainer, true);
        showEmptyView();
    }

    /**
     * Shows the status container in place of the list; showChapterList does the reverse.
     */
    private void showEmptyView() {
        mEmptyListContainer.setVisibility(View.VISIBLE);
        mChaptersListView.setVisibility(View.GONE);
    }

    @Override
    public void showChapterList() {
        mEmptyListContainer.setVisibility(View.GONE);
        mChaptersListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only readParamsFromIntent, initEmptyBookData and onTBSBookLoaded set tbsBook. If it is
        // still null here, no book could be read from the launch data, so the screen closes
        // without building any views.
        if (tbsBook == null) {
            finish();
            return;
        }
        // This call may start the player and call finish(); onCreate still goes on afterwards to
        // build the views and start loading.
        goToSolutionsPlayerIfNeeded();

        editionSuffix = " " + getString(R.string.edition_suffix);
        // The views are built before loadTBSBook, so the listener callbacks that touch them find
        // them in place.
        buildUI();
        mBookDataManager.loadTBSBook(tbsBook, this);
    }

    /**
     * Menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated chapters menu visible.
        getMenuInflater().inflate(R.menu.chapters, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    private void buildUI() {
        initViews();
    }

    @Override
    public void exit() {
        // After a deep-link launch the flag is cleared before navigating, so a second exit takes
        // the plain super.exit path.
        if (isActivatedFromDeepLink) {
            isActivatedFromDeepLink = false;
            goToParentActivityOrExit();
        } else {
            super.exit();
        }
    }

    private void goToSolutionsPlayerIfNeeded() {
        // Either a chapter id or a problem id is enough to forward. The intent carries both ids,
        // one of which may be null, plus the analytics source mapped to a ViewedSource.
        if (!TextUtils.isEmpty(createChapterId) || !TextUtils.isEmpty(createProblemId)) {
            Intent i = IntentUtils.getTBSIntent(this, tbsBook, createChapterId, createProblemId,
                getTbsViewedSource(analyticsSource));

            // After a deep-link launch the player is started above its declared parent activities,
            // so Back leads into the app; finish() then removes this screen on both paths.
            if (isActivatedFromDeepLink) {
                goToActivityWithParentStack(i);
            } else {
                startActivity(i);
            }
            finish();
        }
    }

    private void goToParentActivityOrExit() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // The parent stack is rebuilt only when a parent activity is declared and the launch
        // action was ACTION_VIEW. CLEAR_TOP together with SINGLE_TOP reuses an existing parent
        // instance instead of stacking a new one. In every other case the normal exit runs.
        if (upIntent != null && shouldUpRecreateTask()) {
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            goToActivityWithParentStack(upIntent);
        } else {
            super.exit();
        }
    }

    private void goToActivityWithParentStack(Intent targetIntent) {
        // addNextIntentWithParentStack puts the target's declared parent chain below it, and
        // startActivities launches the whole chain at once.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntentWithParentStack(targetIntent);
        taskStackBuilder.startActivities();
    }

    private String getChapterFromUri() {
        String chapterId = externalActivationParams.uri.getQueryParameter(CHAPTER);
        // The literal text "null" counts as absent. For example, ?chapter=null gives null, while
        // ?chapter=12 gives "12".
        return chapterId != null && !chapterId.equals("null") ? externalActivationParams.uri.getQueryParameter(CHAPTER) : null;
    }

    private boolean shouldUpRecreateTask() {
        return Intent.ACTION_VIEW.equals(getIntent().getAction());
    }

    private TbsAnalytics.ViewedSource getTbsViewedSource(String source) {
        TbsAnalytics.ViewedSource tbsSource;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null, and both fall back to CorruptedData. For example, "Deeplink" maps to
            // Deeplink and null maps to CorruptedData.
            tbsSource = TbsAnalytics.ViewedSource.valueOf(source);
        } catch (IllegalArgumentException | NullPointerException e) {
            tbsSource = TbsAnalytics.ViewedSource.CorruptedData;
        }

        return tbsSource;
    }

    @Override
    public void readActivationParams(Bundle extras) {
        super.readActivationParams(extras);
        // A URI marks a deep-link launch and takes priority over intent extras. The source is
        // fixed to Deeplink, and a minimal book is built from the isbn13 and title query
        // parameters.
        if (externalActivationParams.uri != null) {
            isActivatedFromDeepLink = true;
            analyticsSource = TbsAnalytics.ViewedSource.Deeplink.toString();
            String isbn13 = externalActivationParams.uri.getQueryParameter(ISBN13);
            createChapterId = getChapterFromUri();
            createProblemId = externalActivationParams.uri.getQueryParameter(PROBLEM);
            String title = externalActivationParams.uri.getQueryParameter(TITLE);
            initEmptyBookData(isbn13, title);
            // clear data, so we don't read this again
            externalActivationParams = new ExternalActivationParams();
        } else {
            readParamsFromIntent();
        }
    }

    private void readParamsFromIntent() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is set, tbsBook stays null, and onCreate closes the screen.
        if (extras != null) {
            analyticsSource = extras.getString("analytics_source");
            String isbn13 = extras.getString(ChaptersActivity.ISBN13);
            createChapterId = extras.getString(ChaptersActivity.CHAPTER);
            createProblemId = extras.getString(ChaptersActivity.PROBLEM);
            String title = extras.getString(ChaptersActivity.TITLE);
            String jsonTbsBook = extras.getString("book_data");

            // A full book supplied as JSON in book_data is preferred; a minimal book is built from
            // isbn13 and title only when book_data is absent.
            if (jsonTbsBook != null ) {
                Gson gson = new Gson();
                tbsBook = GsonInstrumentation.fromJson(gson, jsonTbsBook, TBSBook.class);
            } else {
                initEmptyBookData(isbn13, title);
            }
        }
    }

    /**
     * Builds a TBSBook that holds only isbn13 and title, by passing a JSONObject through Gson;
     * onTBSBookLoaded later replaces it with the loaded book. JSONObject.put removes a key whose
     * value is null. On JSONException the failure is logged and tbsBook keeps its previous value.
     */
    private void initEmptyBookData(String isbn13, String title) {
        JSONObject bookObj = new JSONObject();
        try {
            bookObj.put("isbn13", isbn13);
            bookObj.put("title", title);
            Gson gson = new Gson();
            tbsBook = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(bookObj), TBSBook.class);
        } catch (JSONException e) {
            AnalyticsLogger.d("failed to launch ChaptersActivity from deep-link, e=" + e.getMessage());
        }
    }

    private void initViews() {
        setContentView(R.layout.chapters_activity);
        LinearLayout chaptersDetails = findViewById(R.id.chaptersDetails);
        this.pelnenixToolbar = findViewById(R.id.toolbar);
        this.bookCoverView = findViewById(R.id.bookCover);
        this.mTitle = findViewById(R.id.bookTitle);
        // Lets long titles wrap onto a second line instead of being cut to one line.
        this.mTitle.setSingleLine(false);
        this.mTitle.setMaxLines(2);
        this.mAuthors = findViewById(R.id.bookAuthors);
        this.mEdition = findViewById(R.id.bookEdition);
        this.mISBN = findViewById(R.id.bookISBN);
        mEmptyListContainer = findViewById(R.id.chapters_list_container);
        chaptersDetails.setVisibility(View.VISIBLE);
        mChaptersListView = findViewById(R.id.listView);
        // onItemClick handles the clicks and reads the ChapterData from the row's tag.
        mChaptersListView.setOnItemClickListener(this);
        View dividerView = findViewById(R.id.dividerView);
        // The divider may be missing from this layout, so it is hidden only when it is found.
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTBSBookLoaded(TBSBook tbsBook) {
        mTbsAnalytics.trackBookLoaded();
        this.tbsBook = tbsBook;
        showBookData(tbsBook);
        mBookDataManager.loadChapters(null, this);
    }

    @Override
    public void onSolutionLoaded(SolutionData solutionData, List<StepContent<Content>> stepContents) {
    }

    @Override
    public void onChaptersLoaded(List<ChapterData> chapterDataList, ChapterData selectedChapterData) {
        setAdapter(chapterDataList);
        showChapterList();
    }

    @Override
    public void onProblemsLoaded(List<ProblemData> problems, ProblemData selectedProblem){
    }

    @Override
    public void onError(String errorMsg) {
        // Only an exact match of this message text selects the network error view; any other
        // message shows the general error view.
        boolean isNetworkError = errorMsg.equals("Network error, please check your network connection");
        if (isNetworkError) {
            showNetworkError();
        } else {
            showGeneralError();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this, SolutionsActivity.class);
        ChapterData cd = (ChapterData) view.getTag();

        ChapterSelectedEvent chapterSelectedEvent = new ChapterSelectedEvent(mTbsAnalytics, cd.getIndex());
        mTbsAnalytics.dispatcher.dispatch(chapterSelectedEvent);
        cd.getId();
        BookChapterSelection bookChapterSelection = new BookChapterSelection(tbsBook.getIsbn13(), cd.getId());
        mRecentBookSelectionService.saveSelection(bookChapterSelection);

        // Every extra of the launch intent is copied first; book_data is then overwritten with the
        // current book, and selected_chapter is added.
        intent.putExtras(getIntent());
        intent.putExtra("book_data", tbsBook.toJson());
        intent.putExtra("selected_chapter", cd.getId());

        // Only the first navigation after a deep-link launch builds the parent stack; clearing the
        // flag makes later clicks use startActivity.
        if (isActivatedFromDeepLink) {
            isActivatedFromDeepLink = false;
            goToActivityWithParentStack(intent);
        } else {
            startActivity(intent);
        }
    }
}
