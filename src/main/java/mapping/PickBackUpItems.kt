package mapping

import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import com.pelnenix.feature.chat.api.models.MyConversation
import graphql.input.QuestionState2

/**
 * The user's chat conversations as pick-back-up cards, in the order given: the conversation id is
 * what reopens it (NorbeNoViewModel passes it as the chat id), its title is the card's text.
 */
fun List<MyConversation>.toPickBackUpItems(): List<ObraTecState> =
    mapIndexed { index, conversation ->
        ObraTecBackUpItem(
            uuid = conversation.id,
            questionState = QuestionState2.Answered,
            textContent = conversation.title,
            imgSrcs = null,
            isAskedByMe = true,
            isAutomatedAnswer = null,
            sortOrder = index,
        )
    }
