/*
 * A book cover widget that shows an image over a placeholder. The constructor reads styled
 * attributes for the backgrounds, the default image and four pixel sizes, then inflates the cover
 * layout and sizes its two children. onFinishInflate picks up those children, hides the image and
 * shows the no-cover background. loadImage resets to that state and hands a non-empty URL to
 * Picasso with a CoverCallback that receives this view.
 */
package com.pelnenix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnenix.R;
import com.squareup.picasso.Picasso;

import cover.CoverCallback;

public class BookCoverView extends LinearLayout {
	/**
	 * 0 serves both as the default style ids and as the "no resource" id for missing attributes.
	 */
	public static final int DEFAULT_VALUE = 0;
	public int noCoverBackgroundResource;
	public int coverBackgroundResource;
	public int srcResource;
	public String srcUrl;
	public int coverHeight;
	public int coverWidth;
	public int placeholderHeight;
	public int placeholderWidth;
	public ImageView coverView;
	public LinearLayout placeholderView;
	public int placeholderBackgroundResource;

	public BookCoverView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BookCoverView, DEFAULT_VALUE, DEFAULT_VALUE);
		try {
			this.setPlaceholderBackgroundResource(a.getResourceId(R.styleable.BookCoverView_placeholderBackgroundResource, DEFAULT_VALUE));
			this.setNoCoverBackgroundResource(a.getResourceId(R.styleable.BookCoverView_noCoverBackgroundResource, DEFAULT_VALUE));
			this.setCoverBackgroundResource(a.getResourceId(R.styleable.BookCoverView_coverBackgroundResource, DEFAULT_VALUE));
			// setSrc(int) also clears srcUrl, so a cover given as an attribute replaces any
			// earlier URL.
			this.setSrc(a.getResourceId(R.styleable.BookCoverView_cover, DEFAULT_VALUE));
			// Each size falls back to the app's dimension resource when its attribute is absent.
			placeholderHeight = a.getDimensionPixelSize(R.styleable.BookCoverView_placeholderHeight,
					context.getResources().getDimensionPixelSize(R.dimen.book_cover_placeholder_height));
			placeholderWidth = a.getDimensionPixelSize(R.styleable.BookCoverView_placeholderWidth,
					context.getResources().getDimensionPixelSize(R.dimen.book_cover_placeholder_width));
			coverHeight = a.getDimensionPixelSize(R.styleable.BookCoverView_coverHeight,
					context.getResources().getDimensionPixelSize(R.dimen.book_cover_height));
			coverWidth = a.getDimensionPixelSize(R.styleable.BookCoverView_coverWidth, context.getResources()
					.getDimensionPixelSize(R.dimen.book_cover_width));
		} finally {
			// Recycled in finally, so the TypedArray is released even if a read throws.
			a.recycle();
		}
		// inflating layout for view in constructor
		View.inflate(context, R.layout.view_cover, this);

		// resize views according to attributes sizes
		View placeholder = findViewById(R.id.placeholderView);

		if (placeholder != null) {
			// The bottom padding is a quarter of the cover height, not the placeholder's: a 200 px
			// cover gives 50 px.
			int paddingHeight = (int) (coverHeight * 0.25f);

			placeholder.setPadding(0, 0, 0, paddingHeight);
			// Both children get new LinearLayout params, which replace the sizes from the inflated
			// layout.
			placeholder.setLayoutParams(new LinearLayout.LayoutParams(placeholderWidth, placeholderHeight));
		}

		View cover = findViewById(R.id.coverView);
		if (cover != null) {
			cover.setLayoutParams(new LinearLayout.LayoutParams(coverWidth, coverHeight));
		}

	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		// now we can safely find child views
		this.placeholderView = (LinearLayout) this.findViewById(R.id.placeholderView);
		this.coverView = (ImageView) this.findViewById(R.id.coverView);

		this.setNoCoverBackgroundResource(this.noCoverBackgroundResource);
		// The image stays hidden even after srcResource is set on it below; a srcResource of 0
		// clears the image.
		this.coverView.setVisibility(View.INVISIBLE);
		this.placeholderView.setBackgroundResource(this.noCoverBackgroundResource);
		this.setCoverBackgroundResource(this.coverBackgroundResource);
		this.coverView.setImageResource(this.srcResource);
	}

	public void setCoverBackgroundResource(final int coverBackgroundResource) {
		this.coverBackgroundResource = coverBackgroundResource;
	}

	public void setNoCoverBackgroundResource(final int noCoverBackgroundResource) {
		this.noCoverBackgroundResource = noCoverBackgroundResource;
	}

	public void setPlaceholderBackgroundResource(final int placeholderBackgroundResource) {
		this.placeholderBackgroundResource = placeholderBackgroundResource;
	}

	/**
	 * The two setSrc overloads keep only one source: setting the resource id clears the URL, and
	 * setting the URL clears the id.
	 */
	public void setSrc(final int srcResource) {
		this.srcResource = srcResource;
		this.srcUrl = null;
	}

	public void setSrc(final String srcUrl) {
		this.srcResource = 0;
		this.srcUrl = srcUrl;
	}

	/**
	 * Loads the cover from the URL; with none, or when the load fails, the no-cover placeholder
	 * shows.
	 */
	public void loadImage(final String url) {
		setSrc(url);
		// Hiding the image first keeps a previous cover from showing while the new one loads. This
		// method never makes coverView visible again.
		this.coverView.setVisibility(View.INVISIBLE);
		this.placeholderView.setBackgroundResource(this.noCoverBackgroundResource);
		if (url != null && url.length() > 0) {
			// Picasso loads the image asynchronously into coverView and reports the result to the
			// CoverCallback.
			Picasso.get().load(url).into(this.coverView, new CoverCallback(this));
		}
	}
}
