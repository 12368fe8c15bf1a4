/*
 * Runs on the main looper, where BlockController posts it, to start PXBlockActivity as a new task.
 * It stores the owning controller in PXBlockActivity.d under a fresh uuid and passes that uuid,
 * the page and a visitor id as extras.
 */
package block

import action.ActionController
import android.app.Application
import android.content.Intent
import com.evreren.mobile_sdk.block.PXBlockActivity
import java.util.UUID

//Responsibility: Launch PXBlockActivity
class BlockActivityLauncher(
    val owner: BlockController,
    val context: Application,
    val page: String,
    val blockMetaData: BlockMetaData,
    val visitorId: String?
) : Runnable {

    override fun run() {
        val uuid = UUID.randomUUID().toString()
        PXBlockActivity.d[uuid] = owner
        val intent = Intent(context, PXBlockActivity::class.java)
        // Android requires this flag when an activity is started from an Application context
        // rather than an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.putExtra("uuid", uuid)
        intent.putExtra("page", page)

        // The metadata's visitor id wins, and the constructor value is used only when it is null
        // or empty, so vid may still be null.
        val vid = blockMetaData.visitorId.let {
            if (it.isNullOrEmpty()) visitorId else it
        }
        intent.putExtra("vid", vid)

        context.startActivity(intent)
        val provider = ActionController.instance
        // Launch is recorded only when the controller exists, is ready and has a non-null
        // blockEventState.
        if (provider != null && provider.isReady()) {
            provider.eventRegistry.blockEventState?.launched = true
        }
    }

}
