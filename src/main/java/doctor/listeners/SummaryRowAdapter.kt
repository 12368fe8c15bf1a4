/*
 * Shows each string from the list as a numbered row. It reuses recycled row views and inflates the
 * row layout only when none is given. Because getView is overridden, the 0 resource id passed to
 * the base class is not used to build these rows.
 */
package doctor.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

class SummaryRowAdapter(activity: PXDoctorActivity, list: ArrayList<String>) : ArrayAdapter<String>(activity, 0, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: String? = getItem(position)
        // A recycled view already holds this layout, so it skips inflation and only has its texts
        // overwritten below.
        var retView = convertView
        // Inflate a fresh row only when there is no view to recycle
        if (retView == null) {
            retView = LayoutInflater.from(context).inflate(R.layout.view_px_doctor_row_item, parent, false)
            RowBinder.bind(retView)
        }
        val numberView = retView?.findViewById(R.id.row_item_number_text_view) as TextView
        // Numbers are one-based: position 0 shows "1", position 4 shows "5".
        numberView.text = (position + 1).toString()
        val contentView = retView.findViewById(R.id.row_item_content_text_view) as TextView
        // A null item leaves the content text empty.
        contentView.text = item
        return retView
    }
}
