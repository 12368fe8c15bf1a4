// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> extends BaseBinder {
    public abstract VH create(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(VH holder, M item);
}
