/*
 * Binds a feedback cell model to a ContentFeedbackView in a list adapter. createViewHolder
 * inflates the cell layout, and bindViewHolder points the view at the model's solution id, using
 * the TBS analytics parameters. The holder remembers the last id it applied, so rebinding the same
 * solution leaves the view as it is. The optional listener is told each time a new id is set.
 */
package com.pelnenix.tbs.steps.feedback;

import android.view.View;
import android.view.ViewGroup;

import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.analytics.FeedbackAnalyticsParamFactory;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.qna.R;

import java.lang.ref.WeakReference;
import java.util.Map;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemViewHolder;

public class FeedbackCellItemBinder extends ItemBinder<FeedbackCellModel, FeedbackCellItemBinder.FeedbackViewHolder> {
	/**
	 * May be null; bindViewHolder then skips the callback.
	 */
	private OnContentFeedbackLoadedListener contentFeedbackLoadedListener;

	public FeedbackCellItemBinder(OnContentFeedbackLoadedListener contentFeedbackLoadedListener) {
		this.contentFeedbackLoadedListener = contentFeedbackLoadedListener;
	}

	private Map<String, String> getExtraAnalytics() {
		return FeedbackAnalyticsParamFactory.getExtraAnalytics(FeedbackAnalyticsParamFactory.FeedbackResourceType.TBS);
	}

	@Override
	public boolean canBindData(Object model) {
		return model instanceof FeedbackCellModel;
	}

	@Override
	public void bindViewHolder(FeedbackViewHolder viewHolder, FeedbackCellModel cellModel) {
		String solutionIdParsed = cellModel.getSolutionId();
		// A null id leaves the holder untouched. Any id that differs from the holder's last one,
		// including the first bind when the holder's id is still null, is stored and passed to
		// setEntity.
		if(solutionIdParsed != null && !solutionIdParsed.equals(viewHolder.solutionId)) {
			viewHolder.solutionId = solutionIdParsed;
			final WeakReference<ContentFeedbackView> contentFeedbackViewWeakReference =
					new WeakReference<>(viewHolder.contentFeedbackView);
			viewHolder.contentFeedbackView.setEntity(Enums.EntityType.Solution, solutionIdParsed, getExtraAnalytics());

			if(contentFeedbackLoadedListener != null && contentFeedbackViewWeakReference.get() != null) {
				contentFeedbackLoadedListener.onContentFeedbackLoaded(contentFeedbackViewWeakReference.get());
			}
		}
	}

	@Override
	public FeedbackViewHolder createViewHolder(ViewGroup parent) {
		View view = (inflate(parent, R.layout.tbs_solution_feedback_cell));
		return new FeedbackViewHolder(view);
	}

	public static class FeedbackViewHolder extends ItemViewHolder<FeedbackCellModel> {
		ContentFeedbackView contentFeedbackView;
		String solutionId;
		public FeedbackViewHolder(View itemView) {
			super(itemView);
			// The layout's root view is the feedback view itself; the cast throws
			// ClassCastException if the root is some other type.
			contentFeedbackView = (ContentFeedbackView) itemView;
		}
	}
}
