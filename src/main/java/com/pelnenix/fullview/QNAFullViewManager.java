package com.pelnenix.fullview;

import android.content.Context;
import android.view.View;

import com.pelnenix.qna.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;

public class QNAFullViewManager extends FullViewManager
{
	/**
	 * Position 0 is the question. Answers are counted from 1 out of length - 1.
	 */
	private static final String TITLE_FORMAT_ANSWER = "Answer %d of %d"; // format requires 2 ints
	private static final String TITLE_FORMAT_QUESTION = "Question"; // no arguments

	/**
	 * This separate field is not cleared by the base destroy.
	 */
	private Context mContext;

	public QNAFullViewManager(Context context, View containerView, PelnenixToolbar v){
		super(context,containerView,v);
		mContext = context;
	}

	/**
	 *
	 * @param position - position is 0-based
	 * @param length - total amount of items
	 * @return the title of the current page
	 */
	@Override
	public String getTitleFormat(int position, int length)
	{
		if (position == 0) {
			return mContext.getString(R.string.question);
		} else {
			// With 4 items, position 2 gives "Answer 2 of 3".
			return String.format(TITLE_FORMAT_ANSWER,position, length - 1);
		}
	}
}
