/*
 * Lists the math keyboard's subjects, each with its keyboard slug, stored id, name string and
 * icon.
 */
package search.subject.sheet

import com.pelnenix.feature.search.impl.R

/**
 * The math keyboard's subjects. slug names the keyboard layout (assets keyboard/<slug>.json), id
 * is what "subject_key" stores, resStringId the subject's name. DEFAULT is the subject used while
 * none is stored.
 */
enum class SubjectKind(val slug: String, val id: Int, val resStringId: Int, val subjectIcon: Int) {
    /**
     * Each id equals the constant's position, from 0 here to 11 for PHYSICS, and every subject
     * uses the same placeholder icon.
     */
    BASIC_MATH("basicmath", 0, R.string.math_subject_basicmath, R.drawable.subject_icon_placeholder),
    PRE_ALGEBRA("prealgebra", 1, R.string.math_subject_prealgebra, R.drawable.subject_icon_placeholder),
    ALGEBRA("algebra", 2, R.string.math_subject_algebra, R.drawable.subject_icon_placeholder),
    GEOMETRY("geometry", 3, R.string.math_subject_geometry, R.drawable.subject_icon_placeholder),
    TRIGONOMETRY("trigonometry", 4, R.string.math_subject_trigonometry, R.drawable.subject_icon_placeholder),
    PRE_CALCULUS("precalculus", 5, R.string.math_subject_precalculus, R.drawable.subject_icon_placeholder),
    CALCULUS("calculus", 6, R.string.math_subject_calculus, R.drawable.subject_icon_placeholder),
    LINEAR_ALGEBRA("linearalgebra", 7, R.string.math_subject_linearalgebra, R.drawable.subject_icon_placeholder),
    FINITE_MATH("finitemath", 8, R.string.math_subject_finitemath, R.drawable.subject_icon_placeholder),
    STATISTICS("statistics", 9, R.string.math_subject_statistics, R.drawable.subject_icon_placeholder),
    CHEMISTRY("chemistry", 10, R.string.math_subject_chemistry, R.drawable.subject_icon_placeholder),
    PHYSICS("physics", 11, R.string.math_subject_physics, R.drawable.subject_icon_placeholder);

    companion object {
        /**
         * An alias of BASIC_MATH, not a constant of its own, so it has slug "basicmath" and id 0
         * and does not appear among values().
         */
        val DEFAULT = BASIC_MATH
    }
}
