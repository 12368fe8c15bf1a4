/*
 * An ItemTouchHelper callback that allows only sideways swipes on item rows and passes the swiped
 * adapter position to the listener, which does the removal; dragging is off.
 */
package com.pelnenix.bookmark.mybookmarks;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Swiping a bookmark's row left or right removes it; section headers don't swipe. */
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public interface SwipeListener {
        void onBookmarkRemoved(int position);
    }

    private final SwipeListener listener;

    public SwipeToDeleteCallback(Context context, SwipeListener listener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Headers return no directions, so they can't be swiped; this depends on the adapter
        // reporting headers as TYPE_HEADER.
        return viewHolder.getItemViewType() == SectionedAdapter.TYPE_HEADER ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position can be -1 for a row already leaving the list; SectionedAdapter.removeItem
        // removes nothing for it.
        listener.onBookmarkRemoved(viewHolder.getAdapterPosition());
    }
}
