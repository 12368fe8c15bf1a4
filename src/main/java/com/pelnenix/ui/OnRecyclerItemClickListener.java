/*
 * Callback that receives the adapter position of a clicked RecyclerView row.
 */
package com.pelnenix.ui;

public interface OnRecyclerItemClickListener {
    public void onItemClicked(int position);
}
