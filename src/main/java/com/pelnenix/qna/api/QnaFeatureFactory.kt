/*
 * Adds an academic honesty dialog creator to the base Q&A feature factory.
 */
package com.pelnenix.qna.api

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel

/**
 * The base interface has the same simple name, so it is written fully qualified.
 */
interface QnaFeatureFactory : com.pelnenix.qna.QnaFeatureFactory {

    fun newAcademicHonestyDialogFragment(
        cellModel: AcademicIntegrityCellModel,
        context: Context,
        fragment: Fragment,
        callback: () -> Unit
    ): DialogFragment
}
