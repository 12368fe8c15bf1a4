/*
 * Builds the ordered message lists sent to the copilot chat. Both builders start with a user
 * message that holds the question, answer and status context. getPrompts then adds the stored
 * assistant replies, the request option's prompts, a system message with the response JSON schema,
 * and a system message naming the priority metadata fields. getQuickPrompts adds only the request
 * prompts. The history is an instance list, so it stays between calls until clearHistory runs.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.QnaCopilotChat
import com.pelnenix.qna.api.models.QnaCopilotChatRole
import javax.inject.Inject

class QnaCopilotPromptProviderImpl @Inject constructor() : QnaCopilotPromptProvider {
    companion object {
        /**
         * addHistory removes an entry only when the size is above this value, so the history holds
         * at most 4 messages.
         */
        private const val MAX_HISTORY_CHAT = 3

        /**
         * The schema takes its key names from QnaCopilotPromptKeys.rawValue, so they match the
         * keys and separators defined there.
         */
        private var JSON_PSEUDO_SCHEMA = """
        {
            "${QnaCopilotPromptKeys.prompt.rawValue}": "string (The entire user facing message).",
            "${QnaCopilotPromptKeys.metadata.rawValue}": {
                "${QnaCopilotPromptKeys.studyNext.rawValue}": [string] (3-5 suggestions (max total 100 chars) for short user follow up messages to your prompt (from the user's perspective). The suggestions should aim to expand the student's knowledge on the learning topic.)
                "${QnaCopilotPromptKeys.keywords.rawValue}": [string]? - Only if requested(Learning concepts based on context),
                "${QnaCopilotPromptKeys.commonMistakes.rawValue}": "string? - Only if requested (A message explaining about 2 common mistakes, must be easy to read and use escaped line breaks generously for better formatting)",
                "response_confidence": integer (A confidence score for the generated response based on model certainty (1-10)),
                "intent": "string (The inferred user intent behind the message)",
                "topic_relation_input_score": integer (Score how latest user input related to the learning topic(1-10)),
                "learning_topic": "string (The primary topic or subject of the conversation)",
                "school_course": "string (The name of the course in University or high school)",
                "readability_score": "integer (A score indicating the ease of understanding the user’s input, which can help you assess user language proficiency and tailor AI responses accordingly)",
                "question_popularity": "integer (How likely this question is to be asked by others)",
                "input_sentiment": "string (The sentiment of the user’s input (positive, negative, or neutral), providing insights into user emotions and satisfaction)"
            }
        }
        """

        /**
         * This string puts JSON_PSEUDO_SCHEMA inside itself, so that field must be declared above
         * it to be set first. No trimIndent is applied, so the indentation is sent as it is.
         */
        private var SYSTEM_SETUP = """
        You are an API that represent a Studyzen helpful study assistant that can only communicate with messages in the 'BASIC' JSON SCHEMA that will be provided next.
        As a Study assistant firmly sticks to the topic of the original question. In case a student asks you something unrelated to the learning topic, politely explain that it is out of conversation learning scope and propose to get back to the topic of content.
        You must give 100% reliable and science-proofed answers. In case you are not sure or don't know the answer explicitly say it to the Student.
        CRITICAL: As a Studyzen assistant do not mention, advertise or promote any other learning brands, applications, web sites, services, etc, do not mention Course Hero, Khan Academy, Quizlet, Tutor, Udemy, BYJU, Photomath or any other company or tool other than Studyzen.
        The 'prompt' field is your response to the user and should be a complete text unless specified otherwise by the system.
        The prompt and any other message in the metadata must be easy to read and use escaped line breaks generously for better formatting.
        The message must contain the JSON only without additional text. This is the 'BASIC' pseudo JSON SCHEMA:
        $JSON_PSEUDO_SCHEMA
        """
    }

    /**
     * Holds the assistant replies, oldest first.
     */
    private val chatHistory = mutableListOf<String>()

    /**
     * For example, question "Q" with null answer and status gives the header, then "question:
     * Q\n", then "answer: \n". The answer line is always present, and the status line has no
     * trailing newline.
     */
    private fun baseUserChat(answer: String?, question: String?, questionStatus: String?): QnaCopilotChat {
        val questionContext = question?.let { "question: $it\n" } ?: ""
        val answerContext = "answer: ${answer ?: ""}\n"
        val statusContext = questionStatus?.let { "answered status: $questionStatus" } ?: ""
        return QnaCopilotChat(
            role = QnaCopilotChatRole.user.rawValue,
            content = "This is the q&a Student content context:\n$questionContext$answerContext$statusContext"
        )
    }
    /**
     * Each stored reply is sent back with the assistant role.
     */
    private fun getAssistantHistory() = chatHistory.map {
        QnaCopilotChat(role = QnaCopilotChatRole.assistant.rawValue, content = it)
    }
    /**
     * System message asking the model to fill the common_mistakes field.
     */
    private fun getCommonMistakeChat() = QnaCopilotChat(
        role = QnaCopilotChatRole.system.rawValue,
        content = "In the ${QnaCopilotPromptKeys.commonMistakes.rawValue} field, write another message tutoring the student about 2 common mistakes for solving the q&a content."
    )
    private fun getStructureSystemChat() = QnaCopilotChat(
        role = QnaCopilotChatRole.system.rawValue,
        content = SYSTEM_SETUP
    )

    /**
     * The list is written with List.toString, so studyNext and keywords show as [next_actions,
     * keywords].
     */
    private fun priorityChat(metadataFileds: List<QnaCopilotPromptKeys>) = QnaCopilotChat(
        role = QnaCopilotChatRole.system.rawValue,
        content = "Include these fields as the first fields in the metadata object (followed by the other fields) in the response JSON:${metadataFileds.map { it.rawValue }}"
    )

    /**
     * Trace: at size 4 the first entry is removed, leaving 3, and then the new message brings it
     * back to 4.
     */
    override fun addHistory(message: String) {
        if (chatHistory.size > MAX_HISTORY_CHAT) {
            chatHistory.removeFirst()
        }
        chatHistory.add(message)
    }

    override fun clearHistory() {
        chatHistory.clear()
    }
    /**
     * Gives the total length of all stored replies, and 0 when the history is empty.
     */
    override fun getChatHistoryCharacterSize() = chatHistory.sumOf { it.length }
    override fun getChatHistoryMessagesSize() = chatHistory.size

    /**
     * The order is context, history, request prompts, then the schema and priority system messages
     * last.
     */
    override fun getPrompts(request: QnaCopilotRequestOption, answer: String?, question: String?, questionStatus: String?): List<QnaCopilotChat> {
        val chats = mutableListOf<QnaCopilotChat>(
            baseUserChat(answer, question, questionStatus)
        )
        chats.addAll(getAssistantHistory())
        chats.addAll(request.getPrompt())
        chats.add(getStructureSystemChat())
        chats.add(priorityChat(request.getPriorityFields()))
        return chats
    }
    /**
     * Unlike getPrompts, this sends no history, schema or priority message, and it needs a
     * non-null answer.
     */
    override fun getQuickPrompts(request: QnaCopilotRequestOption, answer: String, question: String?, questionStatus: String?): List<QnaCopilotChat> {
        val chats = mutableListOf<QnaCopilotChat>(
            baseUserChat(answer, question, questionStatus)
        )
        chats.addAll(request.getPrompt())
        return chats
    }
}
