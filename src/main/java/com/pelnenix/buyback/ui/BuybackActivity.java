/*
 * Screen for collecting buyback quotes. The user adds books by search, by barcode scan or through
 * an id passed in the intent, and each path records the query and its source before asking
 * BuybackController to look the book up. The controller answers through the BuybackQuoteListener
 * callbacks, which hide loading and redraw the list, total or empty state through BuybackScreen
 * and BuybackQuotesAdapter. Emailing the quotes needs sign-in, and a successful send clears them.
 * trackPage remembers the last page name so it can track that page again after an overlay or
 * another activity closes.
 */
package com.pelnenix.buyback.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.buyback.BuybackController;
import com.pelnenix.buyback.BuybackEmailHelper;
import com.pelnenix.buyback.BuybackQuoteListener;
import com.pelnenix.buyback.api.BuybackApi;
import com.pelnenix.buyback.api.BuybackQuote;
import com.pelnenix.buyback.api.BuybackRequest;
import com.pelnenix.buyback.api.BuybackResponse;
import com.pelnenix.buyback.api.NotificationResponse;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.helpers.ActivityHelper;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.services.analytics.BuybackAnalytics;

import javax.inject.Inject;

public class BuybackActivity extends BasePelnenixAppActivity
        implements View.OnClickListener, BuybackQuoteListener, BuybackScreen.BuybackScreenListener,
        NavigationListener {

    @Inject
    BuybackController controller;

    @Inject
    BuybackApi buybackApi;

    @Inject
    BuybackEmailHelper emailHelper;

    @Inject
    UserService userService;

    @Inject
    BuybackAnalytics analytics;

    private BuybackScreen screen;
    private View scanButton;
    private View searchButton;
    private View searchView;
    private EditText searchEditText;
    private View clearButton;
    private Button searchPostButton;
    private RecyclerView quotesList;
    private BuybackQuotesAdapter quotesAdapter;
    private View emailQuotesButton;
    private View conditionsView;
    private View backButton;
    /**
     * Id of the latest lookup, reused in the lookup error message and the book-added event.
     */
    private String searchQuery;
    /**
     * Source of the latest lookup ("search", "barcode" or "parameter"). It stays null until the
     * first lookup starts, which keeps onQuotesChanged from reporting a book as added.
     */
    private String lookupSource;
    /**
     * Quote count taken just before a lookup, which onQuotesChanged compares to detect that
     * exactly one book was added.
     */
    private int quotesCountBefore;
    /**
     * True while the add-book view is shown, and it decides what back presses and quote callbacks
     * close.
     */
    private boolean addingBook;

    /**
     * Last non-null page name passed to trackPage.
     */
    private String pageName = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views are built first because the branch below draws through screen.
        initViews();
        controller.start();
        // Quotes the controller already holds are drawn at once, and otherwise loading stays up
        // until a listener callback arrives.
        if (controller.hasQuotes()) {
            onQuotesChanged();
        } else {
            screen.showLoading();
        }
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    public void readActivationParams(Bundle bundle) {
        super.readActivationParams(bundle);

        String source = getIntent().getStringExtra("buyback.source");
        analytics.trackBuybackOpen(source);

        // A book id passed in the intent starts a lookup right away, and with quotesCountBefore at
        // 0 a single resulting quote counts as an added book.
        String bookId = getIntent().getStringExtra("buyback.extra.book_id");
        if (bookId != null) {
            lookupSource = "parameter";
            searchQuery = bookId;
            quotesCountBefore = 0;
            controller.lookupBook(bookId);
        }
    }

    private void initViews() {

        setContentView(R.layout.activity_buyback);

        screen = new BuybackScreen(this, this, userService, getLayoutInflater(),
                findViewById(android.R.id.content),
                pageTrackAnalytics
        );

        scanButton = findViewById(R.id.btn_scan);
        searchButton = findViewById(R.id.btn_search);
        searchEditText = (EditText) findViewById(R.id.search_edittext);
        searchView = findViewById(R.id.search_view);
        clearButton = findViewById(R.id.btn_clear);
        searchPostButton = (Button) findViewById(R.id.search_btn_post);
        quotesList = (RecyclerView) findViewById(R.id.quotes_list);
        emailQuotesButton = findViewById(R.id.btn_email_quotes);
        conditionsView = findViewById(R.id.conditions);
        backButton = findViewById(R.id.action_bar_backbtn);

        scanButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchPostButton.setOnClickListener(this);
        emailQuotesButton.setOnClickListener(this);
        conditionsView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        quotesList.setLayoutManager(layoutManager);
        quotesAdapter = new BuybackQuotesAdapter(this, this);
        quotesList.setAdapter(quotesAdapter);

        setupSearchField();
    }

    private void setupSearchField() {
        // The keyboard's done action submits the same way as the post button, and returning false
        // for other actions leaves them to default handling.
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitSearch();
                return true;
            }
            return false;
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // On every edit the clear and post buttons follow whether the field is empty, so
                // the post button cannot submit an empty query.
                if (charSequence.length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                    searchPostButton.setEnabled(false);
                    searchPostButton.setTextColor(ContextCompat.getColor(BuybackActivity.this, R.color.gray_text_color));

                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    searchPostButton.setEnabled(true);
                    searchPostButton.setTextColor(ContextCompat.getColor(BuybackActivity.this, R.color.pelnenixPrimary));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the null reset in onStop, so the controller holds this activity as its
        // listener only while the activity is started.
        controller.setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.setListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.pause();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_scan) {
            analytics.trackScanClicked();
            // Asks the scanner to return the scanned isbn instead of opening another screen, and
            // the result comes back in onActivityResult under request code 9009.
            startActivityForResult(new Intent(this, BarcodeScannerActivity.class).putExtra("next_activity", BarcodeScannerActivity.NextActivityTarget.None.ordinal())
                    .putExtra("is_return_isbn_result", true).putExtra("tracking_pagename", "buyback- scan barcode"), 9009);
        } else if (viewId == R.id.btn_search) {
            startAddBook();
        } else if (viewId == R.id.search_view) {
            stopAddBook();
        } else if (viewId == R.id.btn_clear) {
            searchEditText.setText("");
        } else if (viewId == R.id.search_btn_post) {
            submitSearch();
        } else if (viewId == R.id.btn_email_quotes) {
            sendQuotesEmail();
        } else if (viewId == R.id.conditions) {
            screen.showConditions();
        } else if (viewId == R.id.action_bar_backbtn) {
            // The action-bar back button closes the add-book view and tracks again the page that
            // was showing under it.
            stopAddBook();
            trackPage(null);
        }
    }

    private void submitSearch() {
        searchQuery = searchEditText.getText().toString();
        lookupSource = "search";
        quotesCountBefore = controller.getQuotes().results.size();
        // Only queries of 10 or 13 characters are looked up, matching the lengths
        // BuybackRequestItem tells apart. For example, "12345" shows the invalid-isbn message and
        // sends no request.
        if (searchQuery.length() == 10 || searchQuery.length() == 13) {
            screen.showLoading();
            controller.lookupBook(searchQuery);
        } else {
            screen.showInvalidIsbn();
        }
    }

    private void startAddBook() {
        addingBook = true;
        ActivityHelper.showKeyboard(this);
        screen.showAddBookView();
        // Tracked directly instead of through trackPage, so pageName keeps the page under the
        // overlay and can be tracked again when the overlay closes.
        pageTrackAnalytics.trackPage("", "buyback - add book", null);
    }

    private void stopAddBook() {
        addingBook = false;
        screen.hideAddBookView();
        ActivityHelper.hideKeyboard(this);
    }

    @Override
    public void onBackPressed() {
        // While the add-book view is open, back only closes it and tracks the previous page again,
        // and otherwise the activity handles back as usual.
        if (addingBook) {
            Utils.hideSoftKeyboard(this);
            stopAddBook();
            trackPage(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onQuotesChanged() {
        BuybackResponse quotes = controller.getQuotes();
        // Reports a book as added only when the list grew by exactly one since the lookup began.
        // With 3 quotes before, a count of 4 fires the event, while a lookup that leaves 3 does
        // not.
        if (quotes.results.size() == (quotesCountBefore + 1) && lookupSource != null) {
            analytics.trackBookAdded(lookupSource, searchQuery);
        }
        // A finished lookup closes the add-book view before the result is shown.
        if (addingBook) stopAddBook();
        screen.hideLoading();
        if (quotes.results.size() == 0) {
            screen.showEmptyState(0);
            trackPage("sell books");
        } else {
            showQuotes(this);
            trackPage("buyback quote page");
        }

    }


    // Remembers the last tracked page name so it can be re-tracked with null
    private void trackPage(String s) {
        // Nothing is tracked until a first non-null name has been stored. After trackPage("sell
        // books"), a call to trackPage(null) tracks "sell books" again.
        if (s != null) {
            pageName = s;
        }
        if (pageName != null) {
            pageTrackAnalytics.trackPage("", pageName, null);
        }
    }

    /**
     * Called with this from onQuotesChanged. The adapter gets the controller's current response,
     * the list scrolls back to position 0, and the total is recomputed from all quotes.
     */
    void showQuotes(BuybackActivity buybackActivity) {
        screen.resetQuotesView();
        buybackActivity.quotesAdapter.setQuotes(buybackActivity.controller.getQuotes());
        quotesList.scrollToPosition(0);
        screen.showTotal(controller.getQuotes().getTotal(), this);
    }

    @Override
    public void onQuoteLoadFailed() {
        screen.hideLoading();
        screen.showLoadFailed();
    }

    @Override
    public void onQuoteRequestError(BuybackRequest buybackRequest) {
        screen.hideLoading();
        // The message names searchQuery, the id of the latest lookup started here.
        screen.showLookupError(searchQuery);
    }

    @Override
    public void onSearchCancelled() {
        if (addingBook) {
            stopAddBook();
        } else {
            screen.hideLoading();
        }
    }

    @Override
    public void onQuoteRemoved(BuybackQuote quote, int index) {
        // The controller removes the quote first so that the adapter, the total and the empty
        // check all read the updated list, and index tells the adapter which row to drop.
        controller.removeQuote(quote);
        quotesAdapter.updateAfterRemoval(controller.getQuotes(), index);
        screen.showTotal(controller.getQuotes().getTotal(), this);
        if (controller.isEmpty()) {
            screen.showEmptyState(300);
            trackPage("sell books");
        }
    }

    private void startSignIn() {
        final Intent intent = new Intent(this, AuthenticateActivity.class);
        intent.putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNIN.name());
        intent.putExtra("analytics_source", "Buyback");
        intent.putExtra("signinreason", getString(R.string.buyback_email_quote_sign_in_text));
        intent.putExtra("signupreason", getString(R.string.buyback_email_quote_sign_up_text));
        // onActivityResult matches request code 8009, and a successful sign-in there calls
        // sendQuotesEmail again.
        startActivityForResult(intent, 8009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // After sign-in, success retries the email, and any other result only tracks the current
        // page again.
        if (requestCode == 8009) {
            if (resultCode == Activity.RESULT_OK) {
                sendQuotesEmail();
            } else {
                trackPage(null);
            }

        } else if (requestCode == 9009) {

            if (resultCode == Activity.RESULT_OK) {
                // data is read only on RESULT_OK. If it has no "isbn" extra, searchQuery is left
                // null and no lookup starts.
                searchQuery = data.getStringExtra("isbn");
                if (searchQuery != null) {
                    lookupSource = "barcode";
                    quotesCountBefore = controller.getQuotes().results.size();
                    screen.showLoading();
                    controller.lookupBook(searchQuery);
                }
            } else {
                trackPage(null);
            }

        }
    }

    private void sendQuotesEmail() {
        // Signed-out users go to sign-in first, and the email is sent only after onActivityResult
        // sees RESULT_OK for request 8009.
        if (userService.isLoggedIn()) {
            analytics.trackSendEmail(controller.getQuotes().results.size());
            screen.showLoading();

            emailHelper.prepareEmail();

            // The user's email goes in as the userName argument and becomes the notification's
            // contact string, and the id list is built from the quotes held at this moment.
            buybackApi.sendEmail(controller.getQuotes(), userService.getEmail(), userService.getUserId(),
                    new NetworkResult<PelnenixApiResponse<NotificationResponse>>() {
                        @Override
                        public void onSuccess(PelnenixApiResponse<NotificationResponse> result, String requestTag) {
                            onEmailSent();
                        }

                        @Override
                        public void onError(ErrorManager.SdkError error) {
                            // On failure the quotes are kept, so the user can try sending again.
                            screen.hideLoading();
                            screen.showEmailError();
                        }
                    });
        } else {
            startSignIn();
        }
    }

    private void onEmailSent() {
        screen.hideLoading();
        // The quotes are cleared only after the service reports a successful send.
        controller.clearQuotes();
        analytics.trackSuccess();
        screen.showEmailSuccess();
    }

    @Override
    public void onExitRequested() {
        exit();
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return null;
    }
}
