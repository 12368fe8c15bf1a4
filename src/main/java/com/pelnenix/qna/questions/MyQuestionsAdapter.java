/*
 * Binds a list of QuestionInfo records to rows that show the question text, an optional image
 * marker, a status indicator with status text and a date or note, and a bookmark icon. It works as
 * a regular BaseAdapter through getView. It also binds rows into a caller-supplied ViewGroup
 * through loadIntoViewGroup, which lays out up to a fixed number of rows plus an optional "more"
 * footer. Once loadIntoViewGroup has run, setData and notifyDataSetChanged rebuild that same
 * container with the stored row limit. Status drawables and padding sizes are read once in the
 * constructor and reused for every row.
 */
package com.pelnenix.qna.questions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnenix.R;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.bookmark.models.local.QNABookmark;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.ui.TimeFormatter;
import com.pelnenix.utils.Utils;
import com.pelnenix.views.AnimatedVisibilityImageView;

import java.util.List;

public class MyQuestionsAdapter extends BaseAdapter {

    /**
     * Queried for each bound row, both for the row's bookmark state and for whether bookmarking is
     * enabled at all.
     */
    private BookmarksRepository bookmarksRepository;

    /**
     * Row limit from the last loadIntoViewGroup call; it stays 0 until then, and getView treats 0
     * as no limit when choosing divider margins.
     */
    private int mViewGroupMaxItems;

    /**
     * Kept in each row's tag so a recycled row skips findViewById; loadIntoViewGroup also checks
     * for this tag to tell question rows apart from other children of the container.
     */
    static class ViewHolder {
        String questionId;
        View imageIcon;
        TextView textQuestion;
        TextView textQuestionStatus;
        TextView textQuestionStatusInfo;
        View questionStatusIndicator, questionStatusSeparator;
        View divider;
        AnimatedVisibilityImageView bookmarkIcon;
    }

    /**
     * Start and end padding in pixels, read from dimension resources; the end value is applied
     * only when mDisplayExtraPadding is set.
     */
    private int mPaddingR;
    private int mPaddingL;
    private boolean mDisplayExtraPadding;

    private Context mContext;
    private List<QuestionInfo> mData;
    /**
     * Container filled by loadIntoViewGroup; it is null until then, and once it is set, setData
     * rebuilds it.
     */
    private ViewGroup mManagedViewGroup;
    /**
     * Footer added by the last loadIntoViewGroup call, kept so the next call can detach it before
     * rebinding.
     */
    private View mFooterView;

    private Drawable closedIndicator, answeredIndicator, needsMorInfoIndicator, notAnsweredIndicator;
    private boolean mDisplayQimage;
    private boolean mDisplayFooter;

    /**
     * Stores the list reference as given; the three display flags have no setters, so they hold
     * for the adapter's lifetime.
     */
    public MyQuestionsAdapter(Context context, List<QuestionInfo> data, BookmarksRepository bookmarksRepository,
                              boolean displayFooter, boolean displayQImage, boolean displayExtraPadding) {
        mContext = context;
        mData = data;
        this.bookmarksRepository = bookmarksRepository;
        mDisplayFooter = displayFooter;
        mDisplayQimage = displayQImage;
        mDisplayExtraPadding = displayExtraPadding;

        setResources(context);
    }

    /**
     * Called once from the constructor, so getView does no lookups for these drawables or
     * dimensions.
     */
    private void setResources(Context context) {
        closedIndicator = ContextCompat.getDrawable(context, R.drawable.oval_question_status_closed);
        answeredIndicator = ContextCompat.getDrawable(context, R.drawable.oval_question_status_answered);
        needsMorInfoIndicator = ContextCompat.getDrawable(context, R.drawable.oval_question_status_needs_more_info);
        notAnsweredIndicator = ContextCompat.getDrawable(context, R.drawable.oval_question_status_not_answered);

        Resources r = mContext.getResources();
        mPaddingR = r.getDimensionPixelSize(R.dimen.my_qna_item_padding_end);
        mPaddingL = r.getDimensionPixelSize(R.dimen.my_qna_item_padding);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public QuestionInfo getItem(int position) {
        // Out-of-range positions return null, which getView treats as nothing to bind.
        if (position < 0 || position >= mData.size())
            return null;
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    private boolean isLastItem(int i) {
        return (i < 0 || i >= mData.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Inflate and cache the subviews only when there is no view to recycle; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_qna_item, parent, false);

            vh = new ViewHolder();
            vh.textQuestion = (TextView) convertView.findViewById(R.id.question_text);
            vh.divider = convertView.findViewById(R.id.divider);
            vh.imageIcon = convertView.findViewById(R.id.image_icn);
            vh.questionStatusIndicator = convertView.findViewById(R.id.question_status_indicator);
            vh.questionStatusSeparator = convertView.findViewById(R.id.question_status_separator);
            vh.textQuestionStatus = (TextView) convertView.findViewById(R.id.textView_question_status);
            vh.textQuestionStatusInfo = (TextView) convertView.findViewById(R.id.textView_question_status_info);
            vh.bookmarkIcon = (AnimatedVisibilityImageView) convertView.findViewById(R.id.image_view_question_bookmark_icon);

            convertView.setTag(vh);

        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        QuestionInfo q = getItem(position);
        if (q != null) {
            vh.textQuestion.setText(q.getTextBody());
            vh.questionId = q.getId();

            // The image marker shows only when the question has an image and the adapter was built
            // with displayQImage.
            vh.imageIcon.setVisibility(q.hasImage() && mDisplayQimage ? View.VISIBLE : View.GONE);

            // question states: 1 not answered, 2 answered, 3 closed, 4 needs more info
            switch (q.getQuestionState()) {
                case 1:
                    // Not answered: the info line is the posted-date label followed by the
                    // formatted publish date.
                    setQuestionStatus(vh, notAnsweredIndicator, R.string.home_qna_not_answered, getPostedTime(q));
                    break;
                case 2:
                    // Answered: the info text comes from getAnsweredTime, which uses both the
                    // publish time and the answer-created time.
                    setQuestionStatus(vh, answeredIndicator, R.string.home_qna_answered, getAnsweredTime(q));
                    break;
                case 3:
                    // Closed: this uses the int overload, which resolves the string resource
                    // before delegating.
                    setQuestionStatus(vh, closedIndicator, R.string.home_qna_closed, R.string.question_state_closed);
                    break;
                case 4:
                    // Needs more info: a null info string makes setQuestionStatus hide both the
                    // separator and the info text.
                    setQuestionStatus(vh, needsMorInfoIndicator, R.string.home_qna_needs_more_info, null);
                    break;
                default:
                    break;
            }

            // The bookmark lookup key is built from the legacy id, not from getId.
            boolean isBookmarked = bookmarksRepository.isBookmarked(QNABookmark.createUniqueId(q.getLegacyId()));
            if (bookmarksRepository.isBookmarkingEnabled() && isBookmarked) {
                vh.bookmarkIcon.setVisibility(View.VISIBLE);
            } else {
                // Hidden at once without animation; it is shown only when bookmarking is enabled
                // and the question is bookmarked.
                vh.bookmarkIcon.setVisibilityWithoutAnimation(View.GONE);
            }
        }

        if (vh != null) {
            View divider = vh.divider;
            // Reset to visible on every bind because loadIntoViewGroup may have hidden the divider
            // on a view that is now being reused.
            divider.setVisibility(View.VISIBLE);
            // The start margin is set only for in-range positions below limit minus one. With a
            // limit of 3, positions 0 and 1 get it, and position 2 keeps the margin from its
            // layout. With a limit of 0, every in-range position gets it.
            if (!isLastItem(position) && (mViewGroupMaxItems == 0 || position < mViewGroupMaxItems - 1)) {
                int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.my_qna_item_padding);
                if (divider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).setMargins(margin, 0, 0, 0);
                    // Needed so the changed margin takes effect.
                    divider.requestLayout();
                }
            }

            final View froot = convertView.findViewById(R.id.my_qna_item_container);
            // The end padding is either mPaddingR or 0, depending on displayExtraPadding.
            froot.setPadding(mPaddingL, 0, mDisplayExtraPadding ? mPaddingR : 0, 0);
        }
        return convertView;
    }

    private void setQuestionStatus(ViewHolder vh, Drawable statusIndicatorDrawable, int statusStringES,
                                   int statusInfoResId) {
        // Resolves statusInfoResId to text and delegates to the String overload.
        setQuestionStatus(vh, statusIndicatorDrawable, statusStringES, mContext.getString(statusInfoResId));
    }

    private void setQuestionStatus(ViewHolder vh, Drawable statusIndicatorDrawable, int statusStringES,
                                   String statusInfo) {
        // A null or empty info string hides both the separator and the info text, leaving the
        // status label on its own.
        if (TextUtils.isEmpty(statusInfo)) {
            vh.questionStatusSeparator.setVisibility(View.GONE);
            vh.textQuestionStatusInfo.setVisibility(View.GONE);
        } else {
            vh.questionStatusSeparator.setVisibility(View.VISIBLE);
            vh.textQuestionStatusInfo.setVisibility(View.VISIBLE);
            vh.textQuestionStatusInfo.setText(statusInfo);
        }
        // A null drawable hides the indicator view entirely instead of clearing its background.
        if (statusIndicatorDrawable == null) {
            vh.questionStatusIndicator.setVisibility(View.GONE);
        } else {
            vh.questionStatusIndicator.setVisibility(View.VISIBLE);
            setBackgroundDrawable(vh.questionStatusIndicator, statusIndicatorDrawable);
        }
        vh.textQuestionStatus.setText(statusStringES);
    }

    private void setBackgroundDrawable(View v, Drawable d) {
        int version = Build.VERSION.SDK_INT;
        // View.setBackground exists only from API 16, so older versions fall back to
        // setBackgroundDrawable.
        if (version < 16) {
            v.setBackgroundDrawable(d);
        } else {
            v.setBackground(d);
        }
    }

    private String getAnsweredTime(QuestionInfo question) {
        // Passes the publish and answer-created times to TimeFormatter as epoch milliseconds, so
        // both date objects must be non-null.
        return TimeFormatter.format(mContext, question.getPublishedDateObject().getTime(), question
                .getAnswerCreatedDateObject().getTime());
    }

    private String getPostedTime(QuestionInfo question) {
        String questionDateUtc = question.getPublishedDate();

        // The trailing "Z" is stripped so the string matches a pattern with no zone. A null
        // publish date yields the label, a space and nothing else.
        String questionDate = questionDateUtc != null ? Utils.getDateInMMDDYYYYFormat(questionDateUtc.replace("Z", ""),
                "yyyy-MM-dd'T'HH:mm:ss") : "";
        return mContext.getString(R.string.question_status_posted_date) + " " + questionDate;
    }

    /**
     * Replaces the list, rebuilds the managed container if one is attached, then notifies
     * observers.
     */
    public void setData(List<QuestionInfo> data) {
        mData = data;
        if (isViewGroupShouldRefresh(data)) {
            loadIntoViewGroup(mManagedViewGroup, mViewGroupMaxItems);
        }
        // Calls the base class directly, because this class's notifyDataSetChanged routes back
        // into setData and would recurse.
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // With a null list nothing happens, not even a base-class notification.
        if (mData != null) {
            setData(mData);
        }
    }

    /**
     * True once loadIntoViewGroup has attached a container.
     */
    private boolean isViewGroupShouldRefresh(List<QuestionInfo> data) {
        return mManagedViewGroup != null;
    }

    /**
     * Binds up to maxItems rows into viewContainer, reusing the child at each index when there is
     * one. With maxItems 3 and 5 questions, three rows are bound and a footer is added showing 5.
     * With 2 questions, two rows are bound, later question-row children are removed, and the
     * divider on the second row is hidden.
     */
    public void loadIntoViewGroup(ViewGroup viewContainer, int maxItems) {
        mManagedViewGroup = viewContainer;
        mViewGroupMaxItems = maxItems;

        // The old footer is detached first so it does not sit among the reused rows at child
        // indexes.
        if (mFooterView != null && mFooterView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
        }
        mFooterView = null;

        View cv = null;
        View lastRow = null;
        for (int i = 0; i < mViewGroupMaxItems; i++) {
            // Existing child at this index, or null, which getView treats as a row to inflate.
            cv = mManagedViewGroup.getChildAt(i);
            if (getCount() > i) {
                cv = getView(i, cv, mManagedViewGroup);
                // The id is captured for each row so its click handler opens that question.
                final String questionId = getItem(i).getId();
                cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, QuestionAndAnswersActivity.class);
                        intent.putExtra("question_id", questionId);
                        intent.putExtra("analytics_source",
                                QuestionAndAnswersAnalytics.QuestionViewedSource.HomeWidget.toString());
                        mContext.startActivity(intent);
                    }
                });

                // getView returns the same view when it reuses one, so only freshly inflated rows
                // are added, appended after the existing children.
                if (mManagedViewGroup.getChildAt(i) != cv) { // If view is not attached already
                    mManagedViewGroup.addView(cv);
                }
                lastRow = cv;
            } else if (cv != null && cv.getTag() instanceof ViewHolder) {
                // clean up any extra views
                mManagedViewGroup.removeView(cv);
                // Removing a child shifts later children down one index, so i is decremented to
                // examine the new child at the same index.
                i--;
            }
        }
        // A footer appears only when there are more questions than the row limit, and only if
        // displayFooter was set.
        if (getCount() > mViewGroupMaxItems) {
            if (mDisplayFooter) {
                TextView footer = (TextView) LayoutInflater.from(mContext).inflate(R.layout.my_qna_footer,
                        mManagedViewGroup, false);
                // The format receives the total question count, not the number of hidden
                // questions.
                footer.setText(String.format(mContext.getResources().getString(R.string.qna_my_questions_more_format),
                        getCount()));
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyQuestionsActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                mManagedViewGroup.addView(footer);
                mFooterView = footer;
            }
        } else if (lastRow != null) {
            // Everything fits, so the divider is hidden on the last bound row.
            ViewHolder vh = (ViewHolder) lastRow.getTag();
            vh.divider.setVisibility(View.GONE);
        }
    }
}
