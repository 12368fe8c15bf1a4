/*
 * Shows one book's details screen. It reads the book as JSON from the launching intent, fills the
 * header with cover, title, authors and ISBN, and lists the chapters. If the chapters are not
 * present yet, it shows a progress view and asks a BookDataManager for them; that manager receives
 * an IncomingHandler with this activity as provider, and handleMessage reacts to its codes by
 * showing the chapter list, an error view or refreshed header data. Tapping a chapter records it
 * as the recent selection and either returns it to the caller or opens the solutions player.
 */
package com.pelnenix.tbs.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.RecentBooksService.TBSRecentBookDetails;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.ui.ChaptersAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

public class DetailsActivity extends BasePelnenixAppActivity implements AdapterView.OnItemClickListener,
    IncomingHandler.IncomingHandlerProvider {
  /**
   * The book shown on screen; it is null only when the intent had no usable "book_data", and in
   * that case onCreate finishes before any view is built.
   */
  private TBSBook mBookData;

  private ListView mChaptersListView;


  private ImageView mCoverImage;
  private TextView mTitle;
  private TextView mAuthors;
  private TextView mISBN;
  private ViewGroup mEmptyListContainer;

  public static final String ACTION_OPEN_PLAYER = "open_player";
  /**
   * When the launching intent carries this action, a chapter tap returns the choice as the
   * activity result instead of starting the player.
   */
  public static final String ACTION_PICK_CHAPTER = "pick_chapter";

  @Inject
  TbsRecentBookSelectionService mRecentBookSelectionService;
  @Inject
  BookRepository mBookRepository;
  @Inject
  ProblemsRepository mProblemsRepository;
  @Inject
  TaskCalcService mTaskCalcService;
  @Inject
  TBSAnalytics mTbsAnalytics;
  @Inject
  UserService mUserService;
  BookDataManager mBookDataManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that the injected fields are already set when
    // base-class setup runs.
    PelnenixStudyApp.getAppInjector().inject(this);
    super.onCreate(savedInstanceState);

    readBookFromIntent();
    // Without a book there is nothing to show, so the activity closes at once and creates no
    // manager or views.
    if (mBookData == null) {
      finish();
    } else {
      IncomingHandler handler = new IncomingHandler(this);
      mBookDataManager = new BookDataManager(mBookData, mBookRepository, handler, mProblemsRepository,
          mTaskCalcService);
      buildUI();

      mTbsAnalytics.trackTbsDetailsOpened(mBookData.getIsbn13(), mBookData.getTitle());
      initListWithData();
    }
  }

  private void readBookFromIntent() {
    Bundle extras = getIntent().getExtras();
    String bookJson = null;
    // Gson returns null for a null or empty string, so a missing "book_data" extra also leaves
    // mBookData null.
    if (extras != null) {
      bookJson = extras.getString("book_data");
      mBookData = new Gson().fromJson(bookJson, TBSBook.class);
    }
  }

  private void buildUI() {
    initViews();
    setActionBar();
  }

  private void initViews() {
    setContentView(R.layout.book_details);
    LinearLayout mBookDataContainer = (LinearLayout) findViewById(R.id.book_data_container);

    mCoverImage = (ImageView) findViewById(R.id.book_data_cover_image);
    mTitle = (TextView) findViewById(R.id.book_data_title_tv);
    mAuthors = (TextView) findViewById(R.id.book_data_author_tv);
    mISBN = (TextView) findViewById(R.id.book_data_isbn_tv);

    mEmptyListContainer = (ViewGroup) findViewById(R.id.empty_list_container);

    mBookDataContainer.setVisibility(View.VISIBLE);
    mCoverImage.setVisibility(View.VISIBLE);

    mChaptersListView = (ListView) findViewById(R.id.details_chapter_lv);
    mChaptersListView.setOnItemClickListener(this);

    // The header is filled only when a title exists; otherwise it keeps the layout's defaults
    // until message 15 reloads it.
    if (mBookData.getTitle() != null) {
      loadBookData();
    }
  }

  private void loadBookData() {
    setActionBarTitle(mBookData.getTitle());
    // A non-empty 360px link is loaded asynchronously, with a border placeholder and the small
    // solutions image on failure; without a link, that image is set directly.
    if (!TextUtils.isEmpty(mBookData.getImg360px())) {
      Picasso.get().load(mBookData.getImg360px())
          .placeholder(R.drawable.image_view_border)
          .error(R.drawable.img_solutions_small)
          .into(mCoverImage);
    } else {
      mCoverImage.setImageResource(R.drawable.img_solutions_small);
    }

    mTitle.setText(mBookData.getTitle());
    mAuthors.setText(mBookData.getAuthorsAsString());

    // Locale.US keeps the format independent of the device locale; an ISBN13 of "123" shows as
    // "ISBN13:123", and null shows as "ISBN13:null".
    mISBN.setText(String.format(Locale.US, "ISBN13:%s", mBookData.getIsbn13()));
  }

  private void showNetworkError() {
    // Each error or progress view clears the container first, so only one of them is ever inside
    // it.
    mEmptyListContainer.removeAllViewsInLayout();
    UIUtils.getNetworkErrorView(this, mEmptyListContainer);
    showEmptyView();
  }

  private void showGeneralError() {
    mEmptyListContainer.removeAllViewsInLayout();
    UIUtils.getGeneralErrorView(this, mEmptyListContainer);
    showEmptyView();
  }

  private void showProgress() {
    mEmptyListContainer.removeAllViewsInLayout();
    getLayoutInflater().inflate(R.layout.progress_default, mEmptyListContainer, true);
    showEmptyView();
  }

  /**
   * The container and the chapter list are toggled together, so exactly one of them is visible.
   */
  private void showEmptyView() {
    mEmptyListContainer.setVisibility(View.VISIBLE);
    mChaptersListView.setVisibility(View.GONE);
  }

  private void showChapterList() {
    mEmptyListContainer.setVisibility(View.GONE);
    mChaptersListView.setVisibility(View.VISIBLE);
  }

  private void setActionBar() {
    setActionBarDefault();
    setActionBarTitle(mBookData.getTitle());
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mBookData != null) {
      outState.putString("book_data", mBookData.toJson());
    }
  }

  private void initListWithData() {
    // A null chapter list means the chapters are not loaded yet; an empty but non-null list goes
    // straight to the adapter.
    if (mBookData.getChapters() == null) {
      showProgress();
      mBookDataManager.requestChapters();
    } else {
      setAdapter();
    }
  }

  private void setAdapter() {
    ArrayAdapter<ChapterData> adapter = new ChaptersAdapter(DetailsActivity.this,
        R.layout.chapter_row, mBookData.getChapters());
    mChaptersListView.setAdapter(adapter);
  }

  @Override
  protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    String bookJson = savedInstanceState.getString("book_data");
    // An absent or empty saved string leaves the book from onCreate in place. Otherwise a cached
    // copy with the same ISBN13 replaces the parsed book when the repository has one, and the list
    // is set up again.
    if (bookJson != null && bookJson.length() > 0) {
      mBookData = new Gson().fromJson(bookJson, TBSBook.class);
      TBSBook book = mBookRepository.getBookFromCache(mBookData.getIsbn13());
      if (book != null) {
        mBookData = book;
      }
      initListWithData();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(this, SolutionsPlayerActivity.class);
    // The chapter comes from the row view's tag rather than from position, so the adapter has to
    // tag each row with its ChapterData.
    ChapterData selectedChapter = (ChapterData) view.getTag();

    TBSRecentBookDetails recentBookDetails = new TBSRecentBookDetails(mBookData.getIsbn13(),
        selectedChapter.getId(), null);
    mRecentBookSelectionService.updateSelection(recentBookDetails);

    // The original extras are copied first, and then "book_data" is overwritten with the current
    // book, so the next screen gets the latest data.
    intent.putExtras(getIntent());
    intent.putExtra("book_data", mBookData.toJson());
    intent.putExtra("selected_chapter", selectedChapter.getId());
    String action = getIntent().getAction();
    if (ACTION_PICK_CHAPTER.equals(action)) {
      setResult(RESULT_OK, intent);
    } else {
      startActivity(intent);
    }

    finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.details_book_menu, menu);
    super.onCreateOptionsMenu(menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case R.id.details_menu:
      case android.R.id.home: {
        setResult(RESULT_OK);
        finish();
        result = true;
        break;
      }
      default: {
        result = super.onOptionsItemSelected(item);
      }
    }
    return result;
  }

  @Override
  public void handleMessage(Message msg) {
    // Code 1 binds the chapter list from mBookData and shows it, 2 shows the general error, 8 the
    // network error, and 15 reloads the header; any other code is ignored.
    switch (msg.what) {
      case 1: {
        setAdapter();
        showChapterList();
        break;
      }
      case 2: {
        showGeneralError();
      }
        break;
      case 8: {
        showNetworkError();
      }
        break;
      case 15: {
        Logger.d("REFRESH_BOOK_DATA");
        loadBookData();
      }
        break;
    }
  }
}
