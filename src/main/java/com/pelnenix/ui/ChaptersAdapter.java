/*
 * Shows ChapterData items as chapter_row list rows, labelling each "Chapter " plus the chapter's
 * name and storing the chapter in the row's tag. The private mIsEmpty flag starts false and is not
 * changed in this class. When true, it gives rows a white background and blank text.
 */
package com.pelnenix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.tbs.models.local.ChapterData;

import java.util.List;

public class ChaptersAdapter extends ArrayAdapter<ChapterData> {

    private Boolean mIsEmpty = false;

    public ChaptersAdapter(Context context, int textViewResourceId, List<ChapterData> data) {
        super(context, textViewResourceId, data);
    }

	@SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root layout parameters from chapter_row are not applied to
            // the inflated row.
            v = vi.inflate(R.layout.chapter_row, null);
        }

        // No holder is cached, so both view lookups run on every getView call.
        LinearLayout chapterView = (LinearLayout) v.findViewById(R.id.chapter_raw_view);
        if(mIsEmpty) {
			chapterView.setBackgroundResource(android.R.color.white);
        } else {
			chapterView.setBackgroundResource(R.drawable.list_selection_bg);
        }

        ChapterData chapter = getItem(position);
        // For a null item, the label and tag are left as they were, which may be from an earlier
        // item on a recycled row.
        if (chapter != null) {
            TextView chapterName = (TextView) v.findViewById(R.id.chapter_name_tv);

            chapterName.setText((mIsEmpty) ? "" : "Chapter " + chapter.getName());

            v.setTag(chapter);
        }
        return v;
    }
}
