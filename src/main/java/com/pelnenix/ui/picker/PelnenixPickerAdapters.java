/*
 * Provides the three adapters a PelnenixPicker row switches between: DataAdapter shows strings as
 * single-line text items, LoadingAdapter shows one progress spinner and NoDataAdapter shows one
 * image. All three size their items from the same item width and height resources. DataAdapter
 * shrinks each item's text until it fits the item width. It also offers lookSelected and
 * lookRegular, which the picker calls to switch an item between bold and regular weight.
 */
package com.pelnenix.ui.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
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

import com.pelnenix.R;

import org.lucasr.twowayview.TwoWayView;

/**
 * A set of adapters for use with the pelnenix picker.
 */
class PelnenixPickerAdapters {

    /**
     * Data adapter for picker content.
     */
    public static class DataAdapter extends BaseAdapter {

        private final Context mContext;
        private String[] mData;
        /**
         * Fixed item size given to each new item view; its width also bounds text scaling.
         */
        final TwoWayView.LayoutParams lp;
        final int backgroundColor;
        final int textSize;
        final int minTextSize;
        final int padding;
        /**
         * Reused for every text measurement in scaleText instead of allocating a Paint per item.
         */
        final Paint autoScalePaint;
        /**
         * One dp converted to pixels; scaleText lowers the text size by this amount per step.
         */
        final float autoScaleStep;
        /**
         * Text color state list from an XML resource; it stays null if loading or parsing fails.
         */
        ColorStateList textColor;

        public DataAdapter(Context context, String[] data) {
            mContext = context;
            mData = data;
            final Resources res = mContext.getResources();
            lp = new TwoWayView.LayoutParams(res.getDimensionPixelSize(R.dimen.item_width),
                    res.getDimensionPixelSize(R.dimen.item_height));
            backgroundColor = res.getColor(android.R.color.transparent);
            textSize = res.getDimensionPixelSize(R.dimen.item_text_size);
            minTextSize = res.getDimensionPixelSize(R.dimen.item_text_size_min);
            padding = res.getDimensionPixelSize(R.dimen.item_text_padding);
            autoScalePaint = new Paint();
            autoScaleStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                    res.getDisplayMetrics());
            XmlResourceParser parser = null;
            // Any failure while parsing leaves textColor null, and the parser is closed in finally
            // either way.
            try {
                parser = res.getXml(R.drawable.item_text_color);
                textColor = ColorStateList.createFromXml(res, parser);
            } catch (Exception e) {
                textColor = null;
            } finally {
                if (parser != null) {
                    parser.close();
                }
            }
        }

        /**
         * Keeps the same adapter instance and notifies observers, so the picker redraws with the
         * new strings without an adapter swap.
         */
        public void replaceData(String[] data) {
            mData = data;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // setData creates and feeds this adapter only with non-empty arrays.
            return mData.length;
        }

        @Override
        public Object getItem(int pos) {
            return mData[pos];
        }

        @Override
        public long getItemId(int pos) {
            // The position is the id, so data ids are zero or more and cannot equal ID_NODATA or
            // ID_LOADING.
            return pos;
        }

        /**
         * A recycled TextView is first reset to regular weight, since it may have been bolded at
         * another position, while a new one gets its fixed styling once. The item at the parent's
         * selected position is then bolded. Text is scaled last so the measurement uses the final
         * typeface.
         */
        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            TextView v;

            if (view != null && view instanceof TextView) {
                v = (TextView) view;
                lookRegular(v);
            } else {
                v = new TextView(mContext);
                v.setBackgroundColor(mContext.getResources().getColor(
                        android.R.color.transparent));
                v.setLayoutParams(lp);
                v.setPadding(padding, 0, padding, 0);
                v.setGravity(Gravity.CENTER);
                v.setMaxLines(1);
                v.setTextColor(textColor);
                Typeface font = Typeface.createFromAsset(mContext.getAssets(),
                        mContext.getString(R.string.font_name));
                v.setTypeface(font);
            }

            v.setText(mData[pos]);

            // parent is cast to TwoWayView to read the current selection.
            if (pos == ((TwoWayView) parent).getSelectedItemPosition()) {
                lookSelected(v);
            }

            scaleText(v);
            return v;
        }

        /**
         * Does nothing if the text is already bold, which avoids reloading the font. Otherwise it
         * applies the bold font and rescales, since bold text is wider and may need a smaller
         * size.
         */
        public void lookSelected(TextView v) {
            if (!v.getTypeface().isBold()) {
                Typeface font = Typeface.createFromAsset(mContext.getAssets(),
                        mContext.getString(R.string.font_name));
                v.setTypeface(font, Typeface.BOLD);
                scaleText(v);
            }
        }

        /**
         * Acts only on bold text, applying the regular font and rescaling, since regular text can
         * fit at a larger size again.
         */
        public void lookRegular(TextView v) {
            if (v.getTypeface().isBold()) {
                Typeface font = Typeface.createFromAsset(mContext.getAssets(),
                        mContext.getString(R.string.font_name));
                v.setTypeface(font);
                scaleText(v);
            }
        }

        /**
         * Starts at the full item text size and lowers it one dp at a time while the text is wider
         * than the item's inner width and the size is above the minimum. With item width 200 and
         * padding 10 per side, maxWidth is 180, so text measuring 195 at full size shrinks until
         * it fits or reaches the minimum.
         */
        private void scaleText(TextView v) {
            // absolute usable width
            int maxWidth = lp.width - v.getPaddingLeft() - v.getPaddingRight();
            String text = v.getText().toString();

            // auto-fitting
            autoScalePaint.setTypeface(v.getTypeface());
            autoScalePaint.setTextSize(textSize);
            while (autoScalePaint.measureText(text) > maxWidth
                    && autoScalePaint.getTextSize() > minTextSize) {
                autoScalePaint.setTextSize(autoScalePaint.getTextSize() - autoScaleStep);
            }

            // apply in pixels
            float newSize = autoScalePaint.getTextSize();
            // Applied in pixels because Paint text sizes are pixel values.
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        }
    }

    /**
     * Loading adapter shown when picker content is updating.
     */
    public static class LoadingAdapter extends BaseAdapter {

        private final Context mContext;
        final TwoWayView.LayoutParams lp;
        final int backgroundColor;

        public LoadingAdapter(Context context) {
            mContext = context;
            final Resources res = mContext.getResources();
            lp = new TwoWayView.LayoutParams(res.getDimensionPixelSize(R.dimen.item_width),
                    res.getDimensionPixelSize(R.dimen.item_height));
            backgroundColor = res.getColor(android.R.color.transparent);
        }

        @Override
        public int getCount() {
            // One item, so the row shows a single spinner while loading.
            return 1;
        }

        @Override
        public Object getItem(int pos) {
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return PelnenixPicker.ID_LOADING;
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            ProgressBar v;

            // Only a ProgressBar is reused; any other recycled view gets a new spinner with the
            // item size and transparent background.
            if (view != null && view instanceof ProgressBar) {
                v = (ProgressBar) view;
            } else {
                v = new ProgressBar(mContext);
                v.setLayoutParams(lp);
                v.setBackgroundColor(backgroundColor);
            }
            return v;
        }

    }

    /**
     * No-data adapter shown when picker content is empty.
     */
    public static class NoDataAdapter extends BaseAdapter {

        private final Context mContext;
        final TwoWayView.LayoutParams lp;
        final int backgroundColor;

        public NoDataAdapter(Context context) {
            mContext = context;
            final Resources res = mContext.getResources();
            lp = new TwoWayView.LayoutParams(res.getDimensionPixelSize(R.dimen.item_width),
                    res.getDimensionPixelSize(R.dimen.item_height));
            backgroundColor = res.getColor(android.R.color.transparent);
        }

        @Override
        public int getCount() {
            // One item, so the row shows a single placeholder image when there is no data.
            return 1;
        }

        @Override
        public Object getItem(int pos) {
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return PelnenixPicker.ID_NODATA;
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            ImageView v;

            // Only an ImageView is reused; any other recycled view is replaced by a new, centered,
            // fitted image at item size.
            if (view != null && view instanceof ImageView) {
                v = (ImageView) view;
            } else {
                v = new ImageView(mContext);
                v.setBackgroundColor(backgroundColor);
                v.setLayoutParams(lp);
                v.setImageResource(R.drawable.icn_dots_horiz_xdpi);
                v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            return v;
        }

    }

}
