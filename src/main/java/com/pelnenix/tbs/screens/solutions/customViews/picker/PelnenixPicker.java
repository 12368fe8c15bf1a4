/*
 * Shows two stacked rows. Each row has a text label on the left and a horizontally scrolling
 * TwoWayView picker filling the rest of the width, and every public method takes the row index
 * (CHAPTER or PROBLEM) from the caller. Each picker starts on a loading adapter, and setData and
 * setLoading later swap it between the data, no-data and loading adapters from
 * PelnenixPickerAdapters. Selection and click events from both pickers pass through one shared
 * pair of intercepting listeners. These keep the bold look on the selected item and centre clicked
 * items before forwarding to the client's listeners. onLayout reuses the sizes set in onMeasure.
 */
package com.pelnenix.tbs.screens.solutions.customViews.picker;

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

import com.pelnenix.qna.R;
import com.pelnenix.tbs.screens.solutions.customViews.org.lucasr.twowayview.TwoWayView;

import androidx.core.content.ContextCompat;

public class PelnenixPicker extends ViewGroup {

    /**
     * Number of rows; it sizes the pickers, labels and per-row selection arrays and bounds every
     * loop over rows.
     */
    protected final int ROWCOUNT = 2;
    protected TwoWayView[] pickers;
    protected TextView[] labels;

    /**
     * Pixel width of one picker item, used both as the centre divider spacing and as the empty
     * item size, so the centre marker frames exactly one item.
     */
    final int itemSize;

    final int widgetBackgroundColor, labelTextColor, labelBackgroundColor, labelTextSize,
              pickerBackgroundColor, dividerWidth, dividerColor, dividerCenterColor,
              labelPadding, pickerPaddingEdges, pickerPaddingInner, margin;

    /**
     * Item ids reported by the loading and no-data adapters; both are negative, so they never
     * clash with data item ids, which equal positions.
     */
    public static final int ID_LOADING = -2;
    public static final int ID_NODATA = -1;

    /**
     * Row indexes accepted as the which argument of the public methods.
     */
    public static final int CHAPTER = 0;
    public static final int PROBLEM = 1;

    /**
     * The field initializer runs before the constructor body calls initViews, so makePicker can
     * attach this listener; the one instance serves both rows and tells them apart with
     * resolvePicker.
     */
    private PickerItemSelectedListener interceptSelectedListener = new PickerItemSelectedListener();
    public class PickerItemSelectedListener implements AdapterView.OnItemSelectedListener {

        AdapterView.OnItemSelectedListener itemSelectedListener;

        /**
         * Last selected position per row, indexed by resolvePicker's result; it starts at 0 and
         * holds INVALID_POSITION after onNothingSelected.
         */
        int[] selectedPosition = new int[ROWCOUNT];

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only data items are TextViews, so the loading spinner and the no-data image skip the
            // bold styling.
            if (view instanceof TextView) {
                PelnenixPickerAdapters.DataAdapter adapter = (PelnenixPickerAdapters.DataAdapter) parent.getAdapter();
                adapter.lookSelected((TextView) view);
            }

            // internally we want to clear the look on the previous selected (that might not be in sight)

            final int first = parent.getFirstVisiblePosition();
            final int last = parent.getLastVisiblePosition();

            final int row = resolvePicker(parent);

            // The previous item can only be reached as a child while it is on screen, and its
            // child index is its position minus the first visible one, e.g. first 3 and previous 5
            // give child 2; views off screen are reset by DataAdapter.getView when they are
            // reused.
            if (selectedPosition[row] >= first && selectedPosition[row] <= last) {
                final int index = selectedPosition[row] - first;
                final View previous = parent.getChildAt(index);
                if (previous instanceof TextView) {
                    PelnenixPickerAdapters.DataAdapter adapter = (PelnenixPickerAdapters.DataAdapter) parent.getAdapter();
                    adapter.lookRegular((TextView) previous);
                }
            }

            // Recorded before forwarding, so the next selection can unbold this item.
            selectedPosition[row] = position;

            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(parent, view, position, id);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            final int first = parent.getFirstVisiblePosition();
            final int last = parent.getLastVisiblePosition();

            final int row = resolvePicker(parent);

            // Same visibility check as in onItemSelected; with nothing selected, the old item goes
            // back to the regular look.
            if (selectedPosition[row] >= first && selectedPosition[row] <= last) {
                final int index = selectedPosition[row] - first;
                final View view = parent.getChildAt(index);
                if (view instanceof TextView) {
                    PelnenixPickerAdapters.DataAdapter adapter = (PelnenixPickerAdapters.DataAdapter) parent.getAdapter();
                    adapter.lookRegular((TextView) view);
                }
            }

            selectedPosition[row] = AdapterView.INVALID_POSITION;

            if (itemSelectedListener != null) {
                itemSelectedListener.onNothingSelected(parent);
            }
        }
    }

    private PickerItemClickedListener interceptClickedListener = new PickerItemClickedListener();
    public class PickerItemClickedListener implements AdapterView.OnItemClickListener {

        AdapterView.OnItemClickListener mItemClickedListener;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicking an item scrolls its row to bring that item to the centre before the client
            // listener is told.
            scrollToItem(resolvePicker(parent), position);

            if (mItemClickedListener != null) {
                mItemClickedListener.onItemClick(parent, view, position, id);
            }
        }
    }

    public PelnenixPicker(Context context) {
        this(context,null);
    }

    public PelnenixPicker(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * All sizes and colours are read before initViews because makeLabel and makePicker use these
     * final fields; reading them later would leave the children styled with zeros.
     */
    public PelnenixPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = getResources();

        // Configure preferred sizes
        itemSize = resources.getDimensionPixelSize(R.dimen.item_width);

        // Colors
        widgetBackgroundColor = ContextCompat.getColor(context, R.color.color_black);
        labelTextColor = ContextCompat.getColor(context,R.color.color_white);
        labelBackgroundColor = ContextCompat.getColor(context,R.color.color_black);
        labelTextSize = resources.getDimensionPixelSize(R.dimen.label_text_size);

        pickerBackgroundColor = ContextCompat.getColor(context,R.color.color_black);
        margin = resources.getDimensionPixelSize(R.dimen.inner_margin);
        dividerWidth = resources.getDimensionPixelSize(R.dimen.divider_width);
        dividerColor = ContextCompat.getColor(context,R.color.color_black);
        dividerCenterColor = ContextCompat.getColor(context,com.pelnenix.camera.R.color.horizon_primary);
        labelPadding = resources.getDimensionPixelSize(R.dimen.label_padding);

        pickerPaddingEdges = resources.getDimensionPixelSize(R.dimen.picker_padding_edges);
        pickerPaddingInner = resources.getDimensionPixelSize(R.dimen.picker_padding_between);

        // Give ourselves something to show
        setBackgroundColor(widgetBackgroundColor);
        // Set with default values
        initViews();
    }

    /**
     * Adds each row's picker and then its label as children; onMeasure and onLayout reach them
     * through the pickers and labels arrays, not by child index.
     */
    private void initViews() {
        this.pickers = new TwoWayView[ROWCOUNT];
        this.labels = new TextView[ROWCOUNT];

        // One label text per row, so the array resource needs at least ROWCOUNT entries or the
        // loop throws.
        String [] labelTexts = getResources().getStringArray(R.array.tbs_picker_labels);

        TwoWayView picker;
        TextView label;

        for (int i = 0; i < ROWCOUNT; i++) {

            picker = makePicker();

            // Styling
            final int top = (i == 0) ? pickerPaddingEdges : pickerPaddingInner;
            final int bottom = (i == ROWCOUNT - 1) ? pickerPaddingEdges : pickerPaddingInner;
            picker.setPadding(0,top,0,bottom);
            // Gives each row a distinct id: a fixed base plus the row index.
            picker.setId(i + 0x000000A0);
            pickers[i] = picker;
            addView(picker);

            label = makeLabel();
            // Styling
            label.setText(labelTexts[i]);

            labels[i] = label;
            addView(label);
        }
    }

    private TextView makeLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(labelTextColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        label.setBackgroundColor(labelBackgroundColor);
        label.setPadding(labelPadding, 0, labelPadding, 0);
        // Loads the font named by a string resource from assets each time a label is made.
        label.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getResources().getString(R.string.tbs_picker_font)));
        return label;
    }

    private TwoWayView makePicker() {
        TwoWayView picker = new TwoWayView(getContext());
        picker.setOrientation(TwoWayView.Orientation.HORIZONTAL);
        picker.setHorizontalScrollBarEnabled(false);
        picker.setOverScrollMode(OVER_SCROLL_ALWAYS);
        picker.setPlaySoundOnScroll(true);
        // Snapping and centred selection keep the chosen item under the centre divider set below.
        picker.setSnapToCenter(true);
        picker.setSelectionInCenter(true);
        // Both pickers share the intercepting listeners; client listeners go in through this
        // class's setOnItemSelectedListener and setOnItemClickListener instead.
        picker.setOnItemSelectedListener(interceptSelectedListener);
        picker.setOnItemClickListener(interceptClickedListener);
        picker.setBackgroundColor(pickerBackgroundColor);
        picker.setDivider(new ColorDrawable(dividerColor), true);
        picker.setDividerSize(dividerWidth);
        picker.setDividerCenter(new ColorDrawable(dividerCenterColor), true);
        picker.setDividerSizeCenter(dividerWidth);
        picker.setDividerSpacingCenter(itemSize);
        picker.setEmptyItemSize(itemSize);
        picker.setSelector(android.R.color.transparent);
        // initialize it in the loading state
        picker.setAdapter(new PelnenixPickerAdapters.LoadingAdapter(getContext()));
        return picker;
    }

    /**
     * which is a row index; values outside 0 to ROWCOUNT - 1 throw ArrayIndexOutOfBoundsException.
     */
    public int getSelectedItemPosition(int which) {
        return pickers[which].getSelectedItemPosition();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0, bottom = 0, left = 0, right = 0;
        View label, picker;
        for (int i = 0; i < ROWCOUNT; i++) {
            label = labels[i];
            picker = pickers[i];

            // Rows stack from the top, each as tall as its picker's measured height, which
            // onMeasure also gave the label.
            bottom = top + picker.getMeasuredHeight();

            // The label starts at the left padding, and the picker spans from the label's right
            // edge plus margin to this view's full width.
            left = getPaddingLeft();
            right = left + label.getMeasuredWidth();
            label.layout(left, top, right, bottom);
            left = right + margin;
            // Local coordinates, so r - l is this view's own width.
            right = r - l;
            picker.layout(left, top, right, bottom);

            top = bottom;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width should be whatever parent gave us
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // Labels may take at most 40% of the given width, e.g. 1000 px gives 400 px.
        final int maxLabelWidth = (int) (width * 0.4);

        // we do have to measure against AT_MOST here
        final int pickerWidthSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        // First measure the Picker height
        int height_i = getPaddingTop() + getPaddingBottom();
        View picker;
        for (int i = 0; i < ROWCOUNT; i++) {
            picker = pickers[i];
            // Width is UNSPECIFIED in this first pass because only the height is needed here; the
            // final pass fixes the width.
            picker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), pickerWidthSpec);
            height_i += picker.getMeasuredHeight();
        }

        // Now we know the height as pickers are taller than their labels
        // Now we measure labels
        // A maximum width of 40% of the view is applied because a title might be too long.

        final int labelWidthSpec = MeasureSpec.makeMeasureSpec(maxLabelWidth, MeasureSpec.AT_MOST);

        View label;
        int next = 0;
        for (int i = 0; i < ROWCOUNT; i++) {
            label = labels[i];
            // Each label gets exactly its row's picker height, so both children of a row line up.
            final int labelHeightSpec = MeasureSpec.makeMeasureSpec(pickers[i].getMeasuredHeight(), MeasureSpec.EXACTLY);
            label.measure(labelWidthSpec,labelHeightSpec);
            next = Math.max(next,label.getMeasuredWidth());
        }

        // Label width is the smaller of the widest label and maxLabelWidth
        final int labelWidth = Math.min(next,maxLabelWidth);
        // Finally measure the pickers, width is whatever is left after
        final int pickerWidth = width - margin - labelWidth;

        // Final pass fixing both children of each row to the exact sizes that onLayout uses.
        for(int i = 0; i < ROWCOUNT; i++) {
            final int childHeight = pickers[i].getMeasuredHeight();
            pickers[i].measure(MeasureSpec.makeMeasureSpec(pickerWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            labels[i].measure(MeasureSpec.makeMeasureSpec(labelWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }

        setMeasuredDimension(width, height_i);
    }

    /**
     * Maps one of this view's pickers to its row index by identity, and returns -1 for any other
     * adapter view.
     */
    public int resolvePicker(AdapterView<?> ref) {
        for (int i = 0; i < ROWCOUNT; i++) {
            if ((View) pickers[i] == ref) {
                return i;
            }
        }
        return -1;
    }

    public void scrollToItem(int which, int where) {
        pickers[which].scrollToItem(where);
    }

    /**
     * Null or empty data shows the no-data image; an existing DataAdapter is kept and given the
     * new array; otherwise, from loading or no-data, a new DataAdapter is set.
     */
    public void setData(int which, String[] data) {
        TwoWayView picker = pickers[which];
        ListAdapter currentAdapter = picker.getAdapter();

        if (data == null || data.length <= 0) {
            picker.setAdapter(new PelnenixPickerAdapters.NoDataAdapter(getContext()));

        } else if (currentAdapter instanceof PelnenixPickerAdapters.DataAdapter) {
            PelnenixPickerAdapters.DataAdapter ad = (PelnenixPickerAdapters.DataAdapter) currentAdapter;
            ad.replaceData(data);

        } else {
            picker.setAdapter(new PelnenixPickerAdapters.DataAdapter(getContext(), data));
        }
    }

    /**
     * Only swaps adapters when the row is not already loading, so repeated calls leave the current
     * adapter in place.
     */
    public void setLoading(int which) {
        TwoWayView picker = pickers[which];
        ListAdapter currentAdapter = picker.getAdapter();

        if (!(currentAdapter instanceof PelnenixPickerAdapters.LoadingAdapter)) {
            picker.setAdapter(new PelnenixPickerAdapters.LoadingAdapter(getContext()));
        }
    }

    /**
     * Stores the client listener in the interceptor, which calls it after its own work; null
     * removes it.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        interceptClickedListener.mItemClickedListener = listener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        interceptSelectedListener.itemSelectedListener = listener;
    }

    public void setSelection(int which, int where) {
        pickers[which].setSelection(where);
    }

}
