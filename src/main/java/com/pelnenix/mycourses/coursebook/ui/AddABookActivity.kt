/*
 * Screen that lets the user pick a book for a course by EAN and, after they confirm it, asks the
 * view model to add it. The launch params arrive as a parcelable intent extra and are read in
 * onCreate. The view model and the analytics source both read params lazily, so neither may be
 * used before that. Observed state decides the outcome: an added book goes back to the caller as
 * the activity result and the screen finishes, while a failure shows a toast. Opening, EAN entry,
 * confirm and cancel are each reported to the analytics handler.
 */
package com.pelnenix.mycourses.coursebook.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.pelnenix.feature.bookpicker.common.analytics.BookPickerAnalyticsSource
import com.pelnenix.feature.bookpicker.screens.BookPickerParams
import com.pelnenix.mycourses.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.feature.bookpicker.api.BookPickerApi
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import com.pelnenix.mycourses.coursebook.analytics.AddABookEvent
import com.pelnenix.mycourses.coursebook.analytics.AnalyticsHandler
import com.pelnenix.feature.bookpicker.screens.EanEntryListener
import androidx.viewbinding.ViewBindings
import com.pelnenix.mycourses.databinding.ActivityAddABookBinding

class AddABookActivity : Hilt_AddABookActivity(), EanEntryListener {

    /**
     * Held as a Provider, so the picker API is resolved only when get() runs as the picker
     * fragment is first added.
     */
    @Inject
    lateinit var bookPickerAPIProvider: Provider<BookPickerApi>

    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    /**
     * Supplies the user and session ids that the view model factory needs alongside the params.
     */
    @Inject
    lateinit var addABookViewModelFactoryInject: ViewModelFactoryInput

    /**
     * Assigned in onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var params: AddABookParams

    /**
     * The factory runs on first access and reads params, so this must not be touched before
     * onCreate assigns them. The injected user id is passed as canvasId.
     */
    private val viewModel: AddABookViewModel by viewModels {
        AddABookViewModelFactory(
            sourceView = params.analyticsSource,
            canvasId = addABookViewModelFactoryInject.userId,
            courseId = params.courseId,
            isUserInCcv = params.isCcv,
            ccvName = params.ccvName,
            sessionId = addABookViewModelFactoryInject.sessionId,
        )
    }

    companion object {
        /**
         * Key under which the caller must put an AddABookParams, or onCreate throws.
         */
        const val EXTRA_PAYLOAD = "add_book_params"
        /** The result's extra: the CourseBook added. */
        const val EXTRA_COURSE_BOOK = "course_book"
    }

    // Inflates the layout and fails if any required view is missing.
    private val binding: ActivityAddABookBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_add_a_book, null, false)
        // Holds the id currently being checked, so the exception names the first required view
        // that was not found.
        var missingId = R.id.addBookToolbar
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
        if (toolbar != null) {
            missingId = R.id.addBookToolbarTv
            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                missingId = R.id.coursePickerActivityContainer
                if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                    // The text view and container are only checked for presence; the binding keeps
                    // the root and the toolbar.
                    return@lazy ActivityAddABookBinding(view as LinearLayout, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Built on first use from a fixed screen name and action label plus the caller's source and
     * course id.
     */
    private val analyticsSource: BookPickerAnalyticsSource by lazy {
        BookPickerAnalyticsSource(
            "course_book",
            "add course book",
            params.analyticsSource,
            params.courseId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        params = intent.getParcelableExtra(EXTRA_PAYLOAD)
            ?: throw IllegalArgumentException("Failed to extract CourseDashboardParams from Fragment arguments")

        setContentView(binding.root)

        setupToolBar()

        // After recreation the fragment manager restores the picker itself, and replacing it again
        // would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.coursePickerActivityContainer,
                    bookPickerAPIProvider.get().router().createFragment(
                        BookPickerParams(analyticsSource = analyticsSource)
                    )
                )
            }
        }

        // This sits outside the savedInstanceState check, so Opened is tracked on every onCreate,
        // recreation included.
        analyticsHandler.track(
            event = AddABookEvent.Opened(courseId = params.courseId),
            sourceView = params.analyticsSource
        )

        // The collection is cancelled with the activity's lifecycle scope when the activity is
        // destroyed.
        lifecycleScope.launch {
            observeState()
        }
    }

    /** Once the book is added the screen closes with it as its result; a failure is shown and the picker stays. */
    private suspend fun observeState() {
        // States other than Added and Failed produce no UI change.
        viewModel.state.collect { state ->
            when (state) {
                is AddABookState.Added -> {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_COURSE_BOOK, state.book))
                    finish()
                }
                AddABookState.Failed -> Toast.makeText(this, R.string.add_book_failed, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
    }

    private fun setupToolBar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This updates getIntent for later reads, but params are not re-read, so they keep the
        // values from onCreate.
        setIntent(intent)
    }

    /**
     * Invoked by the picker with the entered EAN; it tracks the entry, then asks for confirmation
     * before anything is added.
     */
    override fun onEanEntered(ean: String) {
        analyticsHandler.track(
            event = AddABookEvent.EanEntered(
                courseId = params.courseId,
                ean = ean
            ),
            sourceView = ""
        )
        // These texts are resolved once and used both as the button labels and in the analytics
        // events, so the tracked text matches what was shown.
        val confirmText = getString(R.string.yes)
        val cancelText = getString(R.string.cancel)
        // The callbacks are registered before the dialog is shown. Only the positive click submits
        // the EAN to the view model; the negative click just tracks the cancellation.
        PelnenixDialogFragment.registerCallbacks(
            fragmentManager = supportFragmentManager,
            lifecycleOwner = this,
            onPositiveClick = {
                analyticsHandler.track(
                    event = AddABookEvent.Confirmed(
                        confirmText = confirmText,
                        ean = ean
                    ),
                    sourceView = ""
                )
                viewModel.submit(AddABookAction.Confirm(ean = ean))
            },
            onNegativeClick = {
                analyticsHandler.track(
                    event = AddABookEvent.Cancelled(
                        cancelText = cancelText,
                        ean = ean
                    ),
                    sourceView = ""
                )
            }
        )
        val dialog = PelnenixDialogFragment.newInstance(
            DialogParameters(
                isDismissible = true,
                title = getString(R.string.add_book_dialog_title),
                subtitle = getString(R.string.add_book_dialog_subtitle),
                positiveButton = confirmText,
                negativeButton = cancelText,
            )
        )
        // Fixed tag under which the dialog is added to the fragment manager.
        dialog.show(supportFragmentManager, "PelnenixDialogFragment")
    }
}
