/*
 * Uploads stored view events and stored sessions over gRPC, each in its own async task inside one
 * IO coroutine started by invoke. Each task loads its pending items from sender.sessionSource and
 * sends them one by one through the matching stub. On a success reply it launches a separate
 * coroutine that deletes that item. Both loops run under sender.retryWithDefaults and count the
 * items already handled, so a rerun of the block resumes where the last attempt stopped.
 */
package rio.grpc

import com.pelnenix.rio.content.ViewNameOuterClass
import com.pelnenix.rio.edge.session.Rio2
import com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass
import com.pelnenix.rio.sdk.mobile.Rio2Event
import com.google.protobuf.Any
import com.google.protobuf.ByteString
import rio.grpc.RioGrpcEventsSender.Companion.retryWithDefaults
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Locale

internal class LaunchDispatch(private val sender: RioGrpcEventsSender) : () -> Unit {

    override fun invoke() {
        sender.dispatcher.rootScope.launch(sender.dispatcher.dispatchersIO + sender.exceptionHandler) {
            val clientViewEventsDeferred = async {
                val viewEvents = sender.sessionSource.getViewEvents()
                // Counts items already processed, whether or not the server reported success;
                // drop(sentViewEvents) uses it so a rerun of the block skips them, e.g. after 3 of
                // 5 events were handled and the 4th send throws, a rerun starts at the 4th.
                var sentViewEvents = 0
                // onRetriesFailed logs SendEventFailure with an empty message; the error passed to
                // it is ignored here, unlike the session branch.
                sender.retryWithDefaults(onRetriesFailed = {
                    sender.analyticsHandler.logEvent(GrpcEvent.SendEventFailure, "")
                }) {
                    // With no eventStub the block does nothing: no event is sent, counted or
                    // deleted.
                    sender.eventStub?.let { _ ->
                        viewEvents.drop(sentViewEvents).forEach {
                            sender.analyticsHandler.logEvent(GrpcEvent.SendEvent, "")

                            // Map the stored view name to its proto enum; unknown names become UNKNOWN_ViewName.
                            val eventData: InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand =
                                InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand
                                    .newBuilder()
                                    .setViewName(
                                        when (it.viewName) {
                                            "ViewAndroidSearchResults" -> ViewNameOuterClass.ViewName.ViewAndroidSearchResults
                                            "ViewQuestion" -> ViewNameOuterClass.ViewName.ViewQuestion
                                            "ViewIosSearchResults" -> ViewNameOuterClass.ViewName.ViewIosSearchResults
                                            "ViewSearchResults" -> ViewNameOuterClass.ViewName.ViewSearchResults
                                            "UNKNOWN_ViewName" -> ViewNameOuterClass.ViewName.UNKNOWN_ViewName
                                            "ViewTbsProblem" -> ViewNameOuterClass.ViewName.ViewTbsProblem
                                            "ViewHomepage" -> ViewNameOuterClass.ViewName.ViewHomepage
                                            "ViewPostAQuestion" -> ViewNameOuterClass.ViewName.ViewPostAQuestion
                                            "ViewAnswer" -> ViewNameOuterClass.ViewName.ViewAnswer
                                            "ViewSearchSuggestions" -> ViewNameOuterClass.ViewName.ViewSearchSuggestions
                                            "ViewTbsBook" -> ViewNameOuterClass.ViewName.ViewTbsBook
                                            "ViewTbsChapter" -> ViewNameOuterClass.ViewName.ViewTbsChapter
                                            "UNRECOGNIZED" -> ViewNameOuterClass.ViewName.UNKNOWN_ViewName
                                            "ViewStudySearchResults" -> ViewNameOuterClass.ViewName.ViewStudySearchResults
                                            else -> ViewNameOuterClass.ViewName.UNKNOWN_ViewName
                                        }
                                    )
                                    .build()

                            // The mapped view-name message is serialized into the Any payload as
                            // raw bytes; visitor, session and event type come straight from the
                            // stored record.
                            val requestEvent = Rio2Event.RioMobileClientEventRequest.newBuilder()
                                .setEventType(it.eventType)
                                .setPelnenixVisitorId(it.visitorId)
                                .setPelnenixSessionId(it.sessionId)
                                .setEventData(
                                    Any.newBuilder()
                                        .setValue(ByteString.copyFrom(eventData.toByteArray()))
                                        .build()
                                )
                                .build()
                            // If eventStub is null at this point the response is null and the
                            // success test below fails.
                            val eventResponse = sender.eventStub?.sendMobileEvent(requestEvent)
                            timber.log.Timber.tag("Rio_GRPC_Tag")
                            timber.log.Timber.d("mobile client event request status %s , %s", eventResponse?.status, eventResponse?.message)
                            // Only an explicit SUCCESS status removes the event; any other status
                            // leaves it stored, yet it is still counted below and not resent in
                            // this dispatch.
                            if (eventResponse?.status == Rio2Event.Status.SUCCESS) {
                                sender.analyticsHandler.logEvent(GrpcEvent.SendEventSuccess, "")
                                // The delete runs in its own coroutine on rootScope, not as a
                                // child of this one, so the final awaits do not wait for deletions
                                // to finish.
                                sender.dispatcher.rootScope.launch(sender.dispatcher.dispatchersIO) {
                                    sender.sessionSource.deleteViewEvent(it.id)
                                }
                            }
                            sentViewEvents++
                        }
                    }
                }
            }

            val sessionEventsDeferred = async {
                val sessions = sender.sessionSource.getSessions()
                var sentSessions = 0
                // Here the failure callback receives the error and puts it in the
                // SessionInitFailure message.
                sender.retryWithDefaults(onRetriesFailed = { error ->
                    sender.analyticsHandler.logEvent(GrpcEvent.SessionInitFailure, "Error $error")
                }) {
                    sender.sessionStub?.let { _ ->
                        sessions.drop(sentSessions).forEach {
                            sender.analyticsHandler.logEvent(GrpcEvent.SessionInitStart, "Start")
                            // Os is fixed to "Android"; every other field is copied from the
                            // stored session record.
                            val request = Rio2.RioEdgeMobileSessionRequest.newBuilder()
                                .setAppBuild(it.appBuild)
                                .setAppName(it.appName)
                                .setAppReferralType(it.appReferralType)
                                .setAppVer(it.appVer)
                                .setPelnenixVisitorId(it.visitorId)
                                .setPelnenixSessionId(it.sessionId)
                                .setDeviceId(it.deviceId)
                                .setDeviceManufacturer(it.manufacturer)
                                .setDeviceModel(it.model)
                                .setDeviceResolution(it.resolution)
                                .setGoogplayInst(it.googlePlayInstalled)
                                .setOs("Android")
                                .setOsVersion(it.osVersion)
                                .setPushNotificationStatus(it.isNotificationEnabled)
                                .setDfid(it.dfid)
                                .build()

                            val sessionResponse = sender.sessionStub?.saveMobileSessionData(request)
                            timber.log.Timber.tag("Rio_GRPC_Tag")
                            timber.log.Timber.d("mobile session request status %s ", sessionResponse?.status)
                            // Success is a case-insensitive substring match, so "Success",
                            // "SUCCESS" or "success: saved" all count, while a null response or
                            // null status gives false and leaves the session undeleted.
                            if (sessionResponse?.status?.lowercase(Locale.ROOT)?.contains("success") == true) {
                                sender.analyticsHandler.logEvent(GrpcEvent.SessionInitSuccess, "Success")
                                sender.dispatcher.rootScope.launch(sender.dispatcher.dispatchersIO) {
                                    sender.sessionSource.deleteSession(it.id)
                                }
                            }
                            // Incremented only after the send returns, so a throwing send leaves
                            // the count on the failed session and a rerun of the block resends it.
                            sentSessions++
                        }
                    }
                }
            }

            // async children start at once, so both uploads already run concurrently; these awaits
            // only make the outer coroutine finish after both have.
            clientViewEventsDeferred.await()
            sessionEventsDeferred.await()
        }
    }
}
