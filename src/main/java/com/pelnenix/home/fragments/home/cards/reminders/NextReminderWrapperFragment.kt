/*
 * Shows the next-reminder card in R.id.container, using a fragment built by the factory that
 * RemindersApi provides. The API is resolved through the Provider only when the child is first
 * built. After recreation, the child fragment manager restores the existing child instead of
 * building a new one.
 */
package com.pelnenix.home.fragments.home.cards.reminders

import android.os.Bundle
import androidx.fragment.app.commit
import com.userleap.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import reminders.RemindersApi

@AndroidEntryPoint
class NextReminderWrapperFragment : Hilt_NextReminderWrapperFragment(R.layout.fragment_next_reminder_wrapper) {
    companion object {
        fun newInstance() = NextReminderWrapperFragment()
    }

    @Inject
    lateinit var remindersAPIProvider: Provider<RemindersApi>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    R.id.container,
                    remindersAPIProvider.get().nextReminderFragmentFactory().create(),
                )
            }
        }
    }
}
