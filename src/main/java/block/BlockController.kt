/*
 * Handles the block screen's life cycle. showBlockActivity either sends an error event on an IO
 * coroutine when no application context exists, or posts a BlockActivityLauncher to the main
 * looper. Both callbacks remove the activity's entry from PXBlockActivity.d and finish it. When
 * dataSource is set, they treat it as a BlockStateController whose config supplies the session id,
 * delegate and block items. A dismissal runs ChallengeEndedJob and notifies the delegate. An
 * update either swaps in the matching item and refreshes, or runs ChallengeCompletedJob.
 */
package block

import action.ActionController
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.evreren.AppInfoCollector
import com.evreren.mobile_sdk.block.PXBlockActivity
import device.DeviceInfoBuilder
import device.DeviceInfoProvider
import auth.dratanix.ErrorMessages
import events.BlockEventCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.BlockLogger
import records.BlockItem
import records.BlockItemList
import org.json.JSONObject
import app.session.BlockStateController
import session.ChallengeCompletedJob
import app.session.ChallengeEndedJob
import session.SdkRuntime

class BlockController : BlockListener {

    /**
     * When set, this must be a BlockStateController, because both callbacks cast it and any other
     * type throws ClassCastException.
     */
    var dataSource: ChatEventDataSource? = null

    fun showBlockActivity(blockMetaData: BlockMetaData, visitorId: String?) {
        val mContext: Application? = SdkRuntime.application
        if (mContext == null) {
            val message = hashMapOf(
                ErrorMessages.get(1) to "failed to show block activity - missing context"
            )
            // The failure is reported only when BlockLogger.serviceUrl is set; otherwise it is
            // dropped without any event.
            val endpoint = BlockLogger.serviceUrl
            if (endpoint != null) {
                val context = SdkRuntime.application
                if (context != null) {
                    val eventData = JSONObject()
                    for ((key, value) in message) {
                        eventData.putOpt(key, value)
                    }
                    val deviceInfo = DeviceInfoBuilder(null, DeviceInfoProvider()).build(context)
                    val appInfo = AppInfoCollector().collectAppInfo(context)
                    // The scope is not kept, so this send cannot be cancelled from here.
                    CoroutineScope(Dispatchers.IO).launch {
                        BlockEventCoroutine(endpoint, eventData, deviceInfo, appInfo).invoke()
                    }
                }
            }
        } else {
            val page = blockMetaData.page()
            // Posting lets showBlockActivity be called from any thread while the activity still
            // starts on the main thread.
            Handler(Looper.getMainLooper()).post(
                BlockActivityLauncher(this, mContext, page, blockMetaData, visitorId)
            )
        }
    }

    override fun onBlockDismissed(activity: PXBlockActivity) {
        PXBlockActivity.d.remove(activity.b)
        activity.finish()

        dataSource?.let {
            val controller = it as BlockStateController
            CoroutineScope(Dispatchers.IO).launch {
                ChallengeEndedJob(controller, false).invoke()
            }
            // Both values are read before posting, so the posted callback uses this config's
            // session id even if it changes later; a null delegate means no notification.
            val sessionId = controller.config.sessionId
            val challengeDelegate = controller.config.delegate
            Handler(Looper.getMainLooper()).post {
                challengeDelegate?.evrerenChallengeCancelledHandler(sessionId)
            }
        }
    }

    override fun onBlockUpdated(activity: PXBlockActivity, updatedItem: BlockItem?) {
        dataSource?.let { dataSource ->
            val controller = dataSource as BlockStateController
            var updated = false
            val provider = ActionController.instance
            if (provider != null && provider.isReady()) {
                provider.eventRegistry.blockEventState?.updated = true
            }
            // Block items are read from config only when an updated item was given.
            val blockItems: BlockItemList? = updatedItem?.let {
                controller.config.blockItems
            }
            if (updatedItem != null && blockItems != null) {
                updated = true
                // Items are replaced by id, so [A(id1), B(id2)] with B' (id2) becomes [A, B'].
                // Every item sharing that id is replaced, and with no match the unchanged list is
                // still stored and refreshed.
                val items = blockItems.items.map { item ->
                    if (item.id == updatedItem.id) updatedItem
                    else item
                }
                controller.updateBlockItems(BlockItemList(blockItems.header, blockItems.footer, items))
                controller.refresh()
            }
            // Completion runs when updatedItem is null or the config holds no block items.
            if (!updated) {
                CoroutineScope(Dispatchers.IO).launch {
                    ChallengeCompletedJob(controller).invoke()
                }
            }
        }
        // This cleanup runs even when dataSource is null.
        PXBlockActivity.d.remove(activity.b)
        activity.finish()
    }
}
