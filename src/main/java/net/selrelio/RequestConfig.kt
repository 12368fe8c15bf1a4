package net.selrelio

import k8.b_2

/**
 * apollo is a plain constructor parameter, not a property, so instances keep no reference to it.
 */
internal class RequestConfig(
    apollo: b_2,
)
