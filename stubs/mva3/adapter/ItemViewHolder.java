// Stand-in for MultiViewAdapter 3's ItemViewHolder (MultiViewAdapter is served by no registry): a
// row's view holder, which knows its item and can expand or collapse the section it heads.
package mva3.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {
    M item;
    MultiViewAdapter adapter;

    public ItemViewHolder(View itemView) { super(itemView); }

    public M getItem() { return item; }

    public boolean isSectionExpanded() {
        Section section = section();
        return section != null && section.isSectionExpanded();
    }

    public void toggleSectionExpansion() {
        Section section = section();
        if (section != null) adapter.setSectionExpanded(section, !section.isSectionExpanded());
    }

    private Section section() {
        int position = getLayoutPosition();
        return adapter == null || position == RecyclerView.NO_POSITION ? null : adapter.sectionAt(position);
    }
}
