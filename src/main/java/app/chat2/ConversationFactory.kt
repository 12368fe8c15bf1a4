/*
 * Singleton with an empty injectable constructor and no state or methods.
 */
package app.chat2

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConversationFactory @Inject constructor()
