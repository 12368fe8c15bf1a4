/*
 * Kinds of user restriction: an exam restriction with its cell model, or UK anti-cheat.
 */
package user.restrictions

import com.pelnenix.qna.api.models.AcademicIntegrityCellModel

sealed class Restriction {
    data class ExamRestriction(val academicIntegrityCellModel: AcademicIntegrityCellModel) : Restriction()
    data object UKAntiCheat : Restriction()
}
