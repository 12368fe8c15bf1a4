/*
 * Lists three answer types, kept under @Keep so their names survive shrinking.
 */
package com.pelnenix.feature.capp.impl.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
enum class CappAnswerType {
    BATCHED,
    INDIVIDUAL,
    SEQUENTIAL,
}
