/*
 * The adapter shows a copy of a BuybackResponse's quotes in a RecyclerView. setQuotes or
 * updateAfterRemoval refill the adapter's own list from the response, and onBindViewHolder fills
 * each row from that list. A tap on a row's remove view reports the quote and its current position
 * to the BuybackScreenListener. The adapter changes no data on a tap, so removal only shows once
 * updateAfterRemoval is called with a response that no longer holds the quote.
 */
package com.pelnenix.buyback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.buyback.api.BuybackQuote;
import com.pelnenix.buyback.api.BuybackResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The buyback quotes, one row each: title, author, the price offered and a remove button. */
public class BuybackQuotesAdapter extends RecyclerView.Adapter<BuybackQuotesAdapter.QuoteViewHolder> {

    private final LayoutInflater inflater;
    private final BuybackScreen.BuybackScreenListener listener;
    /**
     * This is a separate copy of the response's results, so binding reads a list that only this
     * adapter's refill methods change.
     */
    private final List<BuybackQuote> quotes = new ArrayList<>();

    public BuybackQuotesAdapter(Context context, BuybackScreen.BuybackScreenListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setQuotes(BuybackResponse response) {
        quotes.clear();
        // response.results must be non-null, because addAll throws on a null list.
        quotes.addAll(response.results);
        notifyDataSetChanged();
    }

    public void updateAfterRemoval(BuybackResponse response, int index) {
        quotes.clear();
        quotes.addAll(response.results);
        // Only one removal is signalled, so the refilled list must be the old list minus the row
        // at index, or the rows shown and the data disagree. Example: with three quotes and the
        // second removed, index is 1 and the new list holds two.
        notifyItemRemoved(index);
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuoteViewHolder(inflater.inflate(R.layout.item_buyback_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
        BuybackQuote quote = quotes.get(position);
        holder.title.setText(quote.title);
        holder.author.setText(quote.primaryAuthor);
        // Prices always use US currency formatting whatever the device locale, so 12.5 shows as
        // $12.50.
        holder.price.setText(NumberFormat.getCurrencyInstance(Locale.US).format(quote.buybackPrice));
        holder.remove.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row was bound, because rows
            // shift after removals. NO_POSITION means the row has no current adapter position, so
            // the tap is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                listener.onQuoteRemoved(quotes.get(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView author;
        final TextView price;
        final View remove;

        QuoteViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.buyback_quote_title);
            author = itemView.findViewById(R.id.buyback_quote_author);
            price = itemView.findViewById(R.id.buyback_quote_price);
            remove = itemView.findViewById(R.id.buyback_quote_remove);
        }
    }
}
