/*
 * Bundles many unrelated callback interfaces into one class built from a payload and a kind; each
 * override casts value to the type it needs, and only create branches on kind to choose which
 * intent to build. The longest path starts in onComplete: a downloaded weights file is parsed by
 * parseSlaves, its tensor names are rewritten by remap, an OnDeviceModel is built from the result,
 * and only then is a rule file downloaded for each model task. The colour-curve apply here
 * reverses the curve computed by RoutingCallback.apply. No state is kept besides the two
 * constructor fields.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.concurrent.futures.CallbackToFutureAdapter
import camera.FrameRequest
import chat.navigation.ChatNavigation
import colorspace.DoubleTransform
import colorspace.TransferCoefficients
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.home.HomeActivity
import com.pelnenix.home.HomeResetIntentData
import com.pelnenix.splash.SplashActivity
import com.pelnenix.splash.SplashState
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.lansano.otpublishers.headless.UI.fragment.u_2
import crashguard.CrashGuard
import destinations.Destination
import app.device.mfa.ActivityResultType
import devices.MyDevicesDestination
import download.DownloadJob
import executors.ExecutorProvider
import futures.FutureUtils
import handlers.TwoArgCallback
import app.metrics.ModelCoordinator
import app.metrics.OnDeviceModel
import app.metrics.Tensor
import app.metrics.WeightsReader
import navigation.Navigator
import org.json.JSONObject
import processing.ProcessorNode
import processing.SurfaceLink
import routes.RouteIntentFactory
import splashscreen.KeepCondition
import text.TextCharsets
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap

/**
 * value must match the type that the called override casts it to; a mismatch throws
 * ClassCastException only when that override runs.
 */
class MultiCallback(@JvmField val value: Any?, @JvmField val kind: Int) : RouteBuilder.Factory,
    CallbackToFutureAdapter.Resolver<Any?>,
    FrameRequest.TransformListener,
    DoubleTransform,
    KeepCondition,
    Navigator.IntentFactory,
    RouteIntentFactory,
    Destination.Factory,
    DownloadJob.Callback,
    BreadcrumbSource,
    SearchView.OnCloseListener {
    /**
     * Renames tensors through OnDeviceModel.weightKeyMapping: names found in the mapping take the
     * mapped name, and the rest keep their own. For example, a mapping {a→b} turns keys a and c
     * into b and c. A missing mapping, or a null mapped name, makes the whole result null. If two
     * names map to one target, the later one in iteration order wins. An empty weights map never
     * enters the loop, so it yields an empty map even without a mapping.
     */
    private fun remap(weights: HashMap<String, Tensor>): HashMap<String, Tensor>? {
        var mapping: Map<String, String>?
        val remapped = HashMap<String, Tensor>()
        // If CrashGuard already reports OnDeviceModel as crashing, the mapping is not read at all.
        // A throw while reading it is passed to CrashGuard and then treated as no mapping.
        if (CrashGuard.isCrashing(OnDeviceModel::class.java)) {
            mapping = null
        } else {
            try {
                mapping = OnDeviceModel.weightKeyMapping
            } catch (throwable: Throwable) {
                CrashGuard.handle(OnDeviceModel::class.java, throwable)
                mapping = null
            }
        }
        for ((key, tensor) in weights) {
            var newKey = key
            if (mapping == null) {
                return null
            }
            if (mapping.containsKey(key)) {
                newKey = mapping[key] ?: return null
            }
            remapped[newKey] = tensor
        }
        return remapped
    }

    // The file holds a 4-byte little-endian header length, a JSON header mapping each tensor
    // name to its shape, then the little-endian float data of the tensors in sorted name order.
    private fun parseSlaves(file: File): HashMap<String, Tensor>? {
        if (CrashGuard.isCrashing(WeightsReader::class.java)) {
            return null
        }
        try {
            val fileInputStream = FileInputStream(file)
            // available() is used as the full file size, so the whole file is read into one array
            // before anything is checked.
            val available = fileInputStream.available()
            val dataInputStream = DataInputStream(fileInputStream)
            val bytes = ByteArray(available)
            dataInputStream.readFully(bytes)
            dataInputStream.close()
            if (available < 4) {
                return null
            }
            val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
            headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val headerLength = headerBuffer.int
            // Tensor data begins right after the header, so a header length of 20 puts the first
            // tensor at byte 24.
            var offset = headerLength + 4
            if (available < offset) {
                return null
            }
            val header = JSONObject(String(bytes, 4, headerLength, TextCharsets.utf8))
            val names = header.names()
            val keys = arrayOfNulls<String>(names.length())
            for (index in keys.indices) {
                keys[index] = names.getString(index)
            }
            // Sorting the names ties each header entry to its slice of data, whatever order the
            // JSON object lists them in.
            if (keys.size > 1) {
                Arrays.sort(keys)
            }
            val tensors = HashMap<String, Tensor>()
            val length = keys.size
            var keyIndex = 0
            while (keyIndex < length) {
                val key = keys[keyIndex]
                keyIndex++
                if (key == null) {
                    continue
                }
                val shape = header.getJSONArray(key)
                val rank = shape.length()
                val dims = IntArray(rank)
                // count is the product of the dimensions. Shape [2, 3] gives 6 floats, or 24
                // bytes, so a tensor starting at byte 24 ends at byte 48; an empty shape gives a
                // single float.
                var count = 1
                for (dim in 0 until rank) {
                    dims[dim] = shape.getInt(dim)
                    count *= dims[dim]
                }
                val byteCount = count * 4
                val end = offset + byteCount
                // A tensor that runs past the end of the file rejects the whole file, not just
                // that tensor.
                if (end > available) {
                    return null
                }
                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val tensor = Tensor(dims)
                dataBuffer.asFloatBuffer().get(tensor.data, 0, count)
                tensors[key] = tensor
                offset = end
            }
            return tensors
        } catch (e: Exception) {
            return null
        } catch (throwable: Throwable) {
            CrashGuard.handle(WeightsReader::class.java, throwable)
            return null
        }
    }

    /**
     * Parsing, remapping and building can each produce null, and any null stops here, so no rule
     * downloads start for a file that cannot make a model. A model constructor that throws an
     * Exception is handled the same way.
     */
    override fun onComplete(file: File) {
        val slaves = this.value as List<ModelCoordinator.ModelTask>
        val weights = parseSlaves(file)
        val remapped = if (weights == null) null else remap(weights)
        val model = if (remapped == null) {
            null
        } else {
            try {
                OnDeviceModel(remapped)
            } catch (e: Exception) {
                null
            }
        }
        if (model == null) {
            return
        }
        for (slave in slaves) {
            // The rule name joins use case and version, so use case search with version 3 gives
            // search_3_rule; every task's callback receives the same model.
            val ruleName = "${slave.useCase}_${slave.versionId}_rule"
            ModelCoordinator.ModelTask.download(slave.ruleUri, ruleName, TwoArgCallback(3, slave, model))
        }
    }

    override fun onTransformUpdate(info: FrameRequest.TransformInfo) {
        val outputs = this.value as Map<ProcessorNode.OutputSpec, SurfaceLink>
        for ((output, link) in outputs) {
            // Each output gets the frame rotation relative to its own rotation, negated when the
            // output is mirrored. For example, frame 0 and output 90 give -90, which normalizes to
            // 270, or to 90 when mirrored.
            var rotation = info.rotationDegrees() - output.rotationDegrees()
            if (output.isMirrored()) {
                rotation = -rotation
            }
            // Normalizes the rotation into the range [0, 360).
            val normalized = (rotation % 360 + 360) % 360
            link.updateTransform(normalized, -1)
        }
    }

    /**
     * Keeps the splash screen shown only while the view model's current state is Loading.
     */
    override fun shouldKeep(): Boolean {
        val activity = this.value as SplashActivity
        return activity.viewModelLazy.value.state.value is SplashState.Loading
    }

    /**
     * kind 7 builds the device-list intent and kind 8 the chat intent, both needing input to be a
     * Context. Any other kind builds the home reset intent from value as an Activity and ignores
     * input.
     */
    override fun create(input: Any?): Any? {
        when (kind) {
            7 -> {
                val destination = value as MyDevicesDestination
                val context = input as Context
                // Only the Screen subtype is handled; any other MyDevicesDestination fails this
                // cast.
                val screen = destination as MyDevicesDestination.Screen
                return MyDevicesActivity.createIntent(context, screen.source, ActivityResultType.NONE)
            }

            8 -> {
                val route = this.value as ChatNavigation.ChatRoute
                val context = input as Context
                val params = route.params
                val intent = Intent(context, ChatWrapperActivity::class.java)
                intent.putExtra("chat_screen_params", params)
                // The extra flag is added only for routes that set clearTop; otherwise the intent
                // keeps its default launch flags.
                if (route.clearTop) {
                    intent.addFlags(67108864)
                }
                return intent
            }

            else -> {
                val activity = this.value as Activity
                return HomeActivity.Companion.getResetHomeIntent(activity, HomeResetIntentData())
            }
        }
    }

    /**
     * The completer is handed to FutureUtils.propagateTransform along with value and IDENTITY on
     * the direct executor. The returned string only serves as the label CallbackToFutureAdapter
     * uses to describe the resulting future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val listenableFuture = this.value as ListenableFuture<*>
        FutureUtils.propagateTransform(false, listenableFuture, FutureUtils.IDENTITY, completer, ExecutorProvider.direct())
        return "nonCancellationPropagating[$listenableFuture]"
    }

    /**
     * Reverses the curve in RoutingCallback.apply. The forward line maps threshold to
     * threshold·linearScale, so this branch test picks the matching piece when both pieces meet
     * there. With gamma 2, scale 1, offset 0, threshold 0.5 and linearScale 0.5, an input of 0.64
     * gives 0.8 and an input of 0.1 gives 0.2.
     */
    override fun apply(x: Double): Double {
        val params = this.value as TransferCoefficients
        val scale = params.scale
        if (x >= (params.threshold * params.linearScale)) {
            return ((Math.pow(x, 1.0 / params.gamma) - params.offset) / scale)
        } else {
            return x / params.linearScale
        }
    }

    /**
     * value must be the AnalyticsDeferredProxy that the handler is registered with; a null handler
     * is passed on unchanged.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        AnalyticsDeferredProxy.c(this.value as AnalyticsDeferredProxy, handler)
    }

    override fun onClose(): Boolean {
        val gVM = (this.value as u_2).B()
        gVM.k = ""
        gVM.e()
        // Returning false lets SearchView carry out its default close handling after k has been
        // cleared and e called.
        return false
    }
}
