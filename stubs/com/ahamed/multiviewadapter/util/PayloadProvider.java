// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter.util;

public interface PayloadProvider<M> {
    boolean areContentsTheSame(M oldItem, M newItem);

    Object getChangePayload(M oldItem, M newItem);
}
