/*
 * Binds a MainHeaderCellModel to a header row with a title, an icon and an expand arrow, and makes
 * a click toggle the section open or closed. On each click the row first reports an analytics
 * event mapped from the model's MainHeaderType. It then asks the ExpandAdapter to toggle the model
 * and redraws the arrow. The ExpandAdapter is held weakly, so once it is collected clicks still
 * send analytics but toggle nothing, and the arrow falls back to the collapsed drawable.
 */
package com.pelnenix.qna.answers.enhanced_content.main_header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;
import com.pelnenix.qna.answers.QuestionAndAnswersAdapter;
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandAdapter;

import java.lang.ref.WeakReference;

public class MainHeaderCellItemBinder extends ItemBinder<MainHeaderCellModel, MainHeaderCellItemBinder.MainHeaderViewHolder> {

	private WeakReference<ExpandAdapter> weakExpandAdapter;
	private QuestionAndAnswersAdapter.EcAnalyticsCallback analyticsCallback;

	public MainHeaderCellItemBinder(ExpandAdapter adapter, QuestionAndAnswersAdapter.EcAnalyticsCallback analyticsCallback) {
		this.weakExpandAdapter = new WeakReference<>(adapter);
		this.analyticsCallback = analyticsCallback;
	}

	@Override
	public MainHeaderViewHolder create(LayoutInflater inflater, ViewGroup parent) {
		return new MainHeaderViewHolder(inflater.inflate(R.layout.qna_ec_main_header, parent, false));
	}

	@Override
	public void bind(final MainHeaderViewHolder holder, final MainHeaderCellModel model) {
		Context context = holder.itemView.getContext();
		holder.title.setText(model.getTitle());
		holder.icon.setImageResource(model.getIconResId());

		updatedExpansionUI(holder, model);

		// A new listener is set on every bind, so it captures the model and holder bound now and
		// replaces the one from the row's previous model.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analyticsCallback.onEvent(MainHeaderTypeConverter.convertTypeToAnalytic(model.getType()));

				ExpandAdapter expandAdapter = weakExpandAdapter.get();
				if (expandAdapter != null) {
					expandAdapter.toggleExpansion(model);
					// Redraws the arrow from the adapter's state for this model right after the
					// toggle.
					updatedExpansionUI(holder, model);
				}
			}
		});
	}

	@Override
	public boolean canBindData(Object item) {
		return item instanceof MainHeaderCellModel;
	}

	private void updatedExpansionUI(MainHeaderViewHolder holder, MainHeaderCellModel model) {
		int expandIconResId;
		ExpandAdapter expandAdapter = weakExpandAdapter.get();
		// Shows the expanded drawable only when the adapter still exists and reports the model as
		// both expanded and visible. Any other case, including a collected adapter, shows the
		// collapsed drawable.
		if ((expandAdapter != null) && expandAdapter.isExpandedAndVisible(model)) {
			expandIconResId = R.drawable.qna_ec_main_header_expand_icon_expanded;
		} else {
			expandIconResId = R.drawable.qna_ec_main_header_expand_icon_collapsed;
		}
		holder.expandIcon.setImageResource(expandIconResId);
	}

	@Override
	public int getSpanSize(int position) {
		return position;
	}

	static class MainHeaderViewHolder extends ItemViewHolder<MainHeaderCellModel> {
		TextView title;
		ImageView icon;
		ImageView expandIcon;

		public MainHeaderViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.title);
			icon = itemView.findViewById(R.id.icon);
			expandIcon = itemView.findViewById(R.id.expand_icon);
		}
	}
}
