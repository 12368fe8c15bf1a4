/*
 * Builds the doctor summary view. The rows come from summary items made from the controller's
 * session state and listing. The click listener gets the same items object, and the background
 * bitmap comes from the controller's image provider.
 */
package doctor.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import controller.ActionController
import summary.DoctorSummaryItems

class DoctorSummaryFragment : Fragment() {
    companion object {
        @JvmField
        val pendingIds = HashSet<Int>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_px_doctor_summary, container, false)

        // Requires ActionController.instance and its listing to be non-null; each !! throws
        // otherwise.
        val listItems = DoctorSummaryItems(ActionController.instance!!.sessionState, ActionController.instance!!.listing!!)

        val listView = view.findViewById(R.id.doctor_summary_list_view) as ListView
        // The adapter is built with the activity held in PXDoctorActivity.f, which must be set
        // before this view is created.
        listView.adapter = SummaryAdapter(PXDoctorActivity.f!!, listItems.items as ArrayList<String>, listView)
        listView.setOnItemClickListener(SummaryItemClickListener(listItems, listView))

        val imageView = view.findViewById(R.id.doctor_summary_image_view) as ImageView
        imageView.setImageBitmap(ActionController.instance!!.imageProvider.bitmap("table_background_bottom"))

        return view
    }
}
