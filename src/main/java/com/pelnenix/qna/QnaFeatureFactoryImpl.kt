/*
 * Exposes the QnA feature's screens through QnaFeatureFactory. The academic-honesty dialog is
 * delegated to the injected AcademicIntegrityDialogFactory, and the question page is built by
 * QnaBaseFragment.newInstance.
 */
package com.pelnenix.qna

import android.content.Context
import androidx.fragment.app.Fragment
import com.pelnenix.qna.api.QnaFeatureFactory
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import com.pelnenix.qna.screens.base.ui.QnaBaseFragment
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityDialogFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QnaFeatureFactoryImpl @Inject constructor(
	private val academicIntegrityDialogFactory: AcademicIntegrityDialogFactory
) : QnaFeatureFactory {
	/**
	 * Forwards all four arguments unchanged and returns whatever the dialog factory produces.
	 */
	override fun newAcademicHonestyDialogFragment(
		cellModel: AcademicIntegrityCellModel,
		context: Context,
		parentFragment: Fragment,
		callback: () -> Unit
	) = academicIntegrityDialogFactory.newInstance(
		cellModel,
		context,
		parentFragment,
		callback
	)

	/** The question page for the older wrapper (QNAWrapperFragment); it has no added-info or inferred-course state. */
	override fun newQNAFragmentInstance(
		questionUuid: String,
		fromPostNew: Boolean,
		analyticsSource: String,
		fromDeeplink: Boolean
	): Fragment = QnaBaseFragment.newInstance(questionUuid, analyticsSource, false, fromPostNew, 0)
}
