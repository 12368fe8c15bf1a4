// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {
    M item;

    public ItemViewHolder(View itemView) { super(itemView); }

    public M getItem() { return item; }
}
