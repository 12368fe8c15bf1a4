/*
 * Fills the rows of a tutor list from a Tutor array. Each row shows the tutor's full name, school,
 * photo, a one-letter coloured placeholder and the positive review count.
 */
package com.pelnenix.tutors.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.sdk.utils.CropCircularTransformation;
import com.pelnenix.tutors.models.Tutor;
import com.squareup.picasso.Picasso;

public class TutorsAdapter extends ArrayAdapter<Tutor> {
	private Context context;
	private int[] placholderColors = new int[]{R.drawable.tutors_placeholder1, R.drawable.tutors_placeholder2, R.drawable.tutors_placeholder3};

	/**
	 * context must be an Activity, because getView casts it to get a layout inflater.
	 */
	public TutorsAdapter(Context context, Tutor[] tutors) {
		super(context, R.layout.tutors_list_item, tutors);
		this.context = context;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		TutorViewHolder viewHolder;
		// New rows are inflated and their child views cached in a holder stored as the view's tag;
		// recycled rows reuse that holder instead of searching the layout again.
		if (convertView == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			convertView = inflater.inflate(R.layout.tutors_list_item, parent, false);
			viewHolder = new TutorViewHolder();
			viewHolder.image = (ImageView) convertView.findViewById(R.id.tutor_image);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tutor_name);
			viewHolder.positiveReviews = (TextView) convertView.findViewById(R.id.tutor_likes);
			viewHolder.school = (TextView) convertView.findViewById(R.id.tutor_school);
			viewHolder.imagePlacholder = (TextView) convertView.findViewById(R.id.tutor_image_placeholder);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TutorViewHolder) convertView.getTag();
		}

		Tutor tutor = getItem(position);

		char firstLetter = tutor.firstName.charAt(0);
		// The first letter's char code modulo 3 picks one of three placeholder backgrounds; for
		// 'A' (65), 65 % 3 = 2 selects the third. firstName must not be empty.
		int placholderColorRes = placholderColors[firstLetter % 3];

		viewHolder.imagePlacholder.setText(Character.toString(firstLetter));
		viewHolder.imagePlacholder.setBackgroundResource(placholderColorRes);
		
		// Picasso loads the photo asynchronously, passes it through CropCircularTransformation,
		// and puts it into the possibly recycled image view.
		Picasso.get()
				.load(tutor.imageUrl)
				.transform(new CropCircularTransformation(context, 0, Color.WHITE))
				.into(viewHolder.image);
		viewHolder.name.setText(String.format("%s %s", tutor.firstName, tutor.lastName));
		viewHolder.school.setText(tutor.school);

		// With no positive reviews the count is made INVISIBLE rather than GONE, so it keeps its
		// space and the row layout does not shift.
		if (tutor.positiveReviewsCount > 0) {
			viewHolder.positiveReviews.setVisibility(View.VISIBLE);
			viewHolder.positiveReviews.setText(Integer.toString(tutor.positiveReviewsCount));
		} else {
			viewHolder.positiveReviews.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	private static class TutorViewHolder {
		ImageView image;
		TextView imagePlacholder;
		TextView name;
		TextView school;
		TextView positiveReviews;
	}
}
