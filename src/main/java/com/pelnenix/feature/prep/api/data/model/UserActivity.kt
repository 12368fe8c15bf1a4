/*
 * Wraps a list of user activity items in a single value.
 */
package com.pelnenix.feature.prep.api.data.model

data class UserActivity(
    val items: List<UserActivityItem>
)
