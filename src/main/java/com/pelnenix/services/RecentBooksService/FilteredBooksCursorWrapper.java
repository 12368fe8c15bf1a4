/*
 * Wraps a recent-books cursor so that only rows whose book is present in the local book or e-book
 * cache are visible. The constructor scans every underlying row once and records the positions of
 * kept rows in an index array. All move calls, getCount and getPosition then work in the filtered
 * numbering and translate through that array. The cache is consulted only at construction.
 */
package com.pelnenix.services.RecentBooksService;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.inject.AppInjector;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

public class FilteredBooksCursorWrapper extends CursorWrapper {

	private BookRepository mBookRepository;
	private EBooksAssociationRepository mEBooksRepository;
	/**
	 * count first holds the underlying row total and later the number of kept rows. pos is the
	 * fill counter during filtering and afterwards the logical position.
	 */
	private int count = 0, pos = 0;
	private int[] index;

	public FilteredBooksCursorWrapper(Cursor cursor) {
		super(cursor);

		AppInjector appInjector = PelnenixStudyApp.getAppInjector();
		mBookRepository = appInjector.getBookRepository();
		mEBooksRepository = appInjector.getEBooksAssociationRepository();

		filter();
	}

	private void filter() {
		count = super.getCount();
		// Sized for the case where every row is kept; only the first count entries are meaningful.
		// Example: four rows where only rows 1 and 3 are cached give index {1, 3, …} and count 2,
		// so logical position 1 maps to underlying row 3.
		index = new int[count];

		for (int i = 0; i < count; i++) {
			super.moveToPosition(i);
			if (isBookInCache()) {
				index[pos++] = i;
			} else {
				Logger.d("book not found. i = " + i);
			}
		}

		count = pos;
		// -1 places the logical position before the first kept row, so an initial moveToNext lands
		// on logical row 0.
		pos = -1;
		super.moveToFirst();
	}

	private boolean isBookInCache() {
		boolean result = false;
		RecentBook recentBook = new RecentBook(this);

		// A type matched by none of these cases leaves result false, and the row is dropped.
		switch (recentBook.getmType()) {
			case EBOOK:
			case SAMPLE_EBOOK:
				result = (mEBooksRepository.getEBookFromCache(recentBook.getmIsbn()) != null);
				break;
			case TBS:
			case SAMPLE_TBS:
				result = (mBookRepository.getBookFromCache(recentBook.getmIsbn()) != null);
				break;
		}

		return result;
	}

	@Override
	public boolean move(int offset) {
		return moveToPosition(pos + offset);
	}

	@Override
	public boolean moveToNext() {
		return moveToPosition(pos + 1);
	}

	@Override
	public boolean moveToPrevious() {
		return moveToPosition(pos - 1);
	}

	@Override
	public boolean moveToFirst() {
		return moveToPosition(0);
	}

	@Override
	public boolean moveToLast() {
		return moveToPosition(count - 1);
	}

	@Override
	public boolean moveToPosition(int position) {
		boolean isMoveSuccess = false;
		// A position out of range returns false and leaves pos where it was.
		if (position < count && position >= 0) {
			isMoveSuccess = super.moveToPosition(index[position]);
			if (isMoveSuccess) {
				pos = position;
			}
		}
		return isMoveSuccess;
	}


	@Override
	public int getCount() {
		return count;
	}

	@Override
	public int getPosition() {
		return pos;
	}
}
