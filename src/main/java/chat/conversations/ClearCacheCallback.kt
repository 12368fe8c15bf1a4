/*
 * When the retained lifecycle is cleared, disconnects the conversation repository and then clears
 * its cache.
 */
package chat.conversations

import dagger.hilt.android.lifecycle.RetainedLifecycle

class ClearCacheCallback(
  private val useCase: ConversationsUseCase
) :
  RetainedLifecycle.OnClearedListener {
  override fun onCleared() {
    useCase.conversationRepository.disconnect()
    useCase.conversationRepository.clearCache()
  }
}
