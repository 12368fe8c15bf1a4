/*
 * Drives the buyback screen's views from one root view. The constructor finds each view once, and
 * the other methods only toggle visibility, set text or open dialogs, so the caller chooses which
 * state shows and in what order. All messages share one TextView, so a new message replaces the
 * last, and showLoading hides it. Tapping OK in the e-mail success dialog leaves the screen
 * through NavigationListener.
 */
package com.pelnenix.buyback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnenix.R;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.buyback.api.BuybackQuote;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The buyback screen's states on its layout (activity_buyback): the spinner, the quotes with their
 * total, the empty state, the add-book view, the messages and the dialogs.
 */
public class BuybackScreen {

    /** Hears a quote's remove button. */
    public interface BuybackScreenListener {
        /**
         * index is the quote's adapter position at the moment of the tap.
         */
        void onQuoteRemoved(BuybackQuote quote, int index);
    }

    private final Context context;
    private final NavigationListener navigationListener;
    private final UserService userService;
    private final PageTrackAnalytics pageTrackAnalytics;
    private final View root;
    private final View progress;
    private final View emptyState;
    private final View quotesView;
    private final View addBookView;
    private final EditText searchEditText;
    private final TextView message;
    private final TextView total;

    /**
     * Every view is looked up under root, so root must be the inflated buyback layout holding all
     * these IDs.
     */
    public BuybackScreen(Context context, NavigationListener navigationListener, UserService userService,
                         LayoutInflater inflater, View root, PageTrackAnalytics pageTrackAnalytics) {
        this.context = context;
        this.navigationListener = navigationListener;
        this.userService = userService;
        this.pageTrackAnalytics = pageTrackAnalytics;
        this.root = root;
        progress = root.findViewById(R.id.buyback_progress);
        emptyState = root.findViewById(R.id.buyback_empty_state);
        quotesView = root.findViewById(R.id.buyback_quotes_view);
        addBookView = root.findViewById(R.id.search_view);
        searchEditText = root.findViewById(R.id.search_edittext);
        message = root.findViewById(R.id.buyback_message);
        total = root.findViewById(R.id.buyback_total);
    }

    /**
     * Any message left on screen is cleared before the spinner shows.
     */
    public void showLoading() {
        message.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    public void showAddBookView() {
        addBookView.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
    }

    public void hideAddBookView() {
        addBookView.setVisibility(View.GONE);
    }

    /** The empty state, after the given delay (the removal's animation). */
    public void showEmptyState(int delayMillis) {
        // The swap runs from the root's message queue after delayMillis. Nothing cancels it, so a
        // resetQuotesView called within the delay is overridden when the posted swap runs.
        root.postDelayed(() -> {
            quotesView.setVisibility(View.GONE);
            emptyState.setVisibility(View.VISIBLE);
        }, delayMillis);
    }

    public void resetQuotesView() {
        emptyState.setVisibility(View.GONE);
        quotesView.setVisibility(View.VISIBLE);
    }

    /**
     * This uses the context passed in, not the field. The amount is formatted as US currency and
     * placed in the buyback_total string, for example 42.0 gives $42.00.
     */
    public void showTotal(double amount, Context context) {
        total.setText(context.getString(R.string.buyback_total, NumberFormat.getCurrencyInstance(Locale.US).format(amount)));
    }

    public void showInvalidIsbn() {
        showMessage(context.getString(R.string.buyback_invalid_isbn));
    }

    public void showLoadFailed() {
        showMessage(context.getString(R.string.buyback_load_failed));
    }

    public void showLookupError(String bookId) {
        // The looked-up book ID fills the lookup-error string's format argument.
        showMessage(context.getString(R.string.buyback_lookup_error, bookId));
    }

    public void showEmailError() {
        showMessage(context.getString(R.string.buyback_email_error));
    }

    public void showConditions() {
        // Analytics records the conditions page each time the dialog opens, before it shows.
        pageTrackAnalytics.trackPage("", "buyback - conditions", null);
        new AlertDialog.Builder(context)
                .setTitle(R.string.buyback_conditions)
                .setMessage(R.string.buyback_conditions_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The quotes went to the user's e-mail: once told, the user leaves the screen. */
    public void showEmailSuccess() {
        // The dialog cannot be cancelled, so OK is the only way out and it always calls
        // onExitRequested. The text includes the user's e-mail from UserService.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.buyback_email_success, userService.getEmail()))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> navigationListener.onExitRequested())
                .show();
    }

    /**
     * Every message method goes through here. It sets the text and makes the single message view
     * visible, and in this class only showLoading hides it again.
     */
    private void showMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }
}
