/*
 * Feeds a list of recently opened e-books from a cursor of recent-book rows. Whenever a new cursor
 * arrives, each row's ISBN is looked up in the e-book repository cache and only cached, unexpired
 * books are copied into an in-memory list; binding, counting and clicks all work from that list,
 * not the cursor. Each item shows a title, an optional rental expiry date that turns red within
 * seven days, and a cover loaded by Picasso. Tapping an item records analytics and, when online,
 * opens the reader with the book serialized to JSON.
 */
package com.pelnenix.home;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.ereader.EReaderUtil;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.tbs.datamodels.local.EBookData;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.utils.Utils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class EBooksRecyclerViewAdapter extends RecyclerView.Adapter<EBooksRecyclerViewAdapter.ViewHolder> {
    /**
     * Pattern of the stored rental expiry timestamps, with a literal T and Z; they are displayed
     * using the shorter month/day pattern below.
     */
    private static final String stringDateFormatIncome = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String stringDateFormatOutcome = "MM/dd";
    private Context mContext = null;
    private Cursor mCursor;
    /**
     * Rebuilt on every cursor swap; it stays null until the first swap, which getItemCount treats
     * as empty.
     */
    private ArrayList<EBookData> mBooksList;
    private EBooksAssociationRepository mEBooksRepository;
    private HomeScreenAnalytics mHomeScreenAnalytics;
    /**
     * Reused to serialize the tapped book for the reader.
     */
    private Gson gson = new Gson();

    public EBooksRecyclerViewAdapter(Context context, EBooksAssociationRepository eBooksRepository, HomeScreenAnalytics homeScreenAnalytics) {
        mContext = context;
        mEBooksRepository = eBooksRepository;
        mHomeScreenAnalytics = homeScreenAnalytics;
    }

    /**
     * Closes the cursor that was replaced; passing the current cursor again swaps nothing and
     * closes nothing.
     */
    public void changeCursor(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Returns the replaced cursor without closing it, or null when the cursor is unchanged; a
     * change rebuilds the book list and redraws every item, and a null cursor leaves the list
     * empty.
     */
    public Cursor swapCursor(Cursor cursor) {
        Cursor previous = null;
        if (mCursor != cursor) {
            previous = mCursor;
            mCursor = cursor;
            loadCursorToBookList();
            notifyDataSetChanged();
        }
        return previous;
    }

    /**
     * Reads with moveToNext from the cursor's current position, so a new cursor sitting before its
     * first row contributes every row; afterwards the cursor is left past its last row.
     */
    private void loadCursorToBookList() {
        this.mBooksList = new ArrayList<EBookData>();
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                RecentBook recentBook = new RecentBook(mCursor);
                EBookData ebook = mEBooksRepository.getEBookFromCache(recentBook.getmIsbn());
                // Rows missing from the cache or already expired are skipped, so the item count
                // can be below the row count; for example, 5 rows with 1 uncached and 1 expired
                // book give 3 items.
                if (ebook != null && !ebook.isExpired()) {
                    mBooksList.add(ebook);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_card_ebook_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Positions index the filtered list, not the cursor, because skipped rows shift the order.
        final EBookData book = mBooksList.get(position);

        // Defaults: no expiry text, in grey; only a book with an expiration date gets the label
        // and possibly the red color.
        String expDate = "";
        int expDateColor = mContext.getResources().getColor(R.color.home_card_ebook_expdate_grey_color);

        if (book.getRentalExpirationDate() != null) {
            expDate = mContext.getResources().getString(R.string.home_card_etextbook_exp)
                    + Utils.getDateInNeededFormat(book.getRentalExpirationDate(), stringDateFormatIncome,
                    stringDateFormatOutcome);
            // Turns red when Utils reports 7 or fewer days between the expiry and now; otherwise
            // the grey default stays.
            if (Utils.getDaysBetweenSetTimeAndCurrent(book.getRentalExpirationDate(), stringDateFormatIncome, true) <= 7) {
                expDateColor = mContext.getResources().getColor(R.color.home_card_ebook_expdate_red_color);
            }
        }
        viewHolder.eBookExpDate.setText(expDate);
        viewHolder.eBookExpDate.setTextColor(expDateColor);
        viewHolder.eBookTitle.setText(book.getFormatedTitle());

        // The listener captures the book bound at this position and is replaced on every bind,
        // since view holders are recycled; getItemCount() here reports the list size at click
        // time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeScreenAnalytics.trackHomeScreenRecentBookClicked(book.getAccessCode(), book.getIsbn13(), getItemCount());
                openEReader(book);
            }
        });
        setEbookCover(book, viewHolder.eBookCover, viewHolder.eBookTitle);
    }

    /**
     * With an image URL, Picasso shows the default cover as placeholder and on error, and the
     * title stays visible until a bitmap actually loads; without a URL the default cover and title
     * are shown directly.
     */
    protected void setEbookCover(final EBookData book, final ImageView eBookCover, final TextView eBookTitle) {
        if (!TextUtils.isEmpty(book.getImg360px())) {
            Target target = new Target() {
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    Logger.d("onPrepareLoad [%s]");
                    eBookCover.setImageDrawable(placeHolderDrawable);
                    eBookTitle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    Logger.d("onBitmapLoaded");
                    eBookCover.setImageBitmap(bitmap);
                    eBookTitle.setVisibility(View.GONE);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    Logger.d("onBitmapFailed");
                    eBookCover.setImageDrawable(errorDrawable);
                    eBookTitle.setVisibility(View.VISIBLE);
                }
            };
            // Picasso holds a Target only weakly, so storing it in the view's tag keeps it from
            // being garbage-collected before the image arrives.
            eBookCover.setTag(target);
            Picasso.with(mContext).load(book.getImg360px())
                    .error(R.drawable.img_default_ebook_cover)
                    .placeholder(R.drawable.img_default_ebook_cover)
                    .into((Target) eBookCover.getTag());
        } else {
            eBookTitle.setVisibility(View.VISIBLE);
            eBookCover.setImageResource(R.drawable.img_default_ebook_cover);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until the first cursor is swapped in.
        return mBooksList == null ? 0 : mBooksList.size();
    }

    private EBookData getBook(int position) {
        mCursor.moveToPosition(position);
        final RecentBook recentBook = new RecentBook(mCursor);
        return mEBooksRepository.getEBookFromCache(recentBook.getmIsbn());
    }

    /**
     * Offline taps only show a toast. A book without an access code gets its ISBN-13 copied into
     * that field on the list's object, then is serialized with Gson and passed to the reader along
     * with that code.
     */
    private void openEReader(EBookData eBook) {
        if (!Utils.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.error_network_message), Toast.LENGTH_LONG).show();
        } else {
            if (eBook.getAccessCode() == null) {
                eBook.setAccessCode(eBook.getIsbn13());
            }
            EReaderUtil.startEReader(mContext, gson.toJson(eBook), eBook.getAccessCode());
        }
    }

    /**
     * Looks up the three child views once per inflated row so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView eBookTitle;
        private TextView eBookExpDate;
        private ImageView eBookCover;

        public ViewHolder(View itemView) {
            super(itemView);
            eBookTitle = (TextView) itemView.findViewById(R.id.ebook_item_title);
            eBookExpDate = (TextView) itemView.findViewById(R.id.ebook_item_expdate);
            eBookCover = (ImageView) itemView.findViewById(R.id.ebook_item_cover);
        }
    }
}
