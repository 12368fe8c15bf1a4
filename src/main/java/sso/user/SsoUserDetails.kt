/*
 * Holds optional name and email fields; each defaults to Absent, which keeps unset values apart
 * from explicit nulls.
 */
package sso.user

import com.apollographql.apollo3.api.Optional

data class SsoUserDetails(val firstName: Optional<String> = Optional.Absent,
                     val lastName: Optional<String> = Optional.Absent,
                     val email: Optional<String> = Optional.Absent)
