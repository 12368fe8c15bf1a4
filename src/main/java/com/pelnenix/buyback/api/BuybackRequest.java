/*
 * Request body listing the books to price, built empty, from one book id, or from the quotes of an
 * earlier response.
 */
package com.pelnenix.buyback.api;

import java.util.ArrayList;

public class BuybackRequest  {

    public ArrayList<BuybackRequestItem> items;

    public BuybackRequest() {
        items = new ArrayList<>();
    }

    public BuybackRequest(String bookId) {
        this();
        items.add(new BuybackRequestItem(bookId));
    }

    /**
     * Uses each quote's ean, or its isbn when there is no ean, and skips quotes with neither. A
     * null response or results list leaves items empty.
     */
    public BuybackRequest(BuybackResponse from) {
        this();
        if (from == null) return;
        if (from.results == null) return;
        for (BuybackQuote quote : from.results) {
            if (quote.ean != null) {
                items.add(new BuybackRequestItem(quote.ean));
            } else if (quote.isbn != null) {
                items.add(new BuybackRequestItem(quote.isbn));
            }
        }
    }
}
