package com.pelnenix.home.fragments.home.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import com.pelnenix.qna.R

private class ChecklistContainerFactory(
    private val fragmentManager: FragmentManager,
    private val checklistView: Fragment
) : (Context) -> FrameLayout {
    /**
     * A new FrameLayout is built on every call, and each call queues its own add of checklistView.
     */
    override fun invoke(context: Context): FrameLayout =
        FrameLayout(context).also { layout ->
            // Fixed container id the checklist fragment is attached to
            layout.id = R.id.fragment_container
            // The id must be set before the commit, because the fragment is attached to the
            // container by this id.
            val frameId = layout.id
            layout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // An instance still added from an earlier call has its view in that call's container,
            // and adding it again throws: it is removed at once, then added into this one.
            if (checklistView.isAdded) fragmentManager.commitNow(allowStateLoss = true) { remove(checklistView) }
            // allowStateLoss lets the commit go through after the host state is saved instead of
            // throwing.
            fragmentManager.commit(allowStateLoss = true) {
                add(frameId, checklistView)
            }
        }
}
