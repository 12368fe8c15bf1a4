/*
 * A single click listener class serves many screens: the integer type given at construction picks
 * the action, and the untyped target is cast to the matching class on each click. A target that
 * does not match its type's class fails with ClassCastException only when clicked. Any type
 * outside the listed cases falls to the final branch.
 */
package com.pelnenix.auth.impl

import android.view.View
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment
import com.pelnenix.uicomponents.dialogs.FullscreenDialog
import com.lansano.otpublishers.headless.UI.fragment.a0_2
import app.flashcards.FlashcardsAdapter

class ClickDelegate(private val target : Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0-> with(target as CheckEmailActivity) {onBackPressed()}
            1-> with(target as TOSActivity){finish()}
            2-> with(target as FlashcardsAdapter){callback.onMoreButtonClick()}
            3-> IAPPaywallABTestingFragment.onCloseClick(target as IAPPaywallABTestingFragment, view)
            4-> AcademicIntegrityFragment.onSearchButtonClick(target as AcademicIntegrityFragment, view)
            // Unchecked cast; the lambda is invoked without the clicked view.
            6-> with(target as Function0<Unit>){invoke()}
            7-> with(target as FullscreenDialog){cancel()}
            else-> with(target as a0_2){dismiss()}
        }
    }
}
