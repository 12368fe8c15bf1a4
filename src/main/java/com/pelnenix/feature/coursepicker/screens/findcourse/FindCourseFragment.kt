/*
 * Lists the courses of one school by name. Each edit of the search box goes to
 * AddMyCourseViewModel.searchCourses on the activity-scoped view model, and a tap on a row becomes
 * a CourseSelected action on that same view model.
 */
package com.pelnenix.feature.coursepicker.screens.findcourse

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pelnenix.feature.coursepicker.api.data.model.School
import com.pelnenix.feature.coursepicker.impl.R
import com.pelnenix.feature.coursepicker.impl.screens.addmycourse.AddMyCourseViewModel
import kotlinx.coroutines.launch

/** Finds a course of a school: the courses that hold the text typed, as the server finds them; a tap chooses one. */
class FindCourseFragment : Fragment(R.layout.fragment_find_course) {
    private val viewModel: AddMyCourseViewModel by activityViewModels()

    companion object {
        private const val ARG_SCHOOL = "arg.school"

        fun newInstance(school: School): FindCourseFragment = FindCourseFragment().apply { arguments = bundleOf(ARG_SCHOOL to school) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the school that newInstance stores: requireArguments throws when there are no
        // arguments, and the !! throws when the school is absent.
        val school = requireArguments().getParcelable<School>(ARG_SCHOOL)!!
        val list = view.findViewById<ListView>(R.id.findCourseList)
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        list.adapter = adapter
        // Runs after every change with the whole current text, including an empty one once the box
        // is cleared.
        view.findViewById<EditText>(R.id.findCourseInput).doAfterTextChanged { viewModel.searchCourses(school, it.toString()) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.courses.collect { courses ->
                adapter.clear()
                // A null name becomes an empty row rather than being dropped, so row positions
                // stay equal to list indexes.
                adapter.addAll(courses.map { it.name.orEmpty() })
                // Replaced on each emission so a tap indexes the latest list: with courses [A, B],
                // tapping row 1 sends CourseSelected(school, B).
                list.setOnItemClickListener { _, _, position, _ ->
                    viewModel.handleAction(AddMyCourseViewModel.Action.CourseSelected(school, courses[position]))
                }
            }
        }
    }
}
