/*
 * Hosts the image picker fragment and routes what it reports back. The fragment calls this
 * activity through ImagePickerCallbacks. A picked image URI goes to the view model for OCR, and
 * the view model's LiveData state then finishes the activity. Depending on the launch behavior
 * read from the intent, it then either opens the editor screen or sends the outcome through the
 * router. Picking keyboard, math keyboard or microphone takes the same HOME or EDITOR split
 * through finishWithSource. onCreate reads the launch extras written by getIntent into fields that
 * later callbacks depend on.
 */
package com.pelnenix.camera.imagepicker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import navigation.getCicerone
import com.pelnenix.camera.R
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.databinding.ActivityImagePickerBinding
import com.pelnenix.camera.navigation.ImagePickerBehavior
import com.pelnenix.camera.views.compose.OcrProcessingView
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import app.router.RouterRegistry
import app.navigation2.RootNavigatorStateManager
import navigation3.Router
import navigation3.RouterProvider
import search.result.InputMode
import app.search.nav.SearchDestination

@AndroidEntryPoint
open class ImagePickerActivity : Hilt_ImagePickerActivity(), ImagePickerCallbacks, RouterProvider {

    private lateinit var binding: ActivityImagePickerBinding

    private val viewModel: ImagePickerActivityViewModel by viewModels()

    /**
     * Lazy, so the extra is read on first use. It defaults to false when absent. True makes the
     * fragment start in the gallery, and OCR results are then tagged with the Photo input mode
     * instead of Camera.
     */
    private val initialGallery by lazy { intent.getBooleanExtra(INITIAL_FRAGMENT_GALLERY, false) }

    /**
     * Lazy because ciceroneProvider is a lateinit filled by Hilt during onCreate, so reading the
     * router before injection would fail.
     */
    override val router: Router by lazy {
        getCicerone(ciceroneProvider).router
    }

    @Inject
    lateinit var ciceroneProvider: RouterRegistry

    @Inject
    lateinit var navigationLibraryAPI: Provider<app.router.RouterProvider>

    private lateinit var configuration: CameraConfiguration

    /**
     * onCreate replaces this default with the LAUNCH_SOURCE extra. That yields null when the extra
     * is missing or of another type, and null falls into the no-op branches below.
     */
    var imagePickerBehavior: ImagePickerBehavior? = ImagePickerBehavior.HOME
    override fun onBackPressed() {
        // The hosted fragment gets the first chance at the back press. Default back handling runs
        // only when it returns false or no ImagePickerFragment sits in the container.
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as? ImagePickerFragment
        if (!(fragment?.onBackPressed() ?: false)) {
            super.onBackPressed()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager is not stored. It receives this activity's lifecycle, the router registry
        // from the injected provider, this activity, its fragment manager and the root content
        // view as container.
        RootNavigatorStateManager(
            lifecycle,
            navigationLibraryAPI.get().getRouterRegistry(),
            this,
            supportFragmentManager,
            android.R.id.content
        )

        binding = ActivityImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A parcelled configuration wins. Otherwise a default one is built whose showBalloon is
        // the IS_TESTING_VARIANT extra, or null when absent. API 33 and later need the typed
        // getSerializableExtra, with javaObjectType for the boxed Boolean, while older versions
        // use the untyped call with a safe cast.
        configuration = intent.getParcelableExtra(ARG_IMAGE_PICKER_CONFIGURATION)
            ?: CameraConfiguration(
                showBalloon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(IS_TESTING_VARIANT, Boolean::class.javaObjectType)
                } else {
                    intent.getSerializableExtra(IS_TESTING_VARIANT) as? Boolean
                }
            )
        imagePickerBehavior = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(LAUNCH_SOURCE, ImagePickerBehavior::class.java)
        } else {
            intent.getSerializableExtra(LAUNCH_SOURCE) as? ImagePickerBehavior
        }

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ImagePickerFragment.newInstance(configuration, initialGallery), null)
                .commit()
        }

        // Idle is ignored, while success and error both finish the activity and then branch on
        // imagePickerBehavior. For example, a HOME launch from the gallery whose OCR fails with
        // ["a", "b"] opens the editor in Photo mode with imageError "a, b" and the image URI.
        viewModel.state.observe(this) { state ->
            when (state) {
                is OcrResultState.OcrSuccessState, is OcrResultState.OcrErrorState -> {
                    finish()
                    when (imagePickerBehavior) {
                        ImagePickerBehavior.HOME ->
                            // Home opens the editor with the OCR outcome
                            state?.let { imageState ->
                                val inputMode = if (initialGallery) InputMode.Photo else InputMode.Camera
                                when (imageState) {
                                    is OcrResultState.OcrErrorState -> {
                                        val params = UaeEditorParams(
                                            inputMode,
                                            imageError = imageState.result.joinToString(),
                                            imageUri = imageState.uri
                                        )
                                        router.navigateTo(SearchDestination.UaeEditorScreen(params, false))
                                    }

                                    is OcrResultState.OcrSuccessState -> {
                                        val params = UaeEditorParams(
                                            inputMode,
                                            initialData = imageState.result.text,
                                            imageUri = imageState.uri,
                                            imageUrl = imageState.result.imageUrl
                                        )
                                        // Success carries the recognized text and the result's
                                        // remote image URL alongside the local URI.
                                        router.navigateTo(SearchDestination.UaeEditorScreen(params, false))
                                    }

                                    is OcrResultState.Idle -> return@observe
                                }
                            }

                        // Hands the OCR state to the listener on IMAGE_PICKER_RESULT_KEY instead
                        // of opening a new editor.
                        ImagePickerBehavior.EDITOR -> sendResult(this, state = state)
                        else -> { // NOOP
                        }
                    }
                }

                is OcrResultState.Idle -> { // NOOP
                }
            }
        }
    }

    override fun onPermissionsDenied() {
        // Same version-dependent read as in onCreate. Only an explicit true opens the editor in
        // Bar mode, with true as the screen's second argument, while null or false leave the
        // activity open.
        val testingVariant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(IS_TESTING_VARIANT, Boolean::class.javaObjectType)
        } else {
            intent.getSerializableExtra(IS_TESTING_VARIANT) as? Boolean
        }
        if (testingVariant == true) {
            router.navigateTo(SearchDestination.UaeEditorScreen(UaeEditorParams(InputMode.Bar), true))
        }
    }

    override fun onCropViewShown() {
        // no op
    }

    override fun onImagePickerError(message: String) {
        setErrorResult(message)
    }

    override fun onImagePickerImageReady(uri: Uri) {
        setOkResult(uri)
    }

    override fun onImagePickerProgressEnded() {
        // no op
    }

    override fun onImagePickerProgressStarted() {
        // The Compose content is set on every call. The overlay stays visible until the activity
        // finishes, since progress end does nothing here.
        binding.ocrProcessView.visibility = View.VISIBLE
        binding.ocrProcessView.setContent {
            OcrProcessingView()
        }
    }

    override fun onKeyboardSelected() {
        finishWithSource(InputMode.Bar)
    }

    override fun onMathKeyboardSelected() {
        finishWithSource(InputMode.Math)
    }

    override fun onMicrophoneSelected() {
        finishWithSource(InputMode.Microphone)
    }

    // Opens the editor from Home, or returns the chosen input mode to the editor.
    private fun finishWithSource(inputMode: InputMode) {
        finish()
        when (imagePickerBehavior) {
            ImagePickerBehavior.HOME -> {
                val data = UaeEditorParams(targetType = inputMode)
                router.navigateTo(SearchDestination.UaeEditorScreen(data, false))
            }

            // The chosen mode travels under the same result key that OCR outcomes use.
            ImagePickerBehavior.EDITOR -> sendResult(this, inputMode = inputMode)
            else -> { // NOOP
            }
        }
    }

    /**
     * The error path skips OCR and the router. It reports result code 2 with the message extra
     * through setResult, which the caller reads with getErrorMessage.
     */
    open fun setErrorResult(message: String) {
        val intent = Intent().apply {
            putExtra(EXTRA_ERROR_MESSAGE, message)
        }
        setResult(RESULT_ERROR, intent)
        finish()
    }

    /**
     * Only starts OCR. The outcome arrives later through the state observer set up in onCreate.
     */
    open fun setOkResult(uri: Uri) = viewModel.getGetFromUri(uri)

    private fun sendResult(
        activity: ImagePickerActivity,
        inputMode: InputMode? = null, // Returned when another input mode was picked
        state: OcrResultState? = null // Returned when OCR finished
    ) {
        // Both values go out under one key, so the listener must tell InputMode from
        // OcrResultState by type. Each caller here passes exactly one of them.
        inputMode?.let {
            activity.router.sendResult(IMAGE_PICKER_RESULT_KEY, inputMode)
        }

        state?.let {
            activity.router.sendResult(IMAGE_PICKER_RESULT_KEY, it)
        } ?: run {
            activity.javaClass
        }
    }

    companion object {
        /**
         * 2 stays clear of the platform's RESULT_OK (-1), RESULT_CANCELED (0) and
         * RESULT_FIRST_USER (1).
         */
        const val RESULT_ERROR = 2
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
        const val EXTRA_RESULT_URI = "EXTRA_RESULT_URI"

        /**
         * Writes the three extras onCreate and onPermissionsDenied read back. Leaving
         * isTestingVariant null means no balloon value and no editor on denied permissions.
         */
        fun getIntent(
            context: Context,
            initialFragGallery: Boolean = false,
            behavior: ImagePickerBehavior,
            isTestingVariant: Boolean? = null
        ): Intent = Intent(context, ImagePickerActivity::class.java).apply {
            putExtra(INITIAL_FRAGMENT_GALLERY, initialFragGallery)
            putExtra(LAUNCH_SOURCE, behavior)
            putExtra(IS_TESTING_VARIANT, isTestingVariant)
        }

        fun getErrorMessage(data: Intent): String? = data.getStringExtra(EXTRA_ERROR_MESSAGE)

        fun getResult(data: Intent): Uri? = data.getParcelableExtra<Uri>(EXTRA_RESULT_URI)
    }
}
