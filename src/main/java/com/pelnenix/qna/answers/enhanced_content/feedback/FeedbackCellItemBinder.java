/*
 * Binds a FeedBackCellModel to a row whose root view is a ContentFeedbackView, so users can give
 * feedback on one answer. create inflates the layout, and the holder casts the root to
 * ContentFeedbackView and clears its background. bind hands the view the answer entity with
 * analytics parameters tagged QNA_EC. The holder remembers the last bound answer ID, so a rebind
 * with the same ID leaves the view alone.
 */
package com.pelnenix.qna.answers.enhanced_content.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.analytics.FeedbackAnalyticsParamFactory;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;

import java.util.Map;

public class FeedbackCellItemBinder extends ItemBinder<FeedBackCellModel, FeedbackCellItemBinder.FeedbackViewHolder> {

	public FeedbackCellItemBinder() {
	}

	@Override
	public FeedbackViewHolder create(LayoutInflater inflater, ViewGroup parent) {
		return new FeedbackViewHolder(inflater.inflate(R.layout.qna_ec_feedback, parent, false));
	}

	@Override
	public void bind(FeedbackViewHolder holder, FeedBackCellModel model) {
		String answerId = model.getAnswerId();
		// Skips null IDs and repeats. If the holder already shows answer "a1", binding "a1" again
		// makes no setEntity call, while binding "a2" resets the view for the new answer.
		if (answerId != null && !answerId.equals(holder.answerId)) {
			holder.answerId = answerId;
			holder.contentFeedbackView.setEntity(Enums.EntityType.Answer, answerId, getExtraAnalytics());
		}
	}

	@Override
	public boolean canBindData(Object item) {
		return item instanceof FeedBackCellModel;
	}

	private Map<String, String> getExtraAnalytics() {
		return FeedbackAnalyticsParamFactory.getExtraAnalytics(FeedbackAnalyticsParamFactory.FeedbackResourceType.QNA_EC);
	}


	static class FeedbackViewHolder extends ItemViewHolder<FeedBackCellModel> {
		ContentFeedbackView contentFeedbackView;
		/**
		 * Answer ID last pushed into contentFeedbackView, kept on the holder so it survives
		 * recycling between binds.
		 */
		String answerId;

		FeedbackViewHolder(View itemView) {
			super(itemView);
			contentFeedbackView = (ContentFeedbackView) itemView;

			int transparentColor = ContextCompat.getColor(itemView.getContext(), R.color.transparent);
			contentFeedbackView.setBackgroundColor(transparentColor);
		}
	}
}
