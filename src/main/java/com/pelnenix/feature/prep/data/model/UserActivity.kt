/*
 * Wraps the list of user activity items as a single value.
 */
package com.pelnenix.feature.prep.data.model

data class UserActivity(
    val items: List<UserActivityItem>
)
