/*
 * Handles taps on summary list rows by toggling the tapped row through the list's SummaryAdapter,
 * then scrolling to that row when its position is listed in DoctorSummaryFragment's pending ids.
 */
package doctor.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import c0.DoctorSummaryItems
import qq.SummaryItem
import qq.SummaryItemType

class SummaryItemClickListener(private val dataSource: DoctorSummaryItems, private val listView: ListView): AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val pendingIds = DoctorSummaryFragment.pendingIds
        val entry = dataSource.items[position] as SummaryItem
        // Header rows and locked entries return here, before any toggle or scroll.
        if (entry.type == SummaryItemType.HEADER || entry.isLocked) return

        val isExpandable = entry.type.children().isNotEmpty()
        val isLeaf = entry.depth == 2
        (listView.adapter as SummaryAdapter).toggle(view, position,forceRedraw = true, isExpandable && isLeaf, toggleProps = true)
        if (pendingIds.contains(position)) listView.smoothScrollToPosition(position)
    }
}
