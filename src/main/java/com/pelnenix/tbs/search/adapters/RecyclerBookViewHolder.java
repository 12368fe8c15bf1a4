/*
 * Holds direct references to the views of one book search row, so adapters can set text and
 * visibility without repeated lookups. newInstance finds each view by id in an inflated row and
 * hides all three indicator pairs (ebook, solutions and instant icons with their labels). It then
 * passes everything to the constructor, which only stores the references and hands the row itself
 * to the PelnenixViewHolder superclass. The fields are public so that SearchBooksAdapter can
 * toggle the cover, data container, indicator strip and load-more view on each bind.
 */
package com.pelnenix.tbs.search.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.PelnenixViewHolder;

public class RecyclerBookViewHolder extends PelnenixViewHolder {
    public ImageView coverImage;
    public RelativeLayout mBookDataLayout;
    public TextView mTitle;
    public TextView mAuthors;
    public TextView mIsbn13;
    /**
     * This is the container that the load-more view replaces, so it is hidden together with
     * coverImage when a row acts as the load-more indicator.
     */
    public LinearLayout mBook_data_container;
    public LinearLayout mBook_data_indicators;
    public ImageView mIvEtextbook;
    public TextView mTvEtextbook;
    public ImageView mIvSolutions;
    public TextView mTvSolutions;
    public ImageView mIvInstant;
    public TextView mTvInstant;
    /**
     * The load-more view is visible only when the adapter turns the row into the next-page
     * indicator.
     */
    public View mLoadMore;

    /**
     * The arguments are positional and several share a type, so swapping two TextViews or
     * ImageViews compiles but binds data to the wrong view.
     */
    public RecyclerBookViewHolder(View container, ImageView coverImage, RelativeLayout bookDataLayout,TextView title, TextView authors, TextView isbn13, LinearLayout book_data_container, LinearLayout book_data_indicators, ImageView iv_etextbook, TextView tv_etextbook_text, ImageView iv_solutions, TextView tv_solutions_text,  ImageView iv_instant, TextView tv_instant_text, View loadMore) {
        super(container);
        this.coverImage = coverImage;
        this.mBookDataLayout = bookDataLayout;
        this.mTitle = title;
        this.mAuthors = authors;
        this.mIsbn13 = isbn13;
        this.mBook_data_container = book_data_container;
        this.mBook_data_indicators = book_data_indicators;
        this.mIvEtextbook = iv_etextbook;
        this.mTvEtextbook = tv_etextbook_text;
        this.mIvSolutions = iv_solutions;
        this.mTvSolutions = tv_solutions_text;
        this.mIvInstant = iv_instant;
        this.mTvInstant = tv_instant_text;
        this.mLoadMore = loadMore;

    }

    /**
     * parent must be a row inflated from a layout that has all of these ids. If an indicator view
     * is absent, findViewById returns null and the setVisibility calls below throw a
     * NullPointerException.
     */
    public static RecyclerBookViewHolder newInstance(View parent) {
        RelativeLayout bookDataLayout = (RelativeLayout)parent.findViewById(R.id.book_data_layout);
        ImageView coverImage          = (ImageView       )parent.findViewById(R.id.book_data_cover_image);
        TextView title                = (TextView        )parent.findViewById(R.id.book_data_title_tv);
        TextView authors              = (TextView        )parent.findViewById(R.id.book_data_author_tv);
        TextView isbn13               = (TextView        )parent.findViewById(R.id.book_data_isbn_tv);
        LinearLayout book_data_container = (LinearLayout)parent.findViewById(R.id.book_data_container);

        LinearLayout book_data_indicators = (LinearLayout)parent.findViewById(R.id.book_data_indicators);
        ImageView iv_etextbook            = (ImageView)parent.findViewById(R.id.book_data_ebook_iv);
        TextView tv_etextbook_text        = (TextView)parent.findViewById(R.id.book_data_ebook_text);
        ImageView iv_solutions          = (ImageView)parent.findViewById(R.id.book_data_solutions_iv);
        TextView tv_solutions_text      = (TextView)parent.findViewById(R.id.book_data_solutions_text);
        ImageView iv_instant          = (ImageView)parent.findViewById(R.id.book_data_instant_iv);
        TextView tv_instant_text      = (TextView)parent.findViewById(R.id.book_data_instant_text);
        View loadMore        = parent.findViewById(R.id.book_data_load_more);
        // Every new holder starts with all indicators hidden. SearchBooksAdapter then shows only
        // the pairs that apply to the bound book.
        iv_etextbook.setVisibility(View.GONE);
        tv_etextbook_text.setVisibility(View.GONE);
        iv_solutions.setVisibility(View.GONE);
        tv_solutions_text.setVisibility(View.GONE);
        iv_instant.setVisibility(View.GONE);
        tv_instant_text.setVisibility(View.GONE);
        return new RecyclerBookViewHolder(parent, coverImage, bookDataLayout, title, authors, isbn13,book_data_container ,book_data_indicators, iv_etextbook , tv_etextbook_text , iv_solutions , tv_solutions_text , iv_instant , tv_instant_text , loadMore );
    }

}
