/*
 * Routes a click by the integer id to one of several actions, casting target and argument to the
 * types that action needs. A mismatched pair throws ClassCastException, and any id other than 0 to
 * 3 takes the last branch.
 */
package app.search.study

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.search.analytics.ActionRegion
import com.pelnenix.feature.chat.impl.databinding.SearchAllHeaderBinding
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment
import com.pelnenix.featureconfiguration.backdoor.FeatureItem
import com.pelnenix.featureconfiguration.backdoor.FeaturesAdapter
import com.pelnenix.uicomponents.dialogs.PelnenixGenericDialog
import com.pelnenix.uicomponents.views.GenericCell
import com.lansano.otpublishers.headless.UI.adapter.a0_2
import com.lansano.otpublishers.headless.UI.adapter.h_2
import com.lansano.otpublishers.headless.UI.fragment.l_2
import org.json.JSONObject

internal class ClickListener(private val id: Int, private val target: Any?, private val argument: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // Posts a question tagged with the EMPTY region, using the header cell's title.
            0 -> {
                val fragment = target as StudySearchFragment
                val binding = argument as SearchAllHeaderBinding
                fragment.postQuestion(ActionRegion.EMPTY, (binding.postQuestionCell as GenericCell).title)
            }
            1 -> {
                val viewHolder = target as FeaturesAdapter.FeatureItemViewHolder
                val featureItem = argument as FeatureItem
                FeaturesAdapter.FeatureItemViewHolder.onItemViewClick(viewHolder, featureItem, v)
            }
            2 -> {
                // The listener may be null. It is told of a negative-button press before the
                // dialog is dismissed.
                val listener = target as DialogInterface.OnClickListener?
                val pelnenixGenericDialog = argument as PelnenixGenericDialog
                listener?.onClick(pelnenixGenericDialog, DialogInterface.BUTTON_NEGATIVE)
                pelnenixGenericDialog.dismiss()
            }
            // Builds a new l_2 with an argument under the key "string" and copies the adapter's b
            // and i and the JSON object into it. It is shown through the activity's fragment
            // manager, which needs adapter.j to be a FragmentActivity.
            3 -> {
                val adapter = target as h_2
                val jsonPurpose: JSONObject = argument as JSONObject
                val detailsFragment = l_2()
                val args = Bundle()
                args.putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG")
                detailsFragment.arguments = args
                detailsFragment.n = adapter.b
                detailsFragment.r = jsonPurpose
                detailsFragment.i = adapter.i
                if (!detailsFragment.isAdded) {
                    detailsFragment.show(
                        (adapter.j as FragmentActivity).supportFragmentManager,
                        "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                    )
                }
            }
            else -> {
                // Calls setChecked(false) on whatever the adapter's e holds and setChecked(true)
                // on the holder's b, then stores b in e, so the next click in this branch unchecks
                // it.
                val adapter = target as a0_2
                val holder = argument as a0_2.a_2
                adapter.e?.setChecked(false)
                holder.b.setChecked(true)
                adapter.e = holder.b
            }
        }
    }
}
