/*
 * Supplies the three adapters a PelnenixPicker row can show: DataAdapter for string items,
 * LoadingAdapter with one spinner and NoDataAdapter with one dots image. All three size their
 * items from the same item_width and item_height dimensions, so a row keeps its geometry when the
 * picker swaps adapters. DataAdapter also owns the item look: a regular or bold font, with the
 * text shrunk to fit the item width after each change of font or text.
 */
package com.pelnenix.tbs.screens.solutions.customViews.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnenix.qna.R;
import com.pelnenix.tbs.screens.solutions.customViews.org.lucasr.twowayview.TwoWayView;

import androidx.core.content.ContextCompat;

class PelnenixPickerAdapters {

        public static class DataAdapter extends BaseAdapter {

            private final Context mContext;
            private String[] mData;

            /**
             * Shared layout params for every item view; lp.width is also the width scaleText fits
             * the text into.
             */
            final TwoWayView.LayoutParams lp;
            final int backgroundColor;
            /**
             * textSize is the starting size and minTextSize the floor for autoscaling, both in
             * pixels.
             */
            final int textSize, minTextSize, padding;
            ColorStateList textColor;
            //for autoscaling
            final Paint autoScalePaint;
            /**
             * One density-independent pixel converted to pixels, the step scaleText shrinks by.
             */
            final float autoScaleStep;

            public DataAdapter(Context context, String[] data) {
                mContext = context;
                mData = data;

                Resources resources = mContext.getResources();
                lp = new TwoWayView.LayoutParams(resources.getDimensionPixelSize(R.dimen.item_width),
                                      resources.getDimensionPixelSize(R.dimen.item_height));

                backgroundColor = ContextCompat.getColor(mContext,android.R.color.transparent);

                textSize = resources.getDimensionPixelSize(R.dimen.item_text_size);
                minTextSize = resources.getDimensionPixelSize(R.dimen.item_text_size_min);
                padding = resources.getDimensionPixelSize(R.dimen.item_text_padding);

                autoScalePaint = new Paint();
                autoScaleStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                            1, resources.getDisplayMetrics());

                textColor = ContextCompat.getColorStateList(mContext,R.color.tbs_picker_item_text);

            }


            /**
             * Starts from textSize and cuts one step at a time while the text is wider than the
             * item minus padding and the size is still above minTextSize. The last step can go
             * under the floor: with size 40, min 24 and step 3, the sizes run 40, 37, … 25 and
             * then 22. It measures with the view's current typeface, so bold text can end smaller
             * than regular text.
             */
            private void scaleText(TextView view){
                // first reduction
                int availWidth = lp.width - view.getPaddingLeft() - view.getPaddingRight();

                String text = view.getText().toString();

                autoScalePaint.setTypeface(view.getTypeface());
                // Reset the textSize to initial state
                autoScalePaint.setTextSize(textSize);

                // shrink size until it fits
                // note should not go under min size
                while (autoScalePaint.measureText(text) > availWidth && autoScalePaint.getTextSize() > minTextSize) {
                    autoScalePaint.setTextSize(autoScalePaint.getTextSize() - autoScaleStep);
                }

                // assign it
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoScalePaint.getTextSize());

            }

            @Override
            public int getCount() {
                return mData.length;
            }

            @Override
            public Object getItem(int position) {
                return mData[position];
            }

            @Override
            public long getItemId(int position) {
                // The id equals the position and is never negative, so it cannot match ID_LOADING
                // or ID_NODATA.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView view;
                // Any convertView that is not a TextView is ignored and a new view is built.
                if (convertView != null && convertView instanceof TextView) {
                    // A recycled view may still be bold from an earlier selection, so it is reset
                    // before reuse.
                    view = (TextView) convertView;
                    // make sure it follows main style
                    lookRegular(view);

                } else {

                    view = new TextView(mContext);
                    view.setBackgroundColor(ContextCompat.getColor(mContext,android.R.color.transparent));
                    view.setLayoutParams(lp);
                    view.setPadding(padding,0,padding,0);
                    view.setGravity(Gravity.CENTER);
                    view.setMaxLines(1);
                    view.setTextColor(textColor);
                    // The regular font; lookSelected loads the same asset with the BOLD style.
                    view.setTypeface(Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.tbs_picker_font)));
                }

                view.setText(mData[position]);
                // parent must be a TwoWayView for this cast; the item at the picker's selected
                // position is drawn bold.
                if (position == ((TwoWayView)parent).getSelectedItemPosition()) {
                    lookSelected(view);
                }

                // Runs last because both the text and the font affect the fitted size.
                scaleText(view);

                return view;
            }

            /**
             * The typeface's bold flag marks the selected look, and checking it skips reloading
             * the font and rescaling when nothing changes.
             */
            public void lookRegular(TextView reset) {
                // only modify when necessary
                if (reset.getTypeface().isBold()) {
                    reset.setTypeface(Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.tbs_picker_font)));
                    scaleText(reset);
                }
            }

            public void lookSelected(TextView selected) {
                // only modify when necessary
                if (!selected.getTypeface().isBold()) {
                    // The bold style set here is what the isBold checks look for; bold text is
                    // wider, so the size is fitted again.
                    selected.setTypeface(Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.tbs_picker_font)), Typeface.BOLD);
                    scaleText(selected);
                }
            }

            /**
             * Keeps this adapter instance and tells the picker to redraw with the new array;
             * setData only calls this with a non-empty array.
             */
            public void replaceData(String[] data) {
                mData = data;
                notifyDataSetChanged();
            }
        }

        /**
         * Single-item adapter showing a spinner; its id is ID_LOADING and getItem returns null.
         */
        public static class LoadingAdapter extends BaseAdapter {

            private final Context mContext;
            final TwoWayView.LayoutParams lp;
            final int backgroundColor;


            public LoadingAdapter(Context context) {
                mContext = context;

                Resources resources = mContext.getResources();
                lp = new TwoWayView.LayoutParams(resources.getDimensionPixelSize(R.dimen.item_width),
                                      resources.getDimensionPixelSize(R.dimen.item_height));

                backgroundColor = ContextCompat.getColor(mContext,android.R.color.transparent);
            }


            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return PelnenixPicker.ID_LOADING;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                ProgressBar view;
                // A spinner convertView is reused as it is, since every item here looks the same.
                if (convertView != null && convertView instanceof ProgressBar) {
                    view = (ProgressBar) convertView;

                } else {

                    view = new ProgressBar(mContext);
                    view.setLayoutParams(lp);
                    view.setBackgroundColor(backgroundColor);
                }

                return view;
            }

        }

        /**
         * Single-item adapter showing a dots image when a row has nothing to pick; its id is
         * ID_NODATA.
         */
        public static class NoDataAdapter extends BaseAdapter {

            private final Context mContext;
            final TwoWayView.LayoutParams lp;
            final int backgroundColor;

            public NoDataAdapter(Context context) {
                mContext = context;

                Resources resources = mContext.getResources();
                lp = new TwoWayView.LayoutParams(resources.getDimensionPixelSize(R.dimen.item_width),
                                      resources.getDimensionPixelSize(R.dimen.item_height));

                backgroundColor = ContextCompat.getColor(mContext,android.R.color.transparent);
            }


            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return PelnenixPicker.ID_NODATA;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view;
                if (convertView != null && convertView instanceof ImageView) {
                    view = (ImageView) convertView;

                } else {
                    view = new ImageView(mContext);
                    view.setBackgroundColor(backgroundColor);
                    view.setLayoutParams(lp);
                    view.setImageResource(R.drawable.horizon_ic_more_dots);
                    // CENTER_INSIDE keeps the image within the item without enlarging it.
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                }

                return view;
            }

        }
    }
