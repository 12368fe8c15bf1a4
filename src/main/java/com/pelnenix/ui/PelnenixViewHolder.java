/*
 * Base RecyclerView holder that exposes the row's root view as container, so callers can set its
 * click listener and visibility.
 */
package com.pelnenix.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class PelnenixViewHolder extends RecyclerView.ViewHolder {
    public View container;

    public PelnenixViewHolder(View itemView) {
        super(itemView);
        container = itemView;
    }
}
