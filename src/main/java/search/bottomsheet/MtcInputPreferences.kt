package search.bottomsheet

import android.content.SharedPreferences
import chat.core.ChatScreenState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the math-to-chat input reads: the app's preferences (where the welcome tooltip is marked
 * seen) and the chat feature's preferences.
 */
@Singleton
class MtcInputPreferences @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val chatFeaturePreferences: ChatScreenState
)
