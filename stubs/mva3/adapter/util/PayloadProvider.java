// Stand-in for MultiViewAdapter 3's PayloadProvider (mva3.adapter.util; MultiViewAdapter is served
// by no registry): tells a ListSection which items of a new list are the old ones.
package mva3.adapter.util;

public interface PayloadProvider<M> {
    boolean areItemsTheSame(M oldItem, M newItem);

    boolean areContentsTheSame(M oldItem, M newItem);

    Object getChangePayload(M oldItem, M newItem);
}
