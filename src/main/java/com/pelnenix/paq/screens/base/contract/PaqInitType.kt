/*
 * Sealed hierarchy of exactly two variants, so a when over PaqInitType needs no else branch.
 */
package com.pelnenix.paq.screens.base.contract

import com.pelnenix.qna.api.models.FAFParams

sealed class PaqInitType {
    class PaqEditor(val isTakePhotoFirst: Boolean, val fafParams: FAFParams? = null) : PaqInitType()
    class PaqAddMoreInfo(val questionId: String, val htmlContent: String) : PaqInitType()
}
