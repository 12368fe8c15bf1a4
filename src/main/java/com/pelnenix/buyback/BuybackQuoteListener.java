package com.pelnenix.buyback;

import com.pelnenix.buyback.api.BuybackRequest;

/** Hears BuybackController: the quotes it holds changed, or a load or a lookup failed or was given up. */
public interface BuybackQuoteListener {
    void onQuotesChanged();

    void onQuoteLoadFailed();

    void onQuoteRequestError(BuybackRequest buybackRequest);

    void onSearchCancelled();
}
