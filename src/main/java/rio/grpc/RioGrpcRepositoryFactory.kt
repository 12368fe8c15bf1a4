package rio.grpc

import analytics.rio.DeviceInfo2
import android.content.Context
import app.rio.AppDependencies
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import newrelic.NewRelicConfig

/**
 * Built the gRPC mirror of the Rio session and view events: the shared gRPC events database, the
 * events sender (RioGrpcEventsSender) and the events repository (RioGrpcEventsManager), whose
 * dispatch worker uploads them. That part stays out of the build, because the protos it sends
 * stand nowhere in the tree (com.pelnenix.rio.sdk.mobile.Rio2Event,
 * com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass,
 * com.pelnenix.rio.content.ViewNameOuterClass; see README). The component still makes this
 * factory with the same arguments.
 */
@Singleton
class RioGrpcRepositoryFactory @Inject constructor(
  deviceProperties: DeviceInfo2,
  @Named("rio_additional_common_properties")
  additionalCommonProperties: NewRelicConfig,
  dispatcher: AppDependencies,
  context: Context,
  rioGRPCHostReceiver: RioGRPCHostProvider,
  analyticsHandler: GrpcEventLogger,
)
