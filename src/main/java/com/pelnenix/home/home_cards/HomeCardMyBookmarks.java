/*
 * Shows a home-screen card with the user's bookmark count, and keeps the card in the container
 * only while bookmarks are enabled and the user is a subscriber. The constructor decides whether
 * the card is in the container. getCardContent inflates the layout, wires the tap handler and
 * title switcher, then reads the count from the repository. Resume, sign-in, sign-out and
 * subscription callbacks re-check the card's presence and reset the view for non-subscribers. For
 * signed-in users they also ask the repository for a remote refresh, and the count is re-read on
 * success. The last rendered count is kept in itemCount and sent to analytics on tap.
 */
package com.pelnenix.home.home_cards;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnenix.R;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.views.AnimatedVisibilityImageView;

public class HomeCardMyBookmarks extends HomeCard implements View.OnClickListener {

    private final SubscriptionManager subscriptionManager;
    private final BookmarksRepository bookmarksRepository;
    private final BookmarksAnalytics bookmarksAnalytics;

    /**
     * Last count rendered into the title. It is 0 until data arrives and again after a
     * non-subscriber reset, and it is the value reported when the card is tapped.
     */
    private int itemCount = 0;
    /**
     * Inflated root, set by getCardContent. The title factory and every string format read context
     * and resources through it, so those paths need getCardContent to have run.
     */
    private View view = null;

    private AnimatedVisibilityImageView myBookmarkIcon;
    private TextSwitcher myBookmarkTitle;
    private View mMyBookmarksBtn;

    public HomeCardMyBookmarks(CardContainer container, UserService userService,
                               SubscriptionManager subscriptionManager,
                               BookmarksRepository bookmarksRepository,
                               BookmarksAnalytics bookmarksAnalytics) {
        super(container, CardType.MY_BOOKMARKS, userService);
        this.subscriptionManager = subscriptionManager;
        this.bookmarksRepository = bookmarksRepository;
        this.bookmarksAnalytics = bookmarksAnalytics;

        addOrRemoveCardIfNeeded();
    }

    /**
     * Called from the constructor and on every remote refresh, so the card's presence follows the
     * current bookmark flag and subscription state; when both hold it is placed at position 2.
     */
    public void addOrRemoveCardIfNeeded() {
        if (bookmarksRepository.isBookmarksEnabled() && subscriptionManager.isSubscriber()) {
            container.addCard(this, 2);
        } else {
            container.removeCard(this);
        }
    }

    @Override
    public View getCardContent() {
        // Inflated with no parent on every call, which replaces the held view references; later
        // updates only reach the most recently inflated views.
        this.view = inflater.inflate(R.layout.home_card_my_bookmarks, null);
        this.myBookmarkIcon = view.findViewById(R.id.my_bookmarks_view_icon);
        this.myBookmarkTitle = view.findViewById(R.id.my_bookmarks_view_title);
        this.mMyBookmarksBtn = view.findViewById(R.id.my_bookmarks_container);
        mMyBookmarksBtn.setOnClickListener(this);

        // The switcher needs its factory before any text is assigned, so the title is set up
        // before the count is loaded.
        initMyBookmarkTitle();

        updateMyBookmarksData();

        return view;
    }

    private void initMyBookmarkTitle() {
        // The switcher calls this factory for each child view it creates, so both children get the
        // same black, 16sp, centered style with the font loaded from app assets.
        myBookmarkTitle.setFactory(() -> {
            TextView textView = new TextView(view.getContext());
            textView.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.black));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "aspira-medium.otf"));

            return textView;
        });

        // These fades play on setText transitions; setCurrentText changes text without them.
        myBookmarkTitle.setInAnimation(view.getContext(), R.anim.fade_in);
        myBookmarkTitle.setOutAnimation(view.getContext(), R.anim.fade_out);

        // Shows a zero count straight away, without animating, until real data is rendered.
        myBookmarkTitle.setCurrentText(String.format(view.getResources().getString(R.string.my_bookmarks_n_card_title), 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMyBookmarksData();
    }

    /**
     * Non-subscribers get the reset view. Otherwise the count is read synchronously from the
     * repository and passed on to be rendered.
     */
    public void updateMyBookmarksData() {
        if (!subscriptionManager.isSubscriber()) {
            updateUiNonMember();
            return;
        }

        int bookmarksCount = bookmarksRepository.getBookmarkCount();
        onMyBookmarksDataReceived(bookmarksCount);
    }

    private void onMyBookmarksDataReceived(int bookmarks) {
        if (!subscriptionManager.isSubscriber()) {
            updateUiNonMember();
            return;
        }

        updateMyBookmarkView(bookmarks);
    }

    private void updateUiNonMember() {
        setMyBookmarkNoData();
    }

    private void setMyBookmarkNoData() {
        // Returns without effect if getCardContent has not bound the views yet, so account
        // callbacks that come before the card is shown change nothing here.
        if ((myBookmarkIcon == null) || (myBookmarkTitle == null))
            return;

        itemCount = 0;
        // Uses setCurrentText, so resetting to zero does not run the fade animation.
        myBookmarkTitle.setCurrentText(String.format(view.getResources().getString(R.string.my_bookmarks_n_card_title), itemCount));
        myBookmarkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_bookmarks_container:
                // Sends the count last rendered, not a fresh repository read.
                bookmarksAnalytics.trackUserTapOnBookmarksWidgetWithBookmarkCount(itemCount);
                container.goToMyBookmarks();
                break;
        }
    }

    private void updateMyBookmarkView(int myBookmarks) {
        if ((myBookmarkIcon == null) || (myBookmarkTitle == null))
            return;

        // Example: with 3 bookmarks the icon becomes visible and the title fades to the formatted
        // text with 3. With 0 the icon is INVISIBLE, so it keeps its layout space.
        itemCount = myBookmarks;

        myBookmarkIcon.setVisibility(myBookmarks != 0 ? View.VISIBLE : View.INVISIBLE);
        myBookmarkTitle.setText(String.format(view.getResources().getString(R.string.my_bookmarks_n_card_title), myBookmarks));
    }

    @Override
    public void onUserSignedIn() {
        super.onUserSignedIn();
        refreshDataFromRemote();
    }

    @Override
    public void onUserSignedOut() {
        super.onUserSignedOut();
        // The view is reset at once. The refresh then re-checks card presence, and it only fetches
        // remotely if a user is still signed in.
        updateUiNonMember();
        refreshDataFromRemote();
    }

    @Override
    public void onSubscriptionUpdate(boolean member) {
        super.onSubscriptionUpdate(member);

        // Sends subscription changes through the sign-in and sign-out handlers, so both paths
        // re-check card presence and reload data.
        if (member) {
            onUserSignedIn();
        } else {
            onUserSignedOut();
        }
    }

    private void refreshDataFromRemote() {
        addOrRemoveCardIfNeeded();
        if (userService.isSignedIn()) {
            // On success the count is re-read from the repository. Errors are ignored, so the
            // current display stays as it was.
            bookmarksRepository.refreshBookmarks(new NetworkResult<Void>() {

                @Override
                public void onSuccess(Void result, String tag) {
                    updateMyBookmarksData();
                }

                @Override
                public void onError(ErrorManager.SdkError errCode) {
                }
            });
        }
    }

    @Override
    public void initCard() {
    }
}
