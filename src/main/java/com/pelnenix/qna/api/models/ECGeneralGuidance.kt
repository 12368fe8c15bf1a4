/*
 * Wraps a nullable list of guidance sections whose entries may also be null.
 */
package com.pelnenix.qna.api.models

data class ECGeneralGuidance (
        val sections: List<ECGeneralGuidanceSection?>? = null,
)
