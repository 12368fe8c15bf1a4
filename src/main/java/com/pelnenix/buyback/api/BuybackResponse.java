/*
 * Holds the list of quotes returned by the service, with helpers to merge new results, find or
 * remove a book by id, and total the prices.
 */
package com.pelnenix.buyback.api;

import java.util.ArrayList;

public class BuybackResponse {

    public ArrayList<BuybackQuote> results;

    public BuybackResponse() {
        results = new ArrayList<>();
    }

    /**
     * Each incoming quote is matched by its ean against the existing eans and isbns. A match is
     * updated in place through copyFrom, and a new quote goes in at index 0 so the newest shows
     * first. An incoming response without results changes nothing.
     */
    public void merge(BuybackResponse other) {
        if (other.results == null) return;
        if (results == null) {
            results = new ArrayList<>();
            results.addAll(other.results);
        }
        for (BuybackQuote otherQuote: other.results) {
            BuybackQuote quote = getItemByBookId(otherQuote.ean);
            if (quote == null) {
                results.add(0, otherQuote);
            } else {
                quote.copyFrom(otherQuote);
            }
        }
    }

    public boolean contains(String bookId) {
        return getItemByBookId(bookId) != null;
    }

    public BuybackQuote getItemByBookId(String bookId) {
        for (BuybackQuote quote:results) {
            if (quote.ean.equals(bookId) || quote.isbn.equals(bookId)) {
                return quote;
            }
        }
        return  null;
    }

    public void remove(String bookId) {
        // The method returns right after removing, so the loop never goes on over the list it has
        // just changed.
        for (BuybackQuote quote:results) {
            if (quote.ean.equals(bookId) || quote.isbn.equals(bookId)) {
                remove(quote);
                return;
            }
        }
    }

    public void remove(BuybackQuote quote) {
        results.remove(quote);
    }

    /**
     * Plain sum of buybackPrice over all quotes, so an empty list totals 0.
     */
    public double getTotal() {
        double total = 0;
        for (BuybackQuote quote:results) {
            total += quote.buybackPrice;
        }
        return total;
    }
}
