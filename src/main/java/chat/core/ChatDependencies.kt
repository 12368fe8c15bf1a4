/*
 * Adds two accessors for chat to BaseDependencies: a DeepLinkHandler and a ConversationSource.
 */
package chat.core

import app.navigation4.DeepLinkHandler
import chat.ConversationSource
import core.BaseDependencies

interface ChatDependencies : BaseDependencies {
    fun getRouteHandler(): DeepLinkHandler
    fun getNavigator(): ConversationSource
}
