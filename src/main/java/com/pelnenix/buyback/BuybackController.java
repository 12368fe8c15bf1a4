package com.pelnenix.buyback;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.buyback.api.BuybackApi;
import com.pelnenix.buyback.api.BuybackRequest;
import com.pelnenix.buyback.api.BuybackResponse;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's buyback quotes: the books looked up, each with the price the buyback server offers,
 * kept across visits (saved when the screen pauses) and asked anew when the screen starts.
 */
@Singleton
public class BuybackController {

    private static final String PREFS = "buyback";
    private static final String KEY_QUOTES = "quotes";

    private final BuybackApi buybackApi;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private BuybackResponse quotes;
    private BuybackQuoteListener listener;

    @Inject
    public BuybackController(Context context, BuybackApi buybackApi) {
        this.buybackApi = buybackApi;
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setListener(BuybackQuoteListener listener) {
        this.listener = listener;
    }

    /** Reads the saved quotes, then asks the server for their current prices. */
    public void start() {
        load();
        final BuybackRequest request = new BuybackRequest(quotes);
        buybackApi.getQuotes(request, new NetworkResult<PelnenixApiResponse<BuybackResponse>>() {
            @Override
            public void onSuccess(PelnenixApiResponse<BuybackResponse> data, String errorMessage) {
                if (data != null && data.getResult() != null) {
                    quotes.merge(data.getResult());
                }
                if (listener != null) listener.onQuotesChanged();
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                if (listener != null) listener.onQuoteLoadFailed();
            }
        });
    }

    private void load() {
        if (quotes == null) {
            String saved = preferences.getString(KEY_QUOTES, null);
            quotes = saved != null ? gson.fromJson(saved, BuybackResponse.class) : new BuybackResponse();
        }
    }

    /** Saves the quotes for the next visit. */
    public void pause() {
        if (quotes != null) {
            preferences.edit().putString(KEY_QUOTES, gson.toJson(quotes)).apply();
        }
    }

    public boolean hasQuotes() {
        return !isEmpty();
    }

    public boolean isEmpty() {
        return quotes == null || quotes.results.isEmpty();
    }

    public BuybackResponse getQuotes() {
        return quotes;
    }

    /**
     * Asks the server for the book's quote (an ISBN-10 or an EAN/ISBN-13). A book already held is
     * not asked again; a book the server gives no quote for is a request error.
     */
    public void lookupBook(final String bookId) {
        load();
        if (quotes.contains(bookId)) {
            if (listener != null) listener.onSearchCancelled();
            return;
        }
        final BuybackRequest request = new BuybackRequest(bookId);
        buybackApi.getQuotes(request, new NetworkResult<PelnenixApiResponse<BuybackResponse>>() {
            @Override
            public void onSuccess(PelnenixApiResponse<BuybackResponse> data, String errorMessage) {
                BuybackResponse found = data != null ? data.getResult() : null;
                if (found == null || found.results == null || found.results.isEmpty()) {
                    if (listener != null) listener.onQuoteRequestError(request);
                    return;
                }
                quotes.merge(found);
                if (listener != null) listener.onQuotesChanged();
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                if (listener != null) listener.onQuoteRequestError(request);
            }
        });
    }

    public void removeQuote(com.pelnenix.buyback.api.BuybackQuote quote) {
        quotes.remove(quote);
    }

    public void clearQuotes() {
        quotes.results.clear();
        pause();
    }
}
