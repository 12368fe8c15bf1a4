/*
 * Lays out two stacked rows, each with a text label on the left and a horizontally scrolling
 * TwoWayView picker filling the rest of the width. The constructor reads all colors and sizes from
 * resources once and then builds the rows. Each picker starts with a loading adapter. Callers
 * switch a row, by index CHAPTER or PROBLEM, to data or no-data through setData, or back to
 * loading through setLoading. Every picker shares the same two intercepting listeners. These bold
 * the selected item, return the previous one to regular weight and scroll a clicked item into
 * place, then forward the event to whatever listener the caller set.
 */
package com.pelnenix.ui.picker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pelnenix.R;

import org.lucasr.twowayview.TwoWayView;

/**
 * A Pelnenix scrolling picker widget.
 * 
 * <pre>
 * .-----------------------.
 * |            |          |
 * |   prompt   |  picker  |
 * |            |          |
 * !            !          |
 * |            |          |
 * |   prompt   |  picker  |
 * |            |          |
 * '-----------------------'
 * </pre>
 */
public class PelnenixPicker extends ViewGroup {

    // picker ids
    public static final int ID_NODATA = -1;
    /**
     * Item ids reported by the loading and no-data adapters. They are negative, while data items
     * use their position as id, so the two cannot clash.
     */
    public static final int ID_LOADING = -2;

    // picker positions
    public static final int CHAPTER = 0;
    /**
     * Row indexes passed as the picker argument of setData, setLoading and the selection methods;
     * CHAPTER is laid out as the top row.
     */
    public static final int PROBLEM = 1;

    /**
     * Number of rows; the picker_labels string array must hold at least this many entries, because
     * initViews indexes it by row.
     */
    protected final int ROWCOUNT = 2;

    /**
     * Parallel arrays indexed by row: mPickers[i] and mLabels[i] share one row height in both
     * measure and layout.
     */
    protected TwoWayView[] mPickers;
    protected TextView[] mLabels;

    // interception for additional selection listener support in the API
    private PickerItemSelectedListener mInterceptSelectedListener = new PickerItemSelectedListener();
    /**
     * Each of these single instances is set on every picker, so they tell rows apart by passing
     * the parent view to resolvePicker.
     */
    private PickerItemClickedListener mInterceptClickedListener = new PickerItemClickedListener();

    /**
     * Pixel sizes and ARGB colors resolved once in the constructor; itemSize is the item width and
     * is also used for the empty start and end items and the center divider spacing.
     */
    final int itemSize;
    final int widgetBackgroundColor;
    final int labelTextColor;
    final int labelBackgroundColor;
    final int labelTextSize;
    final int pickerBackgroundColor;
    final int margin;
    final int dividerWidth;
    final int dividerColor;
    final int dividerCenterColor;
    final int labelPadding;
    final int pickerPaddingEdges;
    final int pickerPaddingInner;

    public PelnenixPicker(Context context) {
        this(context, null);
    }

    public PelnenixPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here; the resource fields must be filled before initViews,
     * because makePicker and makeLabel style the new views with them.
     */
    public PelnenixPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final Resources res = getResources();
        itemSize = res.getDimensionPixelSize(R.dimen.item_width);

        widgetBackgroundColor = res.getColor(R.color.widget_background);
        labelTextColor = res.getColor(R.color.label_text);
        labelBackgroundColor = res.getColor(R.color.label_background);
        labelTextSize = res.getDimensionPixelSize(R.dimen.label_text_size);
        pickerBackgroundColor = res.getColor(R.color.picker_background);
        margin = res.getDimensionPixelSize(R.dimen.inner_margin);
        dividerWidth = res.getDimensionPixelSize(R.dimen.divider_width);
        dividerColor = res.getColor(R.color.divider);
        dividerCenterColor = res.getColor(R.color.divider_center);
        labelPadding = res.getDimensionPixelSize(R.dimen.label_padding);
        pickerPaddingEdges = res.getDimensionPixelSize(R.dimen.picker_padding_edges);
        pickerPaddingInner = res.getDimensionPixelSize(R.dimen.picker_padding_between);

        setBackgroundColor(widgetBackgroundColor);

        initViews();
    }

    /**
     * Builds ROWCOUNT rows, adding each picker before its label, so the children alternate picker,
     * label, picker, label.
     */
    private void initViews() {

        mPickers = new TwoWayView[ROWCOUNT];
        mLabels = new TextView[ROWCOUNT];
        String[] labelStrings = getResources().getStringArray(R.array.picker_labels);

        // create inner views
        for (int i = 0; i < ROWCOUNT; i++) {
            // add picker
            TwoWayView picker = makePicker();
            // Outer edges get edge padding and gaps between rows get inner padding: row 0 gets
            // edge padding on top and inner below, row 1 inner on top and edge below.
            int paddingTop = i == 0 ? pickerPaddingEdges : pickerPaddingInner;
            picker.setPadding(0, paddingTop, 0, i == ROWCOUNT - 1 ? pickerPaddingEdges
                    : pickerPaddingInner);
            picker.setId(i + 0x000000A0); // picker ids start at 0xA0

            mPickers[i] = picker;
            addView(picker);
            // add label
            TextView label = makeLabel();
            label.setText(labelStrings[i]);

            mLabels[i] = label;
            addView(label);
        }
    }

    /**
     * Text size is set in raw pixels because labelTextSize is already a pixel dimension; the font
     * is loaded from assets by the name in a string resource, once per label.
     */
    private TextView makeLabel() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(labelTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        tv.setBackgroundColor(labelBackgroundColor);
        tv.setPadding(labelPadding, 0, labelPadding, 0);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), getResources()
                .getString(R.string.font_name));
        tv.setTypeface(font);
        return tv;
    }

    /**
     * Configures a horizontal picker asked to snap items to the center and to select the centered
     * item, with the shared intercepting listeners and a one-item loading adapter that stays until
     * setData or setLoading replaces it.
     */
    private TwoWayView makePicker() {
        TwoWayView v = new TwoWayView(getContext());
        v.setOrientation(TwoWayView.Orientation.HORIZONTAL);
        v.setHorizontalScrollBarEnabled(false);
        v.setOverScrollMode(OVER_SCROLL_ALWAYS);
        v.setPlaySoundOnScroll(true);
        v.setSnapToCenter(true);
        v.setSelectionInCenter(true);
        v.setOnItemSelectedListener(mInterceptSelectedListener);
        v.setOnItemClickListener(mInterceptClickedListener);
        v.setBackgroundColor(pickerBackgroundColor);

        // default divider settings (between real items)
        v.setDivider(new ColorDrawable(dividerColor), true);
        v.setDividerSize(dividerWidth);

        // center divider settings (between empty items)
        v.setDividerCenter(new ColorDrawable(dividerCenterColor), true);
        v.setDividerSizeCenter(dividerWidth);
        // Center dividers are spaced one item width apart, matching the size of the empty items.
        v.setDividerSpacingCenter(itemSize);

        // size for empty items at start/end of list
        v.setEmptyItemSize(itemSize);

        // hide selector
        v.setSelector(android.R.color.transparent);

        v.setAdapter(new PelnenixPickerAdapters.LoadingAdapter(getContext()));
        return v;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures in three passes. Pickers first get their natural height, then labels are
        // measured with width capped at 40% and height forced to their row. Finally both are
        // remeasured exactly, so every label takes the widest label's width and pickers take what
        // is left.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Total height is vertical padding plus the picker heights; labels add nothing since they
        // are forced to their row's height.
        int totalHeight = getPaddingTop() + getPaddingBottom();

        // measure pickers
        for (int i = 0; i < ROWCOUNT; i++) {
            final TwoWayView picker = mPickers[i];
            // An UNSPECIFIED width lets each picker report its natural height before the label
            // width is known; the height is capped at the available height.
            picker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST));
            totalHeight += picker.getMeasuredHeight();
        }

        // measure labels
        int labelMaxWidth = (int) (widthSize * 0.4);
        int labelWidth = 0;
        for (int i = 0; i < ROWCOUNT; i++) {
            final TextView label = mLabels[i];
            label.measure(MeasureSpec.makeMeasureSpec(labelMaxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(mPickers[i].getMeasuredHeight(),
                            MeasureSpec.EXACTLY));
            labelWidth = Math.max(labelWidth, label.getMeasuredWidth());
        }
        // Keeps labelWidth within the cap even if a label reports a width above its AT_MOST limit.
        labelWidth = Math.min(labelWidth, labelMaxWidth);

        // re-measure
        final int pickerWidth = widthSize - margin - labelWidth;
        // pickerWidth is what remains after the widest label and the margin: with widthSize 1000,
        // margin 20 and labels measuring 250 and 300, labelWidth is 300 and each picker is exactly
        // 680 px wide.
        for (int i = 0; i < ROWCOUNT; i++) {
            final int rowHeight = mPickers[i].getMeasuredHeight();

            mPickers[i].measure(MeasureSpec.makeMeasureSpec(pickerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            mLabels[i].measure(MeasureSpec.makeMeasureSpec(labelWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }

        // The width comes from the spec's size whatever its mode, while the height is the computed
        // row total.
        setMeasuredDimension(widthSize, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are stacked from y = 0, each as tall as its picker: heights 120 and 150 give row 0
        // spanning 0 to 120 and row 1 spanning 120 to 270.
        int rowStart = 0;
        for (int i = 0; i < ROWCOUNT; i++) {
            final TextView label = mLabels[i];
            final TwoWayView picker = mPickers[i];
            final int rowEnd = rowStart + picker.getMeasuredHeight();
            final int labelStart = getPaddingLeft();
            final int labelEnd = labelStart + label.getMeasuredWidth();
            final int pickerStart = labelEnd + margin;

            label.layout(labelStart, rowStart, labelEnd, rowEnd);
            // The picker runs from the label's right edge plus margin to this view's right edge, r
            // - l in local coordinates.
            picker.layout(pickerStart, rowStart, r - l, rowEnd);

            rowStart = rowEnd;
        }
    }

    /**
     * Null or empty data switches the row to a no-data adapter. Otherwise an existing DataAdapter
     * is kept and given the new strings, while a loading or no-data adapter is replaced by a new
     * DataAdapter.
     */
    public void setData(int picker, String[] data) {
        final TwoWayView list = mPickers[picker];
        final ListAdapter currentAdapter = list.getAdapter();
        if (data == null || data.length <= 0) {
            // set data to no-data state
            list.setAdapter(new PelnenixPickerAdapters.NoDataAdapter(getContext()));
            return;
        }

        if (currentAdapter instanceof PelnenixPickerAdapters.DataAdapter) {
            // update existing adapter
            ((PelnenixPickerAdapters.DataAdapter) currentAdapter).replaceData(data);

        } else {
            // new data adapter
            list.setAdapter(new PelnenixPickerAdapters.DataAdapter(getContext(), data));
        }
    }

    /**
     * Installs a loading adapter only when the row is not already loading, so repeated calls do
     * not reset the picker.
     */
    public void setLoading(int picker) {
        final TwoWayView list = mPickers[picker];
        final ListAdapter currentAdapter = list.getAdapter();
        if (!(currentAdapter instanceof PelnenixPickerAdapters.LoadingAdapter)) {
            list.setAdapter(new PelnenixPickerAdapters.LoadingAdapter(getContext()));
        }
    }

    /**
     * picker is a row index, CHAPTER or PROBLEM; this and the next methods pass straight through
     * to that row's TwoWayView.
     */
    public int getSelectedItemPosition(int picker) {
        return mPickers[picker].getSelectedItemPosition();
    }

    public void setSelection(int picker, int position) {
        mPickers[picker].setSelection(position);
    }

    public void scrollToItem(int picker, int position) {
        mPickers[picker].scrollToItem(position);
    }

    /**
     * The caller's listener is stored inside the shared interceptor instead of on the pickers, so
     * bolding runs before forwarding; null stops forwarding.
     */
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mInterceptSelectedListener.mItemSelectedListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mInterceptClickedListener.mItemClickedListener = listener;
    }

    /**
     * Finds the row index by reference comparison with each picker; returns -1 when the view is
     * none of this widget's pickers.
     */
    public int resolvePicker(AdapterView<?> picker) {
        int result = -1;
        for (int i = 0; i < mPickers.length; ++i) {
            if (mPickers[i] == picker) {
                result = i;
            }
        }

        return result;
    }

    private class PickerItemSelectedListener implements AdapterView.OnItemSelectedListener {

        AdapterView.OnItemSelectedListener mItemSelectedListener;
        /**
         * Last selected position per row, used to find the item that must go back to regular
         * weight; each row starts at 0.
         */
        int[] mSelectedPosition = new int[ROWCOUNT];

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // set selected item bold
            if (view instanceof TextView) {
                // A TextView item means the row holds a DataAdapter, since the loading and no-data
                // adapters produce a ProgressBar and an ImageView.
                final PelnenixPickerAdapters.DataAdapter dataAdapter = (PelnenixPickerAdapters.DataAdapter) parent
                        .getAdapter();
                dataAdapter.lookSelected((TextView) view);
            }

            // remove bold on previous
            final int firstVisible = parent.getFirstVisiblePosition();
            final int lastVisible = parent.getLastVisiblePosition();
            final int prevPosition = mSelectedPosition[resolvePicker(parent)];
            if (prevPosition >= firstVisible && prevPosition <= lastVisible) {
                // The previous item is changed only while on screen; children are indexed from the
                // first visible position, so position 12 with 10 first visible is child 2.
                View prevView = parent.getChildAt(prevPosition - firstVisible);
                if (prevView instanceof TextView) {
                    final PelnenixPickerAdapters.DataAdapter dataAdapter = (PelnenixPickerAdapters.DataAdapter) parent
                            .getAdapter();
                    dataAdapter.lookRegular((TextView) prevView);
                }
            }
            // Recorded after unbolding so the next selection finds this item as the previous one.
            mSelectedPosition[resolvePicker(parent)] = position;

            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        }

        /**
         * Unbolds the previous item as onItemSelected does, then stores -1, which matches no
         * visible position, so the next selection has nothing to unbold.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // remove bold on previous
            final int firstVisible = parent.getFirstVisiblePosition();
            final int lastVisible = parent.getLastVisiblePosition();
            final int prevPosition = mSelectedPosition[resolvePicker(parent)];
            if (prevPosition >= firstVisible && prevPosition <= lastVisible) {
                View prevView = parent.getChildAt(prevPosition - firstVisible);
                if (prevView instanceof TextView) {
                    final PelnenixPickerAdapters.DataAdapter dataAdapter = (PelnenixPickerAdapters.DataAdapter) parent
                            .getAdapter();
                    dataAdapter.lookRegular((TextView) prevView);
                }
            }
            mSelectedPosition[resolvePicker(parent)] = -1;

            if (mItemSelectedListener != null) {
                mItemSelectedListener.onNothingSelected(parent);
            }
        }

    }

    private class PickerItemClickedListener implements AdapterView.OnItemClickListener {

        AdapterView.OnItemClickListener mItemClickedListener;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A clicked item is scrolled into place before the caller's listener runs.
            scrollToItem(resolvePicker(parent), position);

            if (mItemClickedListener != null) {
                mItemClickedListener.onItemClick(parent, view, position, id);
            }
        }

    }
}
