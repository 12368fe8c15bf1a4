/*
 * Hosts its own navigation stack for choosing a course. On first creation with a preset school it
 * opens FindCourseFragment in addMyCourseContainer through a private Cicerone router. It then
 * watches the AddMyCourseViewModel that both fragments share through the activity: a success
 * status hands the course and school to the activity, and an error status shows a toast.
 */
package com.pelnenix.feature.coursepicker.impl.screens.addmycourse

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.feature.coursepicker.api.AnalyticsParams
import com.pelnenix.feature.coursepicker.api.data.model.School
import com.pelnenix.feature.coursepicker.impl.R
import com.pelnenix.feature.coursepicker.navigation.CoursePickerInternalNavigator
import com.pelnenix.feature.coursepicker.screens.findcourse.FindCourseFragment
import kotlinx.coroutines.launch
import listener.CourseSelectedListener

/**
 * Adding a course: the course search of the school ([FindCourseFragment], shown through the picker's own navigator), then the
 * course chosen is added to the user's courses and handed to the host activity ([CourseSelectedListener]).
 */
class AddMyCourseFragment : Fragment(R.layout.fragment_add_my_course) {
    /**
     * Scoped to the activity, so FindCourseFragment, which asks for the same type the same way,
     * gets this instance, and its CourseSelected actions drive the uiState observed below.
     */
    private val viewModel: AddMyCourseViewModel by activityViewModels()
    /**
     * One Cicerone per fragment instance, so this router and navigator holder are separate from
     * other navigation in the activity.
     */
    private val cicerone = Cicerone.create()

    object Factory {
        fun create(analyticsParams: AnalyticsParams, presetSchool: School?): AddMyCourseFragment =
            AddMyCourseFragment().apply { arguments = bundleOf(ARG_ANALYTICS to analyticsParams, ARG_SCHOOL to presetSchool) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoursePickerInternalNavigator(viewLifecycleOwner.lifecycle, cicerone.getNavigatorHolder(), requireActivity(),
            childFragmentManager, R.id.addMyCourseContainer)
        val school = requireArguments().getParcelable<School>(ARG_SCHOOL)
        // Only on first creation: after recreation the child fragment manager restores the shown
        // screen itself, and setting the root again would stack a second copy. With no preset
        // school, nothing is opened here.
        if (savedInstanceState == null && school != null) {
            cicerone.router.newRootScreen(FragmentScreen { FindCourseFragment.newInstance(school) })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { status ->
                when (status) {
                    is AddMyCourseViewModel.Status.OnAddCourseSuccess ->
                        (requireActivity() as CourseSelectedListener).onCourseSelected(status.course, status.school)
                    is AddMyCourseViewModel.Status.OnAddCourseError ->
                        Toast.makeText(requireContext(), R.string.add_my_course_error, Toast.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
        }
    }

    private companion object {
        const val ARG_ANALYTICS = "arg.analytics_params"
        const val ARG_SCHOOL = "arg.preset_school"
    }
}
