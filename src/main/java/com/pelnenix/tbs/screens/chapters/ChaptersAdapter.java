/*
 * Turns each ChapterData into one list row showing the chapter prefix followed by the chapter
 * name. It stores the ChapterData as the row view's tag, so the click handler can read it back
 * without using the position.
 */
package com.pelnenix.tbs.screens.chapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.qna.R;
import com.pelnenix.tbs.models.local.ChapterData;

import java.util.List;

public class ChaptersAdapter extends ArrayAdapter<ChapterData> {
	private Context context;

	public ChaptersAdapter(Context context, int textViewResourceId,
			List<ChapterData> chapterDataList) {
		super(context, textViewResourceId, chapterDataList);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		LayoutInflater vi;

		// A recycled row is reused as is; a new row is inflated with no parent only when
		// convertView is null.
		if (convertView == null) {
			vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.list_item_chapter, null);
		}

		// set background for selected items
        LinearLayout hitRect = v.findViewById(R.id.clickableView);
        View backgroundView = hitRect.findViewById(R.id.backgroundView);

        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.drawable.list_selection_bg);
        }

		// A null item leaves the row's text and tag as they were, so a recycled row can keep an
		// older chapter's tag.
		ChapterData cData = getItem(position);

		if (cData != null) {
			TextView title = v.findViewById(R.id.chapterTitle);
			title.setText(context.getString(R.string.chapter_prefix) + cData.getName());

			v.setTag(cData);
		}

		return v;

	}

}
