/*
 * Shows the home page's My Courses card: a list of courses, or an add-course banner when the view
 * model's state says the card is empty. State flows from MyCoursesCardViewModel into render while
 * the view is started, and the view model is refreshed on every resume. Tapping a course tells the
 * view model, then routes to the course dashboard and listens for its deletion result on the
 * activity's fragment manager to show a snackbar. The add button and the banner both open the
 * course picker, and its Added result also ends in a snackbar.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.R
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.databinding.FragmentMyCoursesWrapperBinding
import com.pelnenix.feature.coursepicker.api.AnalyticsParams
import com.pelnenix.mycourses.data.Course
import com.pelnenix.mycourses.data.CourseDashboardDeletionResultParams
import com.pelnenix.mycourses.data.CourseDashboardParams
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.uicomponents.views.PelnenixHeaderBannerCompose
import com.pelnenix.uicomponents.views.PelnenixHeaderBannerComposeTag
import coursepicker.CoursePickerFeatureApi
import coursepicker.CoursePickerResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import logging.LogHolder
import mappers.CourseMappers
import navigation.MyCoursesDirections
import routing.router

private const val COURSES_CARD_FRAGMENT_DASHBOARD_EVENTS_LISTENER_NAME = "MyCoursesCardFragmentDashboardEventsListener"

@AndroidEntryPoint
class MyCoursesCardFragment : Hilt_MyCoursesCardFragment(R.layout.fragment_my_courses_wrapper) {
    companion object {
        private const val COURSES_VIEW_NAME_FOR_ANALYTICS = "home page"

        fun newInstance(): MyCoursesCardFragment {
            return MyCoursesCardFragment()
        }
    }

    /**
     * Provider defers building the course picker API until get() is called in onAddACourseTap.
     */
    @Inject
    lateinit var coursePickerFeatureApi: Provider<CoursePickerFeatureApi>

    @Inject
    lateinit var viewModelFactory: MyCoursesCardViewModelFactoryFactory

    /**
     * Created on first access with the "home page" view name, and kept across configuration
     * changes by the fragment's ViewModel store.
     */
    private val viewModel: MyCoursesCardViewModel by viewModels {
        viewModelFactory.create(COURSES_VIEW_NAME_FOR_ANALYTICS)
    }

    private val binding by viewBinding(FragmentMyCoursesWrapperBinding::bind)

    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment is created; each result goes to onCoursePickerResult.
     */
    private val coursePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCoursePickerResult(result)
        }

    private fun onCoursePickerResult(result: ActivityResult) {
        // Added shows a success snackbar, Canceled only logs, and any other result is ignored.
        when (val r = CoursePickerResult.from(result)) {
            is CoursePickerResult.Added -> onCourseAdded(r)
            CoursePickerResult.Canceled -> {
                LogHolder.d("CoursePickerActivity: canceled")
            }
            else -> {}
        }
    }

    /**
     * The view model is told about the tap, with the row's current adapter position, before
     * navigation starts.
     */
    private val coursesAdapter =
        MyCoursesCardCoursesAdapter { clickData ->
            viewModel.onCourseTapped(clickData.position, clickData.course)
            navigateToCourseDashboard(clickData.course)
        }

    override fun onResume() {
        super.onResume()
        // Asks the view model to reload on every resume, including each return from the course
        // picker or the course dashboard.
        viewModel.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before collection starts, so the first render finds the adapter already
        // attached.
        initView()
        observeState()
    }

    private fun onCourseDashboardResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        try {
            // The dashboard's result bundle must hold its params under the
            // "CourseDashboardFragmentResultParams" key. If they are missing, the thrown exception
            // is caught below and only its stack trace is printed, with no snackbar.
            val courseDeletionResult: CourseDashboardDeletionResultParams =
                bundle.getParcelable("CourseDashboardFragmentResultParams")
                    ?: throw IllegalArgumentException(
                        "Failed to extract CourseDashboardDeletionResultParams from Fragment result",
                    )
            handleCourseRemovedEvent(
                successfulOperation = courseDeletionResult.successfulOperation,
                courseTitle = courseDeletionResult.courseTitle,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleCourseRemovedEvent(
        successfulOperation: Boolean,
        courseTitle: String,
    ) {
        // true shows the removal success snackbar with the course title; false shows the deletion
        // failure snackbar.
        when (successfulOperation) {
            true -> {
                onCourseRemoved(courseTitle)
            }
            false -> {
                if (!successfulOperation) onCourseDeletionFailed(courseTitle)
            }
        }
    }

    private fun initView() {
        with(binding.myCourses.recyclerView) {
            // The list scrolls vertically and is attached to the one adapter created with the
            // fragment.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coursesAdapter
        }
        binding.myCourses.addCourseButton.setOnClickListener { onAddACourseTap() }
        // The empty-state banner is Compose content; tapping it opens the course picker, the same
        // as addCourseButton.
        binding.addCourseHomeLayout.setContent {
            HorizonTheme {
                PelnenixHeaderBannerCompose(
                    modifier = Modifier.padding(24.dp),
                    testId = PelnenixHeaderBannerComposeTag.ADD_A_COURSE.name,
                    titleRes = R.string.addCourse_header,
                    bodyRes = R.string.addCourse_subtitle,
                    imageRes = com.pelnenix.qna.R.drawable.horizon_ic_add_course_header_banner,
                ) {
                    onAddACourseTap()
                }
            }
        }
    }

    private fun navigateToCourseDashboard(course: Course) {
        // A missing classification leaves ccId null, while a missing variant name becomes an empty
        // string.
        val courseParams =
            CourseDashboardParams(
                type = course.type,
                courseId = course.courseId,
                courseTitle = course.displayName,
                ccId = course.classification?.id,
                ccvName = course.classificationVariant?.name ?: "",
                isCcv = course.isCourseClassificationVariant,
                analyticsSource = COURSES_VIEW_NAME_FOR_ANALYTICS,
                dashboardEventsListenerName = "MyCoursesCardFragmentDashboardEventsListener",
                course = course,
            )
        val newRoute =
            MyCoursesDirections.ToCourseDashboard(
                courseDashboardParams = courseParams,
            )

        router().navigateTo(newRoute)

        // Listens on the activity's fragment manager under the same key passed as
        // dashboardEventsListenerName, and the two strings must match for results to arrive.
        // Because this fragment is the lifecycle owner, results are delivered only while it is at
        // least STARTED. Registering again for the same key replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "MyCoursesCardFragmentDashboardEventsListener",
            this,
            ::onCourseDashboardResult,
        )
    }

    private fun observeState() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is STARTED and restarts after each stop. It
                // is tied to the view lifecycle, so it ends when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collect(::render)
                }
            }
        }
    }

    private fun onAddACourseTap() {
        // Reads the current state snapshot directly rather than waiting for a new emission.
        val state = viewModel.state.value
        // School of the course with the highest update timestamp
        val school = state.courses.maxByOrNull { it.modifiedTimeStamp }?.school

        // With no courses, school is null, so the picker intent is created without a school.
        coursePickerLauncher.launch(
            coursePickerFeatureApi.get().coursePicker()
                .createIntent(
                    requireContext(),
                    AnalyticsParams(COURSES_VIEW_NAME_FOR_ANALYTICS),
                    school = school?.let { CourseMappers.toCoursePickerSchool(it) },
                ),
        )

        // The view model is notified after the picker intent has been launched.
        viewModel.onAddCourseTap()
    }

    private fun onCourseAdded(courseAddedResult: CoursePickerResult.Added) {
        // Needs the fragment's view to exist, as requireView does. The message formats the added
        // course's name into add_course_success_title.
        PelnenixGenericSnackbar.make(
            view = requireView(),
            snackbarType =
                PelnenixGenericSnackbarType.Small(
                    message =
                        requireContext().getString(
                            R.string.add_course_success_title,
                            courseAddedResult.course.name,
                        ),
                ),
            snackbarStyle = PelnenixGenericSnackbarStyle.Success,
            showCloseButton = false,
        ).show()
    }

    private fun onCourseDeletionFailed(courseTitle: String) {
        // Shows the generic deletion-failure string in an error-styled snackbar.
        PelnenixGenericSnackbar.make(
            view = requireView(),
            snackbarType = PelnenixGenericSnackbarType.Small(message = requireContext().getString(R.string.course_deletion_failed_title)),
            snackbarStyle = PelnenixGenericSnackbarStyle.Error,
            showCloseButton = false,
        ).show()
    }

    private fun onCourseRemoved(courseTitle: String) {
        // Success snackbar naming the removed course through course_deletion_success_title.
        PelnenixGenericSnackbar.make(
            view = requireView(),
            snackbarType =
                PelnenixGenericSnackbarType.Small(
                    message =
                        requireContext().getString(
                            R.string.course_deletion_success_title,
                            courseTitle,
                        ),
                ),
            snackbarStyle = PelnenixGenericSnackbarStyle.Success,
            showCloseButton = false,
        ).show()
    }

    private fun render(state: SihpCoursesState) {
        LogHolder.d("new state: $state")
        // Show the add-course card instead of the course list in the empty state
        with(binding) {
            // For any state, exactly one of the list card and the add-course banner is visible.
            myCourses.root.isVisible = !state.showEmptyState
            addCourseHomeLayout.isVisible = state.showEmptyState
        }
        // The list is submitted even in the empty state. ListAdapter diffs it against the previous
        // list with CALLBACK off the main thread.
        coursesAdapter.submitList(state.courses)
    }
}
