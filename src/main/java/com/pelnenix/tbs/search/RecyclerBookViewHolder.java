/*
 * Holds direct references to every view of a book search result row, so the adapter can bind data
 * without repeated lookups. The static factory finds each child by id in an inflated row and
 * passes them to the constructor, which only stores them; the row itself becomes the base holder's
 * container. Besides cover, title, authors and ISBN, it holds three icon and label pairs, the
 * strip that encloses them, and a load-more view that the adapter swaps in for the book content on
 * the last row.
 */
package com.pelnenix.tbs.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.PelnenixViewHolder;

public class RecyclerBookViewHolder extends PelnenixViewHolder {

    public ImageView mCoverImage;
    public RelativeLayout mBookDataLayout;
    public TextView mTitle;
    public TextView mAuthors;
    public TextView mIsbn13;
    /**
     * Hidden together with the cover when the row shows the load-more view instead of a book.
     */
    public LinearLayout mBook_data_container;

    public ImageView mIvEtextbook;
    public ImageView mIvSolutions;
    public ImageView mIvInstant;

    public TextView mTvEtextbook;
    public TextView mTvSolutions;
    public TextView mTvInstant;

    /**
     * Strip that the adapter shows only when at least one of the three indicator pairs is visible.
     */
    public LinearLayout mBook_data_indicators;
    /**
     * Progress view shown on the final position while the next page is requested.
     */
    public View mLoadMore;

    /**
     * The indicator arguments come in image-then-label pairs for ebook, solutions and instant, in
     * the same order the factory passes them; mixing up two views of the same type would still
     * compile but bind the wrong widget.
     */
    public RecyclerBookViewHolder(View container, ImageView coverImage,
                                  RelativeLayout bookDataLayout, TextView title,
                                  TextView authors, TextView isbn13,
                                  LinearLayout book_data_container, LinearLayout book_data_indicators,
                                  ImageView ivEtextbook, TextView tvEtextbook,
                                  ImageView ivSolutions, TextView tvSolutions,
                                  ImageView ivInstant, TextView tvInstant,
                                  View loadMore) {
        super(container);
        this.mCoverImage = coverImage;
        this.mBookDataLayout = bookDataLayout;
        this.mTitle = title;
        this.mAuthors = authors;
        this.mIsbn13 = isbn13;
        this.mBook_data_container = book_data_container;
        this.mBook_data_indicators = book_data_indicators;

        this.mIvEtextbook = ivEtextbook;
        this.mTvEtextbook = tvEtextbook;
        this.mIvSolutions = ivSolutions;
        this.mTvSolutions = tvSolutions;
        this.mIvInstant = ivInstant;
        this.mTvInstant = tvInstant;

        this.mLoadMore = loadMore;
    }

    /**
     * The view must be inflated from a layout with all these ids. Each cast throws
     * ClassCastException if an id belongs to another widget type. findViewById returns null for an
     * absent id, and the constructor stores that null as is.
     */
    public static RecyclerBookViewHolder newInstance(View view) {
        RelativeLayout bookDataLayout = (RelativeLayout) view.findViewById(R.id.book_data_layout);
        ImageView coverImage = (ImageView) view.findViewById(R.id.book_data_cover_image);
        TextView title = (TextView) view.findViewById(R.id.book_data_title_tv);
        TextView authors = (TextView) view.findViewById(R.id.book_data_author_tv);
        TextView isbn13 = (TextView) view.findViewById(R.id.book_data_isbn_tv);

        LinearLayout book_data_container = (LinearLayout) view.findViewById(R.id.book_data_container);
        LinearLayout book_data_indicators = (LinearLayout) view.findViewById(R.id.book_data_indicators);
        ImageView ivEtextbook = (ImageView) view.findViewById(R.id.book_data_ebook_iv);
        TextView tvEtextbook = (TextView) view.findViewById(R.id.book_data_ebook_text);
        ImageView ivSolutions = (ImageView) view.findViewById(R.id.book_data_solutions_iv);
        TextView tvSolutions = (TextView) view.findViewById(R.id.book_data_solutions_text);
        ImageView ivInstant = (ImageView) view.findViewById(R.id.book_data_instant_iv);
        TextView tvInstant = (TextView) view.findViewById(R.id.book_data_instant_text);
        View loadMore = view.findViewById(R.id.book_data_load_more);

        return new RecyclerBookViewHolder(view, coverImage, bookDataLayout, title, authors, isbn13,
                book_data_container, book_data_indicators,
                ivEtextbook, tvEtextbook, ivSolutions, tvSolutions, ivInstant, tvInstant,
                loadMore);
    }

}
