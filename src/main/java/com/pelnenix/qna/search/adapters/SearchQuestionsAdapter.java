/*
 * Shows question search results in a RecyclerView and colors the words of the current search
 * filter in each row's text. For the last result, when the module reports another page,
 * onBindViewHolder asks for more and can turn the row into a progress indicator. Any other row
 * shows the question body, falling back to the headline, and gets a preview click handler. The
 * highlight Pattern is built from the filter words and cached in highlightPattern.
 * onSearchFilterChanged rebuilds it whenever the filter changes.
 */
package com.pelnenix.qna.search.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.qna.search.SearchQuestionsModule;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.search.adapters.BaseSearchAdapter;
import com.pelnenix.ui.Activatable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchQuestionsAdapter extends BaseSearchAdapter<QuestionInfo> {

    /**
     * Splits a filter into words on runs of whitespace of any length.
     */
    private static final Pattern WHITE_SPACE_PATTERN = Pattern.compile("\\s+");
    /**
     * Case-insensitive alternation of the filter words, built lazily by getHighlightPattern and
     * replaced in onSearchFilterChanged so it follows the current filter.
     */
    private Pattern highlightPattern;
    private final OnPreviewQuestionClickedListener previewQuestionClickedListener;

    public interface OnPreviewQuestionClickedListener{
        void onPreviewQuestionClicked(int position);
    }

    public SearchQuestionsAdapter(SearchQuestionsModule module,
                                  Activatable view, OnPreviewQuestionClickedListener listener) {
        super(module, view);
        //Use a footer for loading
        mFooter = new QuestionInfo();
        this.previewQuestionClickedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflater.inflate(R.layout.qna_questions_list_item, parent, false);
        RecyclerQuestionViewHolder outcome = new RecyclerQuestionViewHolder(root);
        return outcome;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, final int position) {
        RecyclerQuestionViewHolder holder = (RecyclerQuestionViewHolder) genericHolder;
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClicked(position);
            }
        });

        //Load more indication
        if (mSearchModule.hasNextPage() && position == mSearchResults.size() - 1) {
            // Reached only for the last result while hasNextPage is true; the text and preview
            // give way to the progress bar only when loadMore returns true.
            if (mSearchModule.loadMore()) {
                holder.mCtv.setVisibility(View.GONE);
                holder.mPreview.setVisibility(View.GONE);
                holder.mPbLoadMore.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mPreviewWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewQuestionClickedListener.onPreviewQuestionClicked(position);
                }
            });
            // Holders are recycled, so a holder that once showed the progress bar for a former
            // last row must hide it again here.
            holder.mPbLoadMore.setVisibility(View.GONE);

            // Highlight the current filter only when one is set
            QuestionInfo item = mSearchResults.get(position);
            CharSequence headLine = item.getTextBody();
            String filter = mSearchModule.getCurrentFilter();
            // The text body is used when it is non-empty; otherwise the headline is shown.
            CharSequence textToSet = TextUtils.isEmpty(headLine) ? item.getHeadline() : headLine;
            CharSequence highlightedText = !TextUtils.isEmpty(filter) ? highlightSearchFilterOnText(textToSet) : textToSet;
            holder.mCtv.setText(highlightedText);
            holder.mCtv.setVisibility(View.VISIBLE);
            holder.mPreview.setVisibility(View.VISIBLE);
        }
    }

    private CharSequence highlightSearchFilterOnText(CharSequence textToSet) {
        Pattern pattern = getHighlightPattern();
        Matcher matcher = pattern.matcher(textToSet);

        Spannable outcome = new SpannableString(textToSet);
        // Every match gets its own span in the primary color; because the pattern is
        // case-insensitive, filter "cell" colors both "Cell" and "cell" in "Cell cycle of a cell".
        while(matcher.find()) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                    mSearchModule.getActivity(), R.color.pelnenixPrimary));
            outcome.setSpan(foregroundColorSpan, matcher.start(), matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return outcome;
    }

    private Pattern getHighlightPattern() {
        if (highlightPattern == null) {
            highlightPattern = buildTextHighlightPattern(mSearchModule.getCurrentFilter());
        }
        return highlightPattern;
    }

    private Pattern buildTextHighlightPattern(CharSequence filter) {
        StringBuilder builder = new StringBuilder();
        // For the filter " mitosis  cell", split yields "", "mitosis", "cell". The empty leading
        // piece is skipped, and each word is quoted so regex characters match literally. The
        // trailing "|" is then removed, giving \Qmitosis\E|\Qcell\E.
        String[] filters = WHITE_SPACE_PATTERN.split(filter);
        for (String anOption : filters) {
            if (anOption.isEmpty()) {
                continue;
            }
            builder.append(Pattern.quote(anOption)).append("|");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return Pattern.compile(builder.toString(), Pattern.CASE_INSENSITIVE);
    }

    @Override
    public void onSearchFilterChanged(String filter) {
        // Rebuilding here, not on the next bind, keeps rows bound after the change from using the
        // cached pattern of the old filter.
        super.onSearchFilterChanged(filter);
        highlightPattern = buildTextHighlightPattern(filter);
    }

}
