/*
 * Builds a wrap-content FrameLayout as a view factory for a given context and schedules a
 * transaction that places checklistView inside it.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class HomeToolbarChecklistContainer(
    private val fragmentManager: FragmentManager,
    private val checklistView: Fragment,
) : Function1<Context, FrameLayout> {

    override fun invoke(context: Context): FrameLayout {
        return FrameLayout(context).apply {
            // The fixed id is what replace targets, so the fragment lands in this container.
            id = com.pelnenix.qna.R.id.chkHomeContainer

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )

            // A new transaction on fragmentManager is created on each invocation, always with the same
            // checklistView.
            fragmentManager.beginTransaction()
                .also {
                    it.replace(id, checklistView, null)
                    // The commit runs asynchronously, after this view is returned. It does not
                    // throw if the manager has already saved its state.
                    it.commitAllowingStateLoss()
                }
        }
    }
}
