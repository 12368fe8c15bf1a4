package expertcontentsupport

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.pelnenix.feature.prep.impl.feature.expertcontent.ui.ExpertContentDiscoveryActivity
import com.pelnenix.feature.prep.impl.feature.expertcontent.ui.Hilt_ExpertContentDiscoveryActivity

/** Hilt's injection of ExpertContentDiscoveryActivity, once, when its context is available. */
class ExpertContentContextListener(private val activity: Hilt_ExpertContentDiscoveryActivity) : OnContextAvailableListener {
    /** The component implements this so that ExpertContentDiscoveryActivity's members can be injected. */
    interface Injector {
        fun injectExpertContentDiscoveryActivity(activity: ExpertContentDiscoveryActivity)
    }

    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        (activity.generatedComponent() as Injector).injectExpertContentDiscoveryActivity(activity as ExpertContentDiscoveryActivity)
    }
}
