/*
 * Keeps one child view per adapter item. The children are rebuilt whenever setAdapter or the
 * adapter's observer sets the dataChanged flag, and the next measure, layout or selection that
 * runs does the rebuild. Measuring sizes each child from its own layout params, and layout then
 * places them in a line after the leading space, shifted back by scrollOffset. Dragging and
 * setSelection both change scrollOffset and request a layout, and drawing adds the dividers over
 * the laid-out children. No views are recycled: getView always receives a null convert view.
 */
package com.pelnenix.tbs.screens.solutions.customViews.org.lucasr.twowayview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The solutions picker's row: a list of its adapter's items side by side (or one under the other), the picker's own
 * copy of the TwoWayView list, on AndroidX (the published library is on the old support library). Every item is laid
 * out; the row scrolls by a drag, a tap on an item clicks it, and selecting an item (setSelection, scrollToItem) brings
 * it to the middle slot when the selection is kept in the centre, tells the OnItemSelectedListener, and draws the
 * dividers between items and the pair of centre lines around the middle slot.
 */
public class TwoWayView extends AdapterView<ListAdapter> {
    public enum Orientation { HORIZONTAL, VERTICAL }

    /**
     * These are the params given to a child whose adapter view has none: wrap content both ways,
     * which childSpec turns into unbounded measuring.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private ListAdapter adapter;
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * The selected item's index, or INVALID_POSITION (-1) when nothing is selected. It is reset
     * whenever the adapter changes.
     */
    private int selectedPosition = INVALID_POSITION;
    /**
     * Pixels the row is scrolled along its axis, subtracted from every child's start in onLayout.
     * Selection or a drag sets it, and a drag keeps it at 0 or above.
     */
    private int scrollOffset;
    /**
     * Set when the children no longer match the adapter. Whichever of onMeasure, onLayout or
     * setSelection runs first rebuilds them and clears the flag.
     */
    private boolean dataChanged;
    private boolean playSoundOnScroll;
    private boolean snapToCenter;
    private boolean selectionInCenter;
    private Drawable divider;
    private Drawable dividerCenter;
    private int dividerSize;
    private int dividerSizeCenter;
    private int dividerSpacingCenter;
    /**
     * The item size leadingSpace uses for centring. It is also the least size the row measures to
     * across its axis, so an empty row keeps that size.
     */
    private int emptyItemSize;
    /**
     * Touch state: where the finger went down, the scroll at that moment, and whether the gesture
     * has passed the touch slop and become a drag.
     */
    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    /**
     * Any change or invalidation of the adapter's data marks the children stale and asks for a new
     * layout, where they are rebuilt.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public TwoWayView(Context context) {
        this(context, null);
    }

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the ViewGroup default that skips drawing the view itself.
        setWillNotDraw(false);
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setPlaySoundOnScroll(boolean playSoundOnScroll) {
        this.playSoundOnScroll = playSoundOnScroll;
    }

    public void setSnapToCenter(boolean snapToCenter) {
        this.snapToCenter = snapToCenter;
    }

    public void setSelectionInCenter(boolean selectionInCenter) {
        this.selectionInCenter = selectionInCenter;
    }

    /**
     * With show false the drawable is dropped and no dividers are drawn, but dividerSize still
     * spaces the items in layout.
     */
    public void setDivider(Drawable divider, boolean show) {
        this.divider = show ? divider : null;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public void setDividerCenter(Drawable dividerCenter, boolean show) {
        this.dividerCenter = show ? dividerCenter : null;
    }

    public void setDividerSizeCenter(int dividerSizeCenter) {
        this.dividerSizeCenter = dividerSizeCenter;
    }

    public void setDividerSpacingCenter(int dividerSpacingCenter) {
        this.dividerSpacingCenter = dividerSpacingCenter;
    }

    public void setEmptyItemSize(int emptyItemSize) {
        this.emptyItemSize = emptyItemSize;
    }

    /** The row draws no selector of its own: the adapters style the selected item. */
    public void setSelector(int resId) {
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is removed first so it stops marking this row stale. The new
        // adapter starts with no selection and no scroll.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        selectedPosition = INVALID_POSITION;
        scrollOffset = 0;
        dataChanged = true;
        requestLayout();
    }

    private boolean horizontal() {
        return orientation == Orientation.HORIZONTAL;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void fillChildren() {
        // Discards every child and asks the adapter for a new view per item. The views are added
        // without triggering another layout, and the work grows with the item count because
        // nothing is recycled.
        removeAllViewsInLayout();
        for (int i = 0; i < count(); i++) {
            View child = adapter.getView(i, null, this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(child, -1, lp, true);
        }
        dataChanged = false;
    }

    private int childSpec(int size) {
        // A size of 0 or more measures the child exactly at that size. WRAP_CONTENT and
        // MATCH_PARENT are both negative, so they measure it unbounded. Example: width 120 gives
        // EXACTLY 120, and MATCH_PARENT gives UNSPECIFIED 0.
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            fillChildren();
        }
        int cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(childSpec(lp.width), childSpec(lp.height));
            // cross keeps the largest size across the axis: heights when horizontal, widths when
            // vertical.
            cross = Math.max(cross, horizontal() ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        if (horizontal()) {
            int height = Math.max(cross, emptyItemSize) + getPaddingTop() + getPaddingBottom();
            // Along its axis the row takes the size in the parent's spec, whatever its mode.
            // Across it, the row takes its content size resolved against the parent's spec.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        } else {
            int width = Math.max(cross, emptyItemSize) + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    /** The space before the first item: half the row less half an empty item when items snap to the centre. */
    private int leadingSpace() {
        int length = horizontal() ? getWidth() : getHeight();
        // Example: a 1000-pixel row with emptyItemSize 200 and snapping on gives (1000 - 200) / 2
        // = 400. A row no longer than emptyItemSize gets 0.
        return snapToCenter && length > emptyItemSize ? (length - emptyItemSize) / 2 : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Stale children are rebuilt here too. New children are unmeasured, so the row remeasures
        // itself at exactly its given bounds before placing them.
        if (dataChanged) {
            fillChildren();
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        // Example: padding 0, leading space 400 and scroll 150 put the first item at 350. Each
        // later item starts after the previous one's size plus dividerSize.
        int at = (horizontal() ? getPaddingLeft() : getPaddingTop()) + leadingSpace() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontal()) {
                child.layout(at, getPaddingTop(), at + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
                at += child.getMeasuredWidth() + dividerSize;
            } else {
                child.layout(getPaddingLeft(), at, getPaddingLeft() + child.getMeasuredWidth(), at + child.getMeasuredHeight());
                at += child.getMeasuredHeight() + dividerSize;
            }
        }
    }

    @Override
    public View getSelectedView() {
        // Every item has a child, so child indexes equal adapter positions and the selected child
        // is found directly. An out-of-range position gives null.
        return selectedPosition >= 0 && selectedPosition < getChildCount() ? getChildAt(selectedPosition) : null;
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public int getFirstVisiblePosition() {
        // Every item is a child, so the first and last positions are those of the whole list,
        // whether on screen or not.
        return 0;
    }

    @Override
    public int getLastVisiblePosition() {
        return getChildCount() - 1;
    }

    @Override
    public void setSelection(int position) {
        // Out-of-range positions are ignored and the listener is not called. This covers any
        // position when the adapter is null or empty.
        if (position < 0 || position >= count()) {
            return;
        }
        selectedPosition = position;
        // Selection scrolls only when centring is on. The offset makes the item start where the
        // first item starts when unscrolled.
        if (selectionInCenter) {
            scrollOffset = offsetOf(position);
        }
        requestLayout();
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            // The listener receives the selected child, so stale children are rebuilt first.
            // Otherwise getSelectedView could return a child of the old data.
            if (dataChanged) {
                fillChildren();
            }
            listener.onItemSelected(this, getSelectedView(), position, adapter.getItemId(position));
        }
    }

    /** The scroll that puts the item at {@code position} in the middle slot. */
    private int offsetOf(int position) {
        // Sums the sizes from the last measure, so the result is only right after measuring. The
        // loop stops at the child count for positions past the last child. Example: horizontal
        // items of 100 and 120 with dividerSize 10 give offsetOf(2) = 230.
        int offset = 0;
        for (int i = 0; i < position && i < getChildCount(); i++) {
            View child = getChildAt(i);
            offset += (horizontal() ? child.getMeasuredWidth() : child.getMeasuredHeight()) + dividerSize;
        }
        return offset;
    }

    /** Brings the item at {@code position} to the middle slot and selects it. */
    public void scrollToItem(int position) {
        // The click sound plays before selecting, even for a position that setSelection then
        // ignores.
        if (playSoundOnScroll) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        setSelection(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch coordinate along the row's axis, compared with the down point to measure a
        // drag.
        float along = horizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = scrollOffset;
                dragging = false;
                // Handling the down event lets the later move and up events reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = along - (horizontal() ? downX : downY);
                // Once the finger passes the system touch slop, the gesture stays a drag until it
                // ends, so small moves back inside the slop still scroll.
                if (dragging || Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    // The scroll follows the finger from where it was at the down event, clamped
                    // between 0 and the offset that centres the last item. Example: downOffset 300
                    // and a 50-pixel move toward the end of the axis give 250.
                    scrollOffset = Math.max(0, Math.min(downOffset - (int) moved, offsetOf(count() - 1)));
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release without a drag is a tap. The child whose current bounds hold the point
                // is clicked with its index as the position, and a tap between items clicks
                // nothing.
                if (!dragging) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (event.getX() >= child.getLeft() && event.getX() < child.getRight()
                                && event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                dragging = false;
                return true;
            default:
                // Other actions, such as cancel, get the default handling. After a cancel,
                // dragging stays set until the next down event resets it.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (divider != null && dividerSize > 0) {
            // A divider goes after each child except the last, filling the gap that layout left
            // and spanning the child across the axis.
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                if (horizontal()) {
                    divider.setBounds(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom());
                } else {
                    divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerSize);
                }
                divider.draw(canvas);
            }
        }
        // The centre lines are drawn only in horizontal mode, as two bars just outside a gap of
        // dividerSpacingCenter around the middle. Example: width 1000, spacing 200 and size 4 give
        // bars at 396 to 400 and at 600 to 604.
        if (dividerCenter != null && dividerSizeCenter > 0 && horizontal()) {
            int middle = getWidth() / 2;
            int left = middle - dividerSpacingCenter / 2;
            int right = middle + dividerSpacingCenter / 2;
            dividerCenter.setBounds(left - dividerSizeCenter, 0, left, getHeight());
            dividerCenter.draw(canvas);
            dividerCenter.setBounds(right, 0, right + dividerSizeCenter, getHeight());
            dividerCenter.draw(canvas);
        }
    }
}
