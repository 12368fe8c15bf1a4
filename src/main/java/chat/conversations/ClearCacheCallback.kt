package chat.conversations

import us.CacheClearListener

class ClearCacheCallback(
  private val useCase: ConversationsUseCase
) :
  CacheClearListener {
  override fun clear() {
    // Order kept: the repository disconnects before its cache is cleared.
    useCase.conversationRepository.disconnect()
    useCase.conversationRepository.clearCache()
  }
}
