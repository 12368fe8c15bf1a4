/*
 * Pairs one page of conversations with the page info that describes that page.
 */
package com.pelnenix.feature.chat.api.models

import androidx.annotation.Keep

@Keep
data class MyConversationsResponse(val conversations: List<MyConversation>, val pageInfo: MyConversationsPageInfo)
