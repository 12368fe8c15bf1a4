/*
 * Binds question search results into RecyclerView rows and bolds the words of the current search
 * filter in each row's text. When the module reports another page, binding the last row triggers
 * loadMore and switches that row to a progress spinner. The highlight pattern is built from the
 * filter when first needed, cached, and rebuilt on every filter change.
 */
package com.pelnenix.qna.questions;

import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pelnenix.R;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.ui.OnRecyclerItemClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchQuestionsAdapter extends SearchAdapter<QuestionInfo> {

    /**
     * Matches runs of whitespace, so "cell   wall" splits into two words, not several.
     */
    private static final Pattern WHITE_SPACE_PATTERN = Pattern.compile("\\s+");

    /**
     * Cache for the highlight regex. It is null until first use and replaced in
     * onSearchFilterChanged.
     */
    private Pattern highlightPattern;


    public SearchQuestionsAdapter(SearchQuestionsModule searchModule, OnRecyclerItemClickListener itemClickListener) {
        super(searchModule, itemClickListener);
        mFooter = new QuestionInfo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.qna_questions_list_item, parent, false);
        return RecyclerQuestionViewHolder.newInstance(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final RecyclerQuestionViewHolder holder = (RecyclerQuestionViewHolder) viewHolder;

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the position at bind time, so the click reports the index this row had
                // when it was bound.
                mItemClickListener.onItemClicked(position);
            }
        });

        // With a next page, the last result row becomes the trigger. Only when loadMore returns
        // true are the text hidden and the spinner shown; otherwise the row keeps its current
        // visibility.
        if (mSearchModule.hasNextPage() && position == mSearchResults.size() - 1) {// load more
            if (mSearchModule.loadMore()) {
                holder.mCtv.setVisibility(View.GONE);
                holder.mPbLoadMore.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mPbLoadMore.setVisibility(View.GONE);
            QuestionInfo q = mSearchResults.get(position);

            CharSequence qText = q.getTextBody();
            String filter = mSearchModule.getCurrentFilter();
            // Falls back to the headline when the text body is null or empty.
            if (TextUtils.isEmpty(qText)) {
                qText = q.getHeadline();
            }
            // Highlighting is applied only for a non-empty filter, so without a search the plain
            // text is shown.
            if (!TextUtils.isEmpty(filter)) {
                qText = highlightSearchFilterOnText(qText);
            }
            holder.mCtv.setText(qText);
            holder.mCtv.setVisibility(View.VISIBLE);
        }
    }

    private CharSequence highlightSearchFilterOnText(CharSequence text) {
        Matcher matcher = getHighlightPattern().matcher(text);
        SpannableString styledString = new SpannableString(text);
        // Bolds every match. Example: filter "cell  Wall" builds \Qcell\E|\QWall\E with case
        // ignored, so in "Cell walls" the spans cover "Cell" and "wall".
        while (matcher.find()) {
            styledString.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return styledString;
    }

    private Pattern getHighlightPattern() {
        // Built from the module's current filter on first use, then reused until
        // onSearchFilterChanged replaces it.
        if (highlightPattern == null) {
            highlightPattern = buildTextHighlightPattern(mSearchModule.getCurrentFilter());
        }
        return highlightPattern;
    }

    private Pattern buildTextHighlightPattern(CharSequence searchString) {
        StringBuilder pattern = new StringBuilder();
        // Trimming first keeps a leading space from producing an empty first word in the split.
        String words[] = WHITE_SPACE_PATTERN.split(searchString.toString().trim());
        for (String word : words) {
            // Pattern.quote makes each word literal, so a filter like "c++" matches the text "c++"
            // and is not read as regex syntax.
            pattern.append(Pattern.quote(word)).append("|");
        }
        // Removes the trailing "|" left by the loop, so "a|b|" becomes "a|b".
        if (pattern.length() > 0) {
            pattern.deleteCharAt(pattern.length() - 1);
        }
        return Pattern.compile(pattern.toString(), Pattern.CASE_INSENSITIVE);
    }

    @Override
    public void onSearchFilterChanged(String searchFilter) {
        super.onSearchFilterChanged(searchFilter);
        // Rebuilt right after the base update, so the next bind highlights the new words, not the
        // cached old ones.
        highlightPattern = buildTextHighlightPattern(searchFilter);
    }

}
