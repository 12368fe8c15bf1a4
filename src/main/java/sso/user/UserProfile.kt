/*
 * Collects optional profile fields as Apollo Optionals that all default to Absent. A caller sets
 * only the fields it knows, and untouched fields stay distinct from ones explicitly set to null.
 */
package sso.user

import com.apollographql.apollo3.api.Optional

data class UserProfile(
    val forterToken: Optional<String> = Optional.Absent,
    val userName: Optional<String> = Optional.Absent,
    val userType: Optional<UserType> = Optional.Absent,
    val sourcePage: Optional<String> = Optional.Absent,
    val sourceProduct: Optional<String> = Optional.Absent,
    val signupSource: Optional<String> = Optional.Absent,
    val promos: Optional<String> = Optional.Absent,
    val studentDetails: Optional<StudentDetails> = Optional.Absent,
    val teachingIn: Optional<String> = Optional.Absent
)
