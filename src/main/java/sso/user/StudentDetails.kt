/*
 * Groups a student's contact type with nullable college and high-school details.
 */
package sso.user

data class StudentDetails(
    val studentType: ContactType,
    val collegeDetails: CollegeDetails?,
    val highSchoolDetails: HighSchoolDetails?
)
