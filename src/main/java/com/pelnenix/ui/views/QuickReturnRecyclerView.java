package com.pelnenix.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search screens' result list: a RecyclerView that tells one outside listener of its scrolling.
 */
public class QuickReturnRecyclerView extends RecyclerView {

    private OnScrollListener mExternalScrollListener;

    public QuickReturnRecyclerView(Context context) {
        super(context);
    }

    public QuickReturnRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the listener set before, if any. */
    public void setExternalScrollListener(OnScrollListener listener) {
        if (mExternalScrollListener != null) {
            removeOnScrollListener(mExternalScrollListener);
        }
        mExternalScrollListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }
}
