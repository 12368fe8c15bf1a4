/*
 * Binds a list of QuestionInfo to rows that show the question text, a status indicator and label
 * chosen by question state, optional status detail and a bookmark icon. It works as a plain
 * ListView adapter. Through loadIntoViewGroup it can instead bind up to a fixed number of rows
 * straight into a ViewGroup, and append a "show all" footer that opens MyQuestionsActivity when
 * more questions exist. Once a view group has been loaded, setData and notifyDataSetChanged rebind
 * it as well as notifying list observers. The row cap set by loadIntoViewGroup also changes which
 * dividers getView indents.
 */
package com.pelnenix.qna_old.questions;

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
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.internal.BookmarksRepository;
import com.pelnenix.bookmarksdata.models.BookmarkUniqueIdFactory;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.ui.TimeFormatter;
import com.pelnenix.utils.Utils;
import com.pelnenix.views.AnimatedVisibilityImageView;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unused")
public class MyQuestionsAdapter extends BaseAdapter {
    /**
     * Resolved on every getView call, so the bookmarks repository is looked up for each row.
     */
    private final Provider<BookmarksDataAPI> bookmarksDataAPI;
    private Context mContext;
    /**
     * Stores the reference it is given. It may be null, which getCount treats as empty, but
     * getItem and isLastItem read its size directly.
     */
    private List<QuestionInfo> mData;
    /**
     * Zero until loadIntoViewGroup runs; zero means no cap in the divider rule of getView.
     */
    private int mViewGroupMaxItems;
    /**
     * Null until loadIntoViewGroup runs; once set, every setData rebinds this group.
     */
    private ViewGroup mManagedViewGroup;
    private boolean mDisplayFooter;
    private boolean mDisplayExtraPadding;
    /**
     * Last footer added. It is removed at the start of the next loadIntoViewGroup so footers do
     * not pile up.
     */
    private View mFooterView;
	/**
	 * Left and right padding for the question_info block, read once from resources in
	 * setResources.
	 */
	private int mPaddingL, mPaddingR;
	
	/**
	 * Status circles loaded once per adapter and shared by all rows; the question state picks
	 * which one a row shows.
	 */
	private Drawable closedIndicator, answeredIndicator, needsMorInfoIndicator, notAnsweredIndicator;

	/**
	 * Cached child views of one row, stored as the row's tag. loadIntoViewGroup also uses a
	 * ViewHolder tag to tell question rows apart from other children of the group.
	 */
	static class ViewHolder {
		TextView textQuestion;
		View questionStatusIndicator;
		View divider;
		TextView textQuestionStatus;
		TextView textQuestionStatusInfo;
		View questionStatusSeparator;
		String questionId;
		AnimatedVisibilityImageView bookmarkIcon;
	}
	

	public MyQuestionsAdapter(Context context, List<QuestionInfo> data, Provider<BookmarksDataAPI> bookmarksDataAPI, boolean displayFooter, boolean displayExtraPadding) {
		mContext = context;
		mData = data;
        this.bookmarksDataAPI = bookmarksDataAPI;
		mDisplayFooter = displayFooter;
		mDisplayExtraPadding = displayExtraPadding;
		setResources(context);
	}
	
	private void setResources(Context context) {
		closedIndicator = ContextCompat.getDrawable(context, R.drawable.ic_question_closed_circle);
		
		answeredIndicator =ContextCompat.getDrawable(context, R.drawable.ic_question_answered_circle);
		
		needsMorInfoIndicator = ContextCompat.getDrawable(context, R.drawable.ic_question_more_info_circle);
		notAnsweredIndicator = ContextCompat.getDrawable(context, R.drawable.ic_question_not_answered_circle);

		// Reads from mContext, which the constructor sets before calling this method.
		Resources res = mContext.getResources();
        mPaddingR = res.getDimensionPixelSize(R.dimen.accordion_list_padding_right);
        mPaddingL = res.getDimensionPixelSize(R.dimen.accordion_list_padding_left);
	}

	@Override
	public int getCount() {
		if (mData == null)
			return 0;
		else
			return mData.size();
	}

	@Override
	public QuestionInfo getItem(int position) {
		// Out-of-range positions return null instead of throwing, and getView and the activity's
		// click listener check for that.
		if (position < 0 || position >= mData.size())
			return null;
		return mData.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0, so callers identify rows by position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertView;
		// A recycled convertView must come from this adapter, because its tag is cast back to
		// ViewHolder.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.my_questions_item, parent, false);
			holder = new ViewHolder();
			holder.textQuestion = (TextView) view.findViewById(R.id.text_question);
			holder.divider = view.findViewById(R.id.questions_divider);
			holder.questionStatusIndicator = view.findViewById(R.id.question_status_indicator_view);
			holder.questionStatusSeparator = view.findViewById(R.id.question_status_separator);
			holder.textQuestionStatus = (TextView) view.findViewById(R.id.text_question_status);
			holder.textQuestionStatusInfo = (TextView) view.findViewById(R.id.text_question_status_info);
            holder.bookmarkIcon = (AnimatedVisibilityImageView) view.findViewById(R.id.bookmark_icon);
			view.setTag(holder);
		} else {
			holder = (ViewHolder)view.getTag();
		}
		QuestionInfo questionInfo = getItem(position);
		if (questionInfo != null) {
			holder.textQuestion.setText(questionInfo.getTextBody());
			holder.questionId = questionInfo.getId();
			
			int questionState = questionInfo.getQuestionState();
			// State 2 shows the time between publishing and the answer, 1 shows the posted date, 3
			// shows a fixed string resource, and 4 shows no detail, which hides the separator and
			// detail view. Any other value matches no case and leaves a recycled row's previous
			// status views in place.
			switch (questionState) {
			case 2:
				setQuestionStatus(holder, answeredIndicator, R.string.question_status_text_answered, getAnsweredTime(questionInfo));
				break;
			case 1:
				setQuestionStatus(holder, notAnsweredIndicator, R.string.question_status_text_not_answered, getPostedTime(questionInfo));
				break;
			case 3:
				setQuestionStatus(holder, closedIndicator, R.string.question_status_text_closed, R.string.time_format_unknown);
				break;
			case 4:
				setQuestionStatus(holder, needsMorInfoIndicator, R.string.question_status_text_needs_more_info, null);
				break;
			}

            final BookmarksRepository bookmarksRepository = bookmarksDataAPI.get().getBookmarksRepo();
            String legacyId = questionInfo.getLegacyId();
            // A row is marked only when the question has a legacy id, the QnA bookmark key built
            // from that id is in the repository, and bookmarks are enabled.
            boolean isBookmarked = legacyId != null
                    && bookmarksRepository.isBookmarked(BookmarkUniqueIdFactory.createQnaBookmarkUniqueId(legacyId));
            if (bookmarksRepository.isBookmarksEnabled() && isBookmarked) {
                holder.bookmarkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkIcon.setVisibilityWithoutAnimation(View.GONE);
            }
		}
        if(holder != null){
            View divider = holder.divider;
            // Shown again here because loadIntoViewGroup may have hidden the divider on a row that
            // is now being reused.
            divider.setVisibility(View.VISIBLE);
            if(isLastItem(position) || (mViewGroupMaxItems != 0 && position >= mViewGroupMaxItems - 1)) { // this is to add indent to divider line except for the Last item
            } else {
                // Rows that are not last get a left margin equal to the list's left padding. With
                // a cap of 3, positions 0 and 1 are indented and position 2 is left as it is. Only
                // dividers whose layout params support margins are changed.
                int indent = mContext.getResources().getDimensionPixelOffset(R.dimen.accordion_list_padding_left);
                if (divider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)divider.getLayoutParams()).setMargins(indent, 0, 0, 0);
                    divider.requestLayout();
                }
            }
			View questionInfoView = view.findViewById(R.id.question_info);
			// Right padding is added only when the adapter was built with displayExtraPadding.
			questionInfoView.setPadding(mPaddingL, 0, mDisplayExtraPadding ? mPaddingR : 0, 0);

        }
		return view;
	}
	
	/**
	 * Both the published and answer-created date objects must be non-null; the label is the
	 * formatted gap between them.
	 */
	private String getAnsweredTime(QuestionInfo questionInfo) {
		return TimeFormatter.formatTimeDifference(mContext,
				questionInfo.getPublishedDateObject().getTime(),
				questionInfo.getAnswerCreatedDateObject().getTime());
	}
	
	private String getPostedTime(QuestionInfo questionInfo) {
		String publishedDate = questionInfo.getPublishedDate();
        // The Z is stripped so the string matches the pattern yyyy-MM-dd'T'HH:mm:ss before it is
        // reformatted. A null date gives the posted label followed by a single space.
        if(publishedDate != null)
            publishedDate = Utils.getDateInMMDDYYYYFormat(publishedDate.replace("Z", ""), "yyyy-MM-dd'T'HH:mm:ss");
        else publishedDate = "";
        String postedText = mContext.getString(R.string.question_status_text_posted);
		return postedText + " " + publishedDate;
	}
	
	private void setQuestionStatus(ViewHolder holder, Drawable statusDrawable, int stringId, int rightTextId) {
		// Resolves the resource id to text and delegates to the String overload.
		setQuestionStatus(holder, statusDrawable, stringId, mContext.getString(rightTextId));
	}
	
	private void setQuestionStatus(ViewHolder holder, Drawable statusDrawable, int stringId, String rightText) {
		// Null or empty detail text hides both the separator and the detail view instead of
		// showing a blank.
		if (TextUtils.isEmpty(rightText)) {
			holder.questionStatusSeparator.setVisibility(View.GONE);
			holder.textQuestionStatusInfo.setVisibility(View.GONE);
		} else {
			holder.questionStatusSeparator.setVisibility(View.VISIBLE);
			holder.textQuestionStatusInfo.setVisibility(View.VISIBLE);
			holder.textQuestionStatusInfo.setText(rightText);
		}
		// A null drawable hides the indicator instead of clearing its background.
		if (statusDrawable == null) {
			holder.questionStatusIndicator.setVisibility(View.GONE);
		} else {
			holder.questionStatusIndicator.setVisibility(View.VISIBLE);
			setBackgroundDrawable(holder.questionStatusIndicator, statusDrawable);
		}
		holder.textQuestionStatus.setText(stringId);
	}
	
	@SuppressWarnings("deprecation")
	private void setBackgroundDrawable(View view, Drawable drawable) {
		// Below Jelly Bean only the deprecated setBackgroundDrawable is available.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackgroundDrawable(drawable);
		} else {
			view.setBackground(drawable);
		}
	}

    /**
     * Rebinds the first itemsNum children of viewGroup in place: the child at index i is reused as
     * the convertView for item i, and newly inflated rows are appended. Rows with a ViewHolder tag
     * beyond the data are removed. For example, with itemsNum 3, two questions and three old rows,
     * indices 0 and 1 are rebound, the third row is removed, and no footer is added because two
     * does not exceed three.
     */
    public void loadIntoViewGroup(ViewGroup viewGroup, int itemsNum)
    {
        View lastView = null;
        mManagedViewGroup = viewGroup;
        mViewGroupMaxItems = itemsNum;
        // Removing the old footer first keeps it from sitting at a row index, where it would be
        // passed to getView as a convertView.
        if (mFooterView != null)
            mManagedViewGroup.removeView(mFooterView);
        for (int i = 0; i < mViewGroupMaxItems; i++)
        {
            View child = mManagedViewGroup.getChildAt(i);
            if (getCount() > i)
            {
                View view = lastView = getView(i, child, mManagedViewGroup);
                // The id is captured per row, so each click listener opens its own question.
                final String questionId = getItem(i).getId();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(mContext, QNAWrapperActivity.class);
                        intent.putExtra("question_id", questionId);
                        intent.putExtra("open-from-post-new-question", false);
                        mContext.startActivity(intent);
                    }
                });

                // A freshly inflated view is not yet at index i and is appended; a reused child is
                // already there and stays in place.
                if(mManagedViewGroup.getChildAt(i) != view) // check if view does not exist in parent
                    mManagedViewGroup.addView(view);
            }
            else if((child != null) && (child.getTag() instanceof ViewHolder))
            {
                // clean up the extra row; the next child takes its index
                mManagedViewGroup.removeView(child);
                i--;
            }
        }
        if (getCount() > mViewGroupMaxItems)
        {
            if (mDisplayFooter)
            {
                TextView footer = (TextView) LayoutInflater.from(mContext).inflate(R.layout.accordion_item_expand,
                        mManagedViewGroup, false);
                // The footer text is the my_questions_show_all format filled with the total
                // question count.
                footer.setText(String.format(mContext.getResources().getString(R.string.my_questions_show_all), getCount()));
                footer.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v)
                    {
                        // Opens the full list screen, which is not limited to the capped subset.
                        Intent intent = new Intent(mContext, MyQuestionsActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                mManagedViewGroup.addView(footer);
                mFooterView = footer;
            }
        }
        else
        {
            // When everything fits, the divider of the last bound row is hidden.
            if(lastView != null)
            {
                ViewHolder holder = (ViewHolder)lastView.getTag();
                holder.divider.setVisibility(View.GONE);
            }
        }
    }

	/**
	 * The data argument is not read; whether to refresh depends only on whether a view group has
	 * been loaded.
	 */
	private boolean isViewGroupShouldRefresh(List<QuestionInfo> data) {
		boolean shouldRefresh = false;
		if (mManagedViewGroup != null)
			shouldRefresh = true;
		return shouldRefresh;
	}

	private boolean isLastItem(int position) {
		// True only for positions outside the list, so every valid position counts as not last
		// here.
		return position < 0 || position >= mData.size();
	}

	@Override
	public void notifyDataSetChanged() {
		if (mData != null)
			setData(mData);
	}
	
	/**
	 * The closing call goes to super instead of this.notifyDataSetChanged, because the override
	 * would loop straight back into setData.
	 */
	public void setData(List<QuestionInfo> data) {
		mData = data;
		if (isViewGroupShouldRefresh(data)) {
			loadIntoViewGroup(mManagedViewGroup, mViewGroupMaxItems);
		}
		//super method has to be called!!
		super.notifyDataSetChanged();
	}

}
