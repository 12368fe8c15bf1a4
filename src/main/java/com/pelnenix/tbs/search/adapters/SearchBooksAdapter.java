/*
 * Binds BookData search results from a SearchModule into rows inflated from book_list_item,
 * through RecyclerBookViewHolder. Each bind first attaches a click listener that reports the
 * position. While the module has another page, the last result row asks it to load more and, when
 * loadMore returns true, shows the load-more view in place of the book. Every other row gets its
 * cover through Picasso, its text fields and its availability indicators.
 */
package com.pelnenix.tbs.search.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.ui.OnRecyclerItemClickListener;
import com.squareup.picasso.Picasso;

public class SearchBooksAdapter extends SearchAdapter<BookData> {

    public SearchBooksAdapter(SearchModule searchModule, OnRecyclerItemClickListener activatable) {
        super(searchModule, activatable);
        // Sets a TBSBook as the footer item held by the SearchAdapter superclass.
        mFooter = new TBSBook();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerBookViewHolder.newInstance(LayoutInflater.from(parent.getContext()).inflate(R.layout.book_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerBookViewHolder holder = (RecyclerBookViewHolder)viewHolder;
        // The listener is attached before the load-more check, so the indicator row also reports
        // taps with its own position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClicked(position);
            }
        });

        // The last row acts as the load-more indicator while further pages exist
        if (mSearchModule.hasNextPage() && position == mSearchResults.size()-1) {
            // Binding ends here for the last row whether or not loadMore returns true. Only a true
            // result swaps in the load-more view. With 20 results and another page pending, row 19
            // is that row.
            if (mSearchModule.loadMore()) {
                showLoadMore(holder);
            }

            return;
        }

        // A recycled holder may still be in load-more mode, so the cover and data container are
        // shown again before filling them.
        showBookData(holder);

        if (mSearchResults.size()==0){
            holder.mBookDataLayout.setVisibility(View.GONE);
        }
        BookData bookdata = mSearchResults.get(position);
        Activity activity = mSearchModule.getActivity();
        String bookUrl = bookdata.getImg360px();
        // A null or empty URL sets the default cover without a request. Otherwise Picasso shows
        // the border drawable while loading and the default cover if loading fails.
        if (!TextUtils.isEmpty(bookUrl)) {
            Picasso.get()
                    .load(bookUrl)
                    .placeholder(R.drawable.image_view_border)
                    .error(R.drawable.img_default_ebook_cover)
                    .into(holder.coverImage);
        } else {
            holder.coverImage.setImageResource(R.drawable.img_default_ebook_cover);
        }
        holder.mBookDataLayout.setVisibility(View.VISIBLE);
        holder.mTitle.setText(bookdata.getFormatedTitle());
        holder.mAuthors.setText(bookdata.getAuthorsAsString());
        holder.mIsbn13.setText("ISBN13: " + bookdata.getIsbn13());
        setupIndicatorsLayout(holder, bookdata);

    }

    private void showBookData(RecyclerBookViewHolder holder) {
        holder.coverImage.setVisibility(View.VISIBLE);
        holder.mBook_data_container.setVisibility(View.VISIBLE);
        holder.mLoadMore.setVisibility(View.GONE);
    }

    private void showLoadMore(RecyclerBookViewHolder holder)
    {
        holder.coverImage.setVisibility(View.GONE);
        holder.mBook_data_container.setVisibility(View.GONE);
        holder.mLoadMore.setVisibility(View.VISIBLE);
    }

    /**
     * Each setup method sets the visibility of its own icon and label and returns whether it
     * showed them. The strip is hidden only when all three return false. For example, a book with
     * solutions but no ebook shows the strip with just the solutions pair.
     */
    private void setupIndicatorsLayout(RecyclerBookViewHolder holder, BookData book)
    {
        boolean ebook = setupEbookViews(book , holder);
        boolean solution = setupSolutionsViews(book,holder);
        boolean instance = setupInstantViews(book, holder);
        holder.mBook_data_container.setVisibility(View.VISIBLE);
        if ( !ebook && !solution && !instance){
            holder.mBook_data_indicators.setVisibility(View.GONE);
        }
        else {
            holder.mBook_data_indicators.setVisibility(View.VISIBLE);
        }
    }

    private boolean setupEbookViews(BookData book, RecyclerBookViewHolder holder) {
        // The ebook indicator is shown when the book is flagged as an ebook or has any ebook EAN,
        // even if the flag is false.
        if (book.isEbook() || book.getEbookEan()!=null) {
            showIndicator(holder.mIvEtextbook, holder.mTvEtextbook);
            return true;
        } else {
            hideIndicator(holder.mIvEtextbook, holder.mTvEtextbook);
            return false;
        }
    }

    private boolean setupSolutionsViews(BookData book, RecyclerBookViewHolder holder) {
        if (book.hasSolutions()) {
            showIndicator(holder.mIvSolutions, holder.mTvSolutions);
            return true;
        } else {
            hideIndicator(holder.mIvSolutions, holder.mTvSolutions);
            return false;
        }
    }

    /**
     * The instant pair is always hidden and reports false, so the strip's visibility depends only
     * on the ebook and solutions checks.
     */
    private boolean setupInstantViews(BookData book, RecyclerBookViewHolder holder) {
        holder.mIvInstant.setVisibility(View.GONE);
        holder.mTvInstant.setVisibility(View.GONE);
        return false;
    }

    private void showIndicator(ImageView icon, TextView text) {
        icon.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);
    }

    private void hideIndicator(ImageView icon, TextView text) {
        icon.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
    }
}
