/*
 * Binds Tutor objects to list rows built from tutors_list_item. A holder kept in each row's tag
 * lets recycled rows skip the view lookups. Each row shows the full name and school, a coloured
 * initial, a photo loaded by Picasso from the tutor's image URL, and a like count that is hidden
 * when it is zero.
 */
package com.pelnenix.tutors;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.tutors.objects.Tutor;
import com.squareup.picasso.Picasso;

public class TutorsAdapter extends ArrayAdapter<Tutor> {

    /**
     * Three placeholder colours; which one a row gets depends only on the tutor's first initial.
     */
    private int[] placholderColors = new int[] {
            R.color.tutors_placeholder1,
            R.color.tutors_placeholder2,
            R.color.tutors_placeholder3
    };
    private Context context;

    public TutorsAdapter(Context context, Tutor[] data) {
        super(context, R.layout.tutors_list_item, data);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TutorViewHolder viewHolder;

        if (convertView == null) {
            // Casts the context to Activity, so the adapter must be created with an Activity or
            // this line throws ClassCastException.
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.tutors_list_item, parent, false);

            viewHolder = new TutorViewHolder();

            viewHolder.image = (ImageView) convertView.findViewById(R.id.tutor_image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tutor_name);
            viewHolder.positiveReviews = (TextView) convertView.findViewById(R.id.tutor_likes);
            viewHolder.school = (TextView) convertView.findViewById(R.id.tutor_school);
            viewHolder.imagePlacholder = (TextView) convertView.findViewById(R.id.tutor_image_placeholder);

            // Storing the holder in the tag means findViewById runs only once per inflated row,
            // not on every bind.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TutorViewHolder) convertView.getTag();
        }

        Tutor tutor = getItem(position);

        // firstName must be non-null and non-empty, or charAt(0) throws.
        char firstInitial = tutor.firstName.charAt(0);

        // A char value is never negative, so the index is always 0 to 2. For example, 'A' is 65,
        // and 65 % 3 = 2 picks the third colour. Every tutor with the same initial gets the same
        // colour.
        int color = placholderColors[firstInitial % 3];

        viewHolder.imagePlacholder.setText(Character.toString(firstInitial));
        viewHolder.imagePlacholder.setBackgroundResource(color);


            Picasso.with(context)
                    .load(tutor.imageUrl)
                    .into(viewHolder.image);


        viewHolder.name.setText(String.format("%s %s", tutor.firstName, tutor.lastName));
        viewHolder.school.setText(tutor.school);
        // The count view is made visible again explicitly because a recycled row may have been
        // hidden for an earlier tutor with zero reviews. GONE also removes the view's space.
        if (tutor.positiveReviewsCount > 0) {
            viewHolder.positiveReviews.setVisibility(View.VISIBLE);
            viewHolder.positiveReviews.setText(Integer.toString(tutor.positiveReviewsCount));
        } else {
            viewHolder.positiveReviews.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class TutorViewHolder {
        ImageView image;
        TextView imagePlacholder;
        TextView name;
        TextView positiveReviews;
        TextView school;
    }
}
