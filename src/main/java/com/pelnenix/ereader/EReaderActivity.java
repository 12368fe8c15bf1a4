/*
 * Shows one e-book in a WebView, taking the book from a deep-link URI or from a JSON "book_data"
 * extra. onCreate builds the reader URL and sends a logged-out reader of a non-preview book to
 * sign-in; otherwise it loads at once, and onUserSignedIn refreshes the user's e-books before
 * loading. A 60-second timer runs while loading. The page-event methods post integer codes to
 * handler, and handleMessage turns codes 0 to 4 into the loading, web, error and network-error
 * views. The web view appears only after both the loaded and app-initiated events have come.
 */
package com.pelnenix.ereader;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.foundations.helpers.ActivityHelper;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.analytics.EReaderAnalytics;
import com.pelnenix.ereader.api.EreaderConstants;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.local.EBookData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.utils.IntentUtils;
import com.pelnenix.utils.TaskUtils;
import com.pelnenix.utils.Utils;
import com.google.gson.Gson;

import analytics.TbsAnalytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Needed because setupWebView turns JavaScript on for the reader page.
 */
@SuppressLint("SetJavaScriptEnabled")
public class EReaderActivity extends BasePelnenixAppActivity implements IncomingHandler.IncomingHandlerProvider {

    /**
     * These injected fields are filled by inject() through the study app's injector.
     */
    @Inject
    TBSApi tbsApi;

    @Inject
    EReaderAnalytics eReaderAnalytics;

    @Inject
    EBooksAssociationRepository eBooksAssociationRepository;

    @Inject
    BookRepository bookRepository;

    @Inject
    UserService userService;

    /**
     * Null when neither the extras nor the deep link describe a book. In that case onCreate shows
     * the error view and loads nothing.
     */
    private EBookData bookData;

    /**
     * Starts as the base reader address, and buildUrl replaces it with the full address, including
     * the book id.
     */
    private String ereaderUrl = EreaderConstants.getUrl();

    private PelnenixToolbar toolbar;

    private WebView webView;
    private LinearLayout loadingContainer;

    /**
     * Set by onLoaded. Together with contentReady, it decides when the timeout stops and the web
     * view is shown.
     */
    private boolean pageLoaded = false;
    private boolean contentReady = false;
    /**
     * Counts sign-in failures reported by the page. Only the first failure is forgiven.
     */
    private int retryCount = 0;
    /**
     * Created in onCreate before anything posts to it. Every view change goes through it as a
     * message code.
     */
    private Handler handler = null;
    /**
     * Set only for code 3, so onConfigurationChanged redraws only that general error, not the
     * network error.
     */
    private boolean errorShown = false;
    /**
     * True when the activity was opened from a URI, so back simply finishes the activity.
     */
    private boolean fromExternalLink = false;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handler = new IncomingHandler(this);
        // Reads a JSON EBookData from the "book_data" extra, if present. Otherwise bookData keeps
        // whatever readActivationParams set.
        restoreBookData(getIntent().getExtras());
        // False only when no book is known. With a known book but no access code, it returns true
        // without building a URL, and loadEBook completes the URL later.
        boolean hasBookData = buildUrl();
        showLayout(hasBookData);
        updateTaskTitle();
        if (hasBookData) {
            // Shows the loading view and starts the 60-second countdown before any network work,
            // so a sign-in or fetch that never answers still ends in the error view.
            setTimeoutEnabled(true);
            eReaderAnalytics.trackEReaderBookRequest(bookData.getAccessCode());
            // Previews open without an account. Any other book waits for sign-in, and
            // onUserSignedIn continues the load.
            if (!bookData.isPreview() && !userService.isLoggedIn()) {
                startSignIn();
            } else {
                loadEBook();
            }
        }
    }


    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }


    private void loadEBook() {
        // A non-preview book without an access code is looked up in the cached e-books by ISBN-13.
        // This replaces the whole bookData, so the cached entry's preview flag and access code are
        // used from here on.
        if (!bookData.isPreview() && bookData.getAccessCode() == null) {
            // get book data from cache
            bookData = eBooksAssociationRepository.getEBookFromCache(bookData.getIsbn13());
            if (bookData == null) {
                // error
                handler.sendEmptyMessage(3);
                return;
            }
            // Now that an access code is present, the URL is built from the still-unbuilt base
            // address.
            buildUrl();
        }
        setupWebView();
    }


    private void startSignIn() {
        Intent signinIntent = new Intent(this, AuthenticateActivity.class);
        // Opens the authentication screen in sign-in mode, tagged with the e-reader source. The
        // result comes back under request code 9876.
        signinIntent.putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNIN.name());
        signinIntent.putExtra("analytics_source", AnalyticsSources.AnalyticsSource.Ereader.toString());
        startActivityForResult(signinIntent, 9876);
    }


    @Override
    protected void onUserSignedIn() {
        super.onUserSignedIn();
        // After sign-in, the user's e-books are fetched so the cache used by loadEBook holds this
        // book. A fetch error is only logged, which leaves the loading view up until the timeout
        // posts the error.
        NetworkResult<EBookData[]> bookRetrieveListener = new NetworkResult<EBookData[]>() {

            @Override
            public void onSuccess(EBookData[] data, String cookie) {
                onBooksRetrieved(data,cookie);
            }

            public void onBooksRetrieved(EBookData[] eBookDatas, String cookie) {
                Logger.d("HomeScreenActivitySubscriber:getBookData:dataRetrieved - success");
                loadEBook();
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                Logger.e("on error - [%s]", error.getDescription());
            };

        };
        eBooksAssociationRepository.getMyEBooks(bookRetrieveListener);
    }

    @Override
    protected void onUserSignedOut() {
        // On sign-out, the task is closed before the base class handles the event.
        TaskUtils.closeExistingTask(this);
        super.onUserSignedOut();
    }


    /**
     * update the app switcher title
     */
    private void updateTaskTitle() {
        // Task labels need Lollipop or later. With a title already known, it is used directly;
        // otherwise the book is fetched by ISBN-13, and a failed fetch leaves the default label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && bookData != null) {
            if (bookData.getTitle() != null) {
                setTaskTitle(bookData.getFormatedTitle());
            } else {
                NetworkResult<TBSBook> bookRetrieveListener = new NetworkResult<TBSBook>() {

                    @Override
                    public void onSuccess(TBSBook data, String cookie) {
                        onBookRetrieved(data,cookie);
                    }

                    public void onBookRetrieved(TBSBook book, String cookie) {
                        setTaskTitle(book.getFormatedTitle());
                    }

                    @Override
                    public void onError(ErrorManager.SdkError error) {

                    };
                    
                };
                tbsApi.getBookByISBN(bookData.getIsbn13(), bookRetrieveListener);
            }
        }

    }


    /**
     * set the app switcher label <br>
     * API >= LOLLIPOP
     * 
     * @param title
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setTaskTitle(String title) {
        // For example, a formatted title "Calculus" becomes "Pelnenix - Calculus".
        String myTitle = "Pelnenix - " + title;
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(myTitle, null, 0);
        setTaskDescription(taskDesc);
    }


    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        super.readActivationParams(savedInstanceState);
        // A deep link is read only if its path is empty or starts with "view". The query keys
        // isbn13, preview and accesscode describe the book.
        Uri ereaderUri = externalActivationParams.uri;
        if (ereaderUri != null) {
            fromExternalLink = true;
            List<String> paths = ereaderUri.getPathSegments();
            if (paths.size() == 0 || paths.size() > 0 && "view".equals(paths.get(0))) {
                String isbn = ereaderUri.getQueryParameter("isbn13");
                // Boolean.parseBoolean gives true only for "true" in any case. A missing parameter
                // therefore means a full, non-preview book.
                boolean preview = Boolean.parseBoolean(ereaderUri.getQueryParameter("preview"));
                String accessCode = ereaderUri.getQueryParameter("accesscode");
                // Needs at least an ISBN or an access code. Otherwise bookData is left as it was,
                // and onCreate shows the error view when nothing else supplies one.
                if (isbn != null || accessCode != null) {
                    bookData = new EBookData();
                    bookData.setType(1);
                    bookData.setPreview(preview);
                    bookData.setIsbn13(isbn);
                    bookData.setAccessCode(accessCode);
                    // For example, "view?isbn13=123&preview=true" gets access code "123", and
                    // buildUrl then sends id "PR_123".
                    if (accessCode == null && preview && isbn != null) {
                        // preview links without an access code use the ISBN instead
                        bookData.setAccessCode(isbn);
                    }
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow takes the same path as the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void restoreBookData(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("book_data")) {
            Gson gson = new Gson();
            bookData = gson.fromJson(savedInstanceState.getString("book_data"), EBookData.class);
        }
    }


    private void showLayout(boolean hasBookData) {
        // The toolbar title reads "loading" until a later message replaces it or the toolbar is
        // hidden for the web view.
        setContentView(R.layout.ereader_layout);
        toolbar = (PelnenixToolbar) findViewById(R.id.ereader_tooblar);
        webView = (WebView) findViewById(R.id.wv_ereader);
        loadingContainer = (LinearLayout) findViewById(R.id.ll_ereader_loading);
        ActivityHelper.setupToolbar(this);
        ActivityHelper.setToolbarTitle(toolbar, getString(R.string.loading));
        if (!hasBookData) {
            // With no book, the general error view is shown at once, and onCreate loads nothing.
            showLoadingView(UIUtils.getGeneralErrorView(this));
        }
    }


    private boolean buildUrl() {
        if (bookData == null) {
            return false;
        }
        if (bookData.getAccessCode() == null) {
            return true;
        }
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(ereaderUrl);

        // Previews are addressed by ISBN-13 with a "PR_" prefix, so ISBN "123" gives id=PR_123.
        // Full books send their access code.
        String bookId = bookData.isPreview() ? String.format("PR_%s", bookData.getIsbn13()) : bookData.getAccessCode();
        builder.appendQueryParameter("id", bookId);
        builder.appendQueryParameter("app_scheme", "cheggapp://");
        // The result replaces ereaderUrl, so later loads, including the reload after a cookie
        // renewal, use this full address.
        ereaderUrl = Utils.addPelnenixParams(builder.build().toString());

        return true;
    }


    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        // The reader page needs JavaScript, DOM storage and database storage enabled before the
        // URL is loaded.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        EReaderWebViewClient webclient = new EReaderWebViewClient(this, null);
        webView.setWebViewClient(webclient);
        webView.loadUrl(ereaderUrl);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, a fresh general error view is inflated in place of the old
        // one, so it matches the new configuration.
        if (errorShown) {
            View errorLayout = UIUtils.getGeneralErrorView(this);
            loadingContainer.removeAllViews();
            loadingContainer.addView(errorLayout);
        }
    }


    private class TimeoutTask extends TimerTask {

        @Override
        public void run() {
            onTimeout();
        }

    }

    /**
     * Null until the first enable. Each enable cancels the previous timer, so only one timeout is
     * ever pending.
     */
    private Timer timeoutTimer;


    private void setTimeoutEnabled(boolean enable) {
        // Code 0 shows the loading view and code 1 shows the web view. The Message comes from the
        // handler so it can be sent back to it.
        Message msg = handler.obtainMessage();
        if (enable) {
            // display loading
            msg.what = 0;
            handler.sendMessage(msg);
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            timeoutTimer = new Timer();
            // 60000 ms is 60 seconds. TimeoutTask then calls onTimeout on the Timer's own thread.
            timeoutTimer.schedule(new TimeoutTask(), 60000L);
        } else {
            // Stopping the countdown drops the pending TimeoutTask, so a page that finished
            // loading is never replaced by the timeout error.
            timeoutTimer.cancel();
            timeoutTimer.purge();
            // display web view
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }


    private void showLoadingView(View loadingLayout) {
        ActivityHelper.showToolbar(this);
        // Replaces any earlier error or loading layout, then hides the web view behind it.
        loadingContainer.removeAllViews();
        loadingContainer.addView(loadingLayout);
        loadingContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // display loading
            case 0: {
                Logger.d("EReader - HandleMessage: Display Loading");
                ActivityHelper.showToolbar(this);
                loadingContainer.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                break;
            }
            // display web view
            case 1: {
                Logger.d("EReader - HandleMessage: Display WEB View");
                loadingContainer.setVisibility(View.GONE);
                ActivityHelper.hideToolbar(this);
                webView.setVisibility(View.VISIBLE);
                break;
            }
            // session restored, obj holds the result code
            case 2: {
                Logger.d("EReader - renew Cookie");
                // A result code of 0 means the session cookie was renewed, so the page reloads
                // with a fresh 60-second timeout. Any other code shows the general error, without
                // setting errorShown.
                if ((Integer) msg.obj == 0) {
                    reloadAfterCookieRenew();
                } else {
                    Logger.e("EReader - Failed to renew cookie");
                    showError();
                }
                break;
            }
            // error
            case 3: {
                errorShown = true;
                showError();
                break;
            }
            // network error
            case 4: {
                // The network error view gets its own toolbar title, and errorShown stays false
                // for it.
                View networkView = UIUtils.getNetworkErrorView(this, null);
                showLoadingView(networkView);
                ActivityHelper.setToolbarTitle(toolbar, getString(R.string.error_network));
                break;
            }
        }
    }


    private void showError() {
        showLoadingView(UIUtils.getGeneralErrorView(this));
        ActivityHelper.setToolbarTitle(toolbar, getString(R.string.error));
    }


    @Override
    public void onBackPressed() {
        // Loading stops first, so the page sends no more events while the activity closes.
        webView.stopLoading();
        if (fromExternalLink || bookData == null) {
            finish();
        } else {
            // Returning false means the task was not closed, so the activity finishes on its own.
            boolean closingTask = TaskUtils.closeTaskAndOpenMainScreen(this, bookData.getAccessCode());
            if (!closingTask) {
                finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Stops a pending timeout from posting an error to an activity that is already gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        super.onDestroy();
    }


    private void reloadAfterCookieRenew() {
        setTimeoutEnabled(true);
        webView.loadUrl(ereaderUrl);
    }


    
    /**
     * Clears both readiness flags, then leaves exactly as the back key does.
     */
    public void onLibraryClicked() {
        pageLoaded = false;
        contentReady = false;
        onBackPressed();        
    }
    

    public void onOpenTBSClicked(String tbsIsbn) {
        Logger.d("tbsIsbn = %s" , tbsIsbn);
        // The requested book is fetched by ISBN and opened in the TBS screen with the e-reader as
        // its source. A network failure posts code 4, and any other failure posts code 3.
        NetworkResult<TBSBook> bookRetrieveListener = new NetworkResult<TBSBook>() {

            @Override
            public void onSuccess(TBSBook data, String cookie) {
                onBookRetrieved(data,cookie);
            }

            public void onBookRetrieved(TBSBook bookData, String cookie) {
                Logger.d("tbs data = %s" , bookData.toJson());
                EReaderActivity.this.startActivity(IntentUtils.getTBSIntent(EReaderActivity.this, bookData, null, null,
                        TbsAnalytics.ViewedSource.Ereader));
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                if (error.isNetworkError()) {
                    Logger.d("onNetworkError");
                    handler.sendEmptyMessage(4);
                } else {
                    Logger.d("failedRetrieveBookData");
                    handler.sendEmptyMessage(3);        
                }                
            }            
        };
        bookRepository.getBookDataByISBN(tbsIsbn, bookRetrieveListener);
    }


    /**
     * The page's "loaded" (the book) and "appInitiated" (the reader ready) events: the web view is
     * shown only once both have come, in either order. Whichever comes second stops the timeout.
     */
    public void onLoaded() {
        pageLoaded = true;
        if (contentReady) {
            setTimeoutEnabled(false);
        }
        // Reported on every loaded event, even before the reader has initiated.
        eReaderAnalytics.trackEReaderBookLoaded(ereaderUrl);
    }


    public void onAppInitiated() {
        contentReady = true;
        if (pageLoaded) {
            setTimeoutEnabled(false);
        }
    }


    /**
     * Clears both flags, so the web view waits for a new loaded and app-initiated pair. The
     * running timeout is left as it is.
     */
    public void onInvalidEvent() {
        pageLoaded = false;
        contentReady = false;        
    }


    /**
     * The page's failed sign-in: both flags are cleared, so the next load must report both again.
     * The first failure only counts. Every later one posts the error, because retryCount is never
     * reset.
     */
    public void onLoginFailed() {
        pageLoaded = false;
        contentReady = false;
        if (retryCount == 0) {
            retryCount++;
        } else {
            handler.sendEmptyMessage(3);
        }
    }


    /**
     * Runs on the Timer thread, so it only posts code 3 and leaves the view changes to
     * handleMessage.
     */
    public void onTimeout() {
        handler.sendEmptyMessage(3);
    }


    public void onReceivedError() {
        handler.sendEmptyMessage(3);
    }


    public void onNetworkError() {
        // Code 4 shows the network error view instead of the general one.
        handler.sendEmptyMessage(4);        
    }
    
    /* (non-Javadoc)
     * @see com.pelnenix.activities.BasePelnenixAppActivity#isEventBusEnabled()
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

}
