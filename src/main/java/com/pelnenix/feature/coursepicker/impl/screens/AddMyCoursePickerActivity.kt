/*
 * Hosts the add-my-course flow in a single container. On first creation it reads analytics
 * parameters and an optional preset school from the launching intent and adds AddMyCourseFragment
 * with them. When onCourseSelected, the CourseSelectedListener callback, is invoked, the chosen
 * school and course go back to the caller as the activity result and the activity closes.
 */
package com.pelnenix.feature.coursepicker.impl.screens

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.pelnenix.feature.coursepicker.api.AnalyticsParams
import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.School
import com.pelnenix.feature.coursepicker.impl.R
import com.pelnenix.feature.coursepicker.impl.screens.addmycourse.AddMyCourseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.CoursePickerActivityLayoutBinding
import listener.CourseSelectedListener

@AndroidEntryPoint
class AddMyCoursePickerActivity : Hilt_AddMyCoursePickerActivity(), CourseSelectedListener {
    companion object
    /**
     * Inflated on first use in onCreate on the main thread, so it needs no lock.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        CoursePickerActivityLayoutBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val analyticsParams = intent.getParcelableExtra<AnalyticsParams>("extra.analytics_params")
        val presetSchool = intent.getParcelableExtra<School?>("extra.preset_school_params")

        // After recreation the fragment manager restores the fragment already added, so adding
        // here again would stack a second one. Without analytics parameters nothing is added and
        // the container stays empty.
        if (savedInstanceState == null && analyticsParams != null) {
            supportFragmentManager.commit {
                add(
                    R.id.coursePickerActivityContainer,
                    AddMyCourseFragment.Factory.create(analyticsParams, presetSchool)
                )
            }
        }
    }

    override fun onCourseSelected(course: Course, school: School) {
        val resultIntent = Intent().apply {
            putExtra("result_extra_school", school)
            putExtra("result_extra_course", course)
        }
        // The result must be set before finish so the caller receives RESULT_OK with both extras.
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
