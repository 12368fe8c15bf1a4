/*
 * A home card that offers the separate books app to signed-in users who own at least one ebook
 * read in the internal reader. It decides visibility from two sources: cached recent books
 * whenever RecentTbsRepo reports a data change while the card is started, and a network fetch of
 * the user's ebooks on resumeCard. Showing and hiding go through container.addCard and removeCard
 * via setVisibilityIfNeed. Tapping the call-to-action opens the stored link and writes a
 * do-not-display flag to SharedPreferences, which keeps the card hidden until sign-out clears it.
 */
package com.pelnenix.home.home_cards;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.OtherApps;
import ereader.EreaderType;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentBooksStorage;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.observableRepo.DataStateUpdate;
import com.pelnenix.tbs.models.local.EBookData;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class HomeCardLegacyTextbooks extends HomeCard implements HomeCardTBS.IHomeCardTBSStateListener {

    /**
     * Preference file and key for the do-not-display flag; only the exact string "true" counts as
     * set.
     */
    private final static String CARD_LEGACY_SHARED_PREFERENCES = "homecard_legacytextbooks";
    private static final String DONOT_DISPLAY_AGAIN_VALUE = "true";
    private static final String DONOT_DISPLAY_AGAIN = "donotDisplayAgain";

    @Inject OtherApps otherApps;
    private final HomeScreenAnalytics homeScreenAnalytics;

    private String branchUrl;
    private EBooksAssociationRepository eBooksRepository;
    private RecentBooksStorage recentBooksService;
    private RecentTbsRepo recentTbsRepo;
    /**
     * Whether the card was last added; onTBSCardStateChanged asks the container for a refresh only
     * while this is true.
     */
    private boolean isIsVisible = false;
    /**
     * Subscription to recent-book changes, held from onStart until onStop disposes it.
     */
    private Disposable disposable;

    private List<RecentBook> recentEbooks;


    public HomeCardLegacyTextbooks(CardContainer container, UserService userService, RecentTbsRepo recentTbsRepo, EBooksAssociationRepository eBooksRepository, RecentBooksStorage recentBooksService, HomeScreenAnalytics homeScreenAnalytics, String legecyURL) {
        super(container, CardType.EBOOKS, userService);
        // Injects otherApps after the superclass constructor, so initCard, which runs inside that
        // constructor, cannot use it.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
        this.recentTbsRepo = recentTbsRepo;
        this.eBooksRepository = eBooksRepository;
        this.recentBooksService = recentBooksService;
        this.homeScreenAnalytics = homeScreenAnalytics;

        // A null link keeps the card hidden whatever books the user owns; see setVisibilityIfNeed.
        branchUrl = legecyURL;

        this.recentEbooks = recentBooksService.getSortedEBooks();
    }

    @Override
    public void initCard() {
    }

    /**
     * After sign-in, books are fetched unless the user has already tapped through.
     */
    @Override
    public void onUserSignedIn() {
        if(!getDonotOpenAgainFlag()) {
            getBooksData();
        }
    }

    /**
     * Sign-out removes the flag so the next signed-in user can see the card again, and hides the
     * card now.
     */
    @Override
    public void onUserSignedOut() {
        clearDonotOpenAgainFlag();
        setVisibilityIfNeed(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each change re-reads the sorted recent ebooks and shows the card if any cached entry
        // uses the internal reader; when the user is signed out or the flag is set, visibility is
        // left as it was.
        disposable = recentTbsRepo.observeDataChanges().subscribe((Consumer<DataStateUpdate.State>) state -> {
            if (userService.isSignedIn()) {
                if (!getDonotOpenAgainFlag()) {
                    recentEbooks = recentBooksService.getSortedEBooks();
                    boolean result = false;
                    for (RecentBook book : recentEbooks) {
                        EBookData eBook = eBooksRepository.getEBookFromCache(book.getIsbn());
                        // Books missing from the cache are skipped rather than fetched.
                        if(eBook != null && eBook.getEreaderType().equals(EreaderType.INTERNAL)){
                            result = true;
                            break;
                        }
                    }
                    setVisibilityIfNeed(result);
                }
            }
        });
    }
    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public View getCardContent() {
        // A new view is inflated on every call, and the button label depends on whether the books
        // package is installed at that moment.
        View cardView = inflater.inflate(R.layout.home_card_legacy_textbooks, null);

        TextView btn = (TextView)cardView.findViewById(R.id.homecard_legacy_textbooks_cta_btn);

        btn.setText(otherApps.isAppInstalled("com.pelnenix.books")?
                R.string.homecard_legacy_textbooks_cta_open :
                R.string.homecard_legacy_textbooks_cta_install);

        btn.setOnClickListener(view -> {
            if (container != null) {
                homeScreenAnalytics.trackHomeMyEbboksOtherAppTapped();
                // The flag is written before leaving, so the next refresh removes the card: tap,
                // come back, and resumeCard leads to refreshCard, which sees the flag and hides
                // the card.
                setDonotOpenAgainFlag();
                Uri uri = Uri.parse(branchUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                container.getContext().startActivity(intent);
            }
        });

        return cardView;
    }

    private void setDonotOpenAgainFlag(){
        SharedPreferences.Editor editor = container.getContext().getApplicationContext().getSharedPreferences(CARD_LEGACY_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(DONOT_DISPLAY_AGAIN, DONOT_DISPLAY_AGAIN_VALUE);
        editor.apply();
    }

    private void clearDonotOpenAgainFlag(){
        SharedPreferences.Editor editor = container.getContext().getApplicationContext().getSharedPreferences(CARD_LEGACY_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.remove(DONOT_DISPLAY_AGAIN);
        editor.apply();
    }

    /**
     * Returns false when the key is absent or holds any value other than "true".
     */
    private boolean getDonotOpenAgainFlag(){
        boolean result = false;
        SharedPreferences sharedpreferences = container.getContext().getApplicationContext().getSharedPreferences(CARD_LEGACY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        String value = sharedpreferences.getString(DONOT_DISPLAY_AGAIN, null);
        if (value != null ) {
            result = value.equals(DONOT_DISPLAY_AGAIN_VALUE);
        }
        return result;
    }

    /**
     * Only a visible card passes the change on, so a hidden card never triggers a refresh.
     */
    @Override
    public void onTBSCardStateChanged() {
        if(isIsVisible)
            container.onRefreshDone();
    }

    /**
     * Fetches from the network only when signed in and the flag is clear; otherwise hides the card
     * straight away.
     */
    private void refreshCard(){
        if(userService.isSignedIn() && !getDonotOpenAgainFlag() ) {
            getBooksData();
        } else {
            setVisibilityIfNeed(false);
        }
    }

    private void getBooksData() {
        Logger.d();
        NetworkResult<EBookData[]> onBookDataComplete = new NetworkResult<EBookData[]>() {
            @Override
            public void onSuccess(EBookData[] items, String s) {
                Logger.d("HomeScreenActivitySubscriber:getBookData:dataRetrieved - success");
                boolean result = false;
                // Checked again on arrival because the user may have signed out during the
                // request, in which case visibility is left alone; with the flag set, result stays
                // false and the card is removed.
                if(userService.isSignedIn()) {
                    if(!getDonotOpenAgainFlag() ) {
                        for (EBookData ebook : items) {
                            if(ebook != null && ebook.getEreaderType().equals(EreaderType.INTERNAL)){
                                result = true;
                                break;
                            }
                        }
                    }
                    setVisibilityIfNeed(result);
                }
            }
            // Errors are only logged, and the card keeps its current visibility.
            @Override
            public void onError(ErrorManager.SdkError error) {
                Logger.e("on error - [%s]", error.getDescription());
            }
        };

        eBooksRepository.getMyEBooks(onBookDataComplete);
    }

    /**
     * Shows the card only when asked to and a link exists; for example, state true with a null
     * link removes it instead.
     */
    private void setVisibilityIfNeed(boolean state) {
        if(state && branchUrl != null){
            isIsVisible = true;
            container.addCard(this);
        } else {
            isIsVisible = false;
            container.removeCard(this);
        }
    }

    /**
     * Called by the host to resume the card; it delegates to refreshCard.
     */
    @Override
    public void resumeCard() {
        refreshCard();
    }

}
