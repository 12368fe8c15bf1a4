/*
 * Describes each kind of copilot request a student can make, and for each kind gives its menu
 * label, the chat messages sent to the model, the response fields to prioritize, and the
 * rioRegionName and valueForRio strings. Fixed actions are objects. Options that carry the user's
 * text, a term or the quick flag are classes. Every member except rioRegionName is an exhaustive
 * when, so adding a subtype fails to compile until each of those members handles it.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.QnaCopilotChat
import com.pelnenix.qna.api.models.QnaCopilotChatRole

/**
 * Objects are matched in each when by equality with no "is", while the classes need "is" because
 * each call creates a new instance.
 */
sealed class QnaCopilotRequestOption {
    object Explain : QnaCopilotRequestOption()
    object Simplify : QnaCopilotRequestOption()
    object CommonMistakes : QnaCopilotRequestOption()
    object StepsToSolve : QnaCopilotRequestOption()
    /**
     * isQuick picks between a single message asking for plain comma-separated text and a
     * two-message prompt asking for a keywords field.
     */
    class KeyTerms(val isQuick: Boolean) : QnaCopilotRequestOption()
    class Custom(val message: String) : QnaCopilotRequestOption()
    class ExplainTerm(val term: String) : QnaCopilotRequestOption()
    /**
     * StudyNext sends its message exactly as Custom does, but it reports "study suggestion" and
     * "chat options" where Custom reports "freeform" and "text box".
     */
    class StudyNext(val message: String) : QnaCopilotRequestOption()

    /**
     * Null marks the three options that have no fixed label: Custom, ExplainTerm and StudyNext.
     */
    fun getMenuTitle(): String? {
        return when (this) {
            StepsToSolve -> "Steps to solve"
            CommonMistakes -> "Common mistakes"
            Explain -> "Explain"
            Simplify -> "Simplify"
            is KeyTerms -> "Study key terms"
            is Custom -> null
            is ExplainTerm -> null
            is StudyNext -> null
        }
    }

    /**
     * When an option sends two messages, the short user request comes first and the system
     * instruction second. The raw strings have no trimIndent, so their leading spaces and line
     * breaks reach the model unchanged.
     */
    fun getPrompt(): List<QnaCopilotChat> {
        return when (this) {
            // Explain pairs a short user request with a system message that asks for a
            // step-by-step rewrite of the answer.
            Explain -> listOf(
                QnaCopilotChat(role = QnaCopilotChatRole.user.rawValue, content = "Explain the answer"),
                QnaCopilotChat(
                    role = QnaCopilotChatRole.system.rawValue,
                    content = """
                        Explain the original Student q&a answer in a more readable way to help the student understand it better.
                        Explain in steps when it can be helpful.
                        """
                )
            )

            // CommonMistakes sends a single user message that fixes the count at three and each
            // item's length at one or two sentences.
            CommonMistakes -> listOf(
                QnaCopilotChat(
                    role = QnaCopilotChatRole.user.rawValue,
                    content = """
                       List 3 common mistakes that can cause students to answer this 
                       question incorrectly. Explain why it might be confusing, and 
                       what is the mistake. Limit each mistake to 1-2 sentences. 
                    """
                )
            )

            // StepsToSolve asks for the method only and not the answer. getPriorityFields gives it
            // studyNext.
            StepsToSolve -> listOf(
                QnaCopilotChat(
                    role = QnaCopilotChatRole.user.rawValue,
                    content = """
                        please provide a list of steps to answer the q&a question. 
                        Don't answer the question, my goal as a student is to understand 
                        how to solve it and solve it myself
                    """)
            )
            is KeyTerms -> {
                // The non-quick prompt asks for the keywords field and an empty prompt field,
                // which matches getPriorityFields returning keywords. Inside a raw string a
                // backslash is not an escape, so the quick prompt's format line reaches the model
                // with literal \" characters.
                if (isQuick) {
                    listOf(
                        QnaCopilotChat(
                            role = QnaCopilotChatRole.user.rawValue,
                            content = """
                                Find 4-8 key concepts represented in the q&a content that relevant 
                                to study and arrange them in a list sorted by relevancy.
                                Your response must contain only the key concepts separated 
                                with a comma, do not add additional text to the message.
                                This is the response format: \"first concept, second 
                                concept, third.., fourth\"
                            """
                        )
                    )
                } else listOf(
                    QnaCopilotChat(
                        role = QnaCopilotChatRole.user.rawValue,
                        content = "Find the key terms"
                    ),
                    QnaCopilotChat(
                        role = QnaCopilotChatRole.system.rawValue,
                        content = """
                                Find 5 key concepts represented in the q&a content and arrange 
                                them in a list sorted by relevancy.
                                Important: Put the response in keywords field.
                                prompt field will be empty string.
                            """
                    )
                )
            }

            is Custom -> listOf(
                QnaCopilotChat(
                    role = QnaCopilotChatRole.user.rawValue,
                    content = message
                )
            )

            is ExplainTerm -> listOf(
                QnaCopilotChat(
                    role = QnaCopilotChatRole.user.rawValue,
                    content = "Explain the following key term from the content. Term: $term"
                )
            )

            is StudyNext -> listOf(
                QnaCopilotChat(
                    role = QnaCopilotChatRole.user.rawValue,
                    content = message
                )
            )

            is Simplify -> listOf(
                QnaCopilotChat(
                    role = QnaCopilotChatRole.user.rawValue,
                    content = "Simplify the answer"
                ),
                QnaCopilotChat(
                    role = QnaCopilotChatRole.system.rawValue,
                    content = """
                        Rephrase the original Student q&a answer in a shorter and simpler way that 
                        will help the student understand it better.
                    """
                )
            )
        }
    }

    /**
     * KeyTerms returns keywords whatever isQuick is. Explain is the only option that lists two
     * fields, with commonMistakes first.
     */
    fun getPriorityFields(): List<QnaCopilotPromptKeys> {
        return when (this) {
            is KeyTerms -> listOf(
                QnaCopilotPromptKeys.keywords
            )

            Simplify, is ExplainTerm, is Custom, is StudyNext, StepsToSolve -> listOf(
                QnaCopilotPromptKeys.studyNext
            )
            Explain -> listOf(
                QnaCopilotPromptKeys.commonMistakes,
                QnaCopilotPromptKeys.studyNext
            )

            CommonMistakes -> listOf(
                QnaCopilotPromptKeys.commonMistakes
            )
        }
    }

    /**
     * This is an if-chain and not a when, so a new subtype still compiles and gets "text box".
     * Today only Custom reaches that branch.
     */
    val rioRegionName: String
        get() = if (this is Explain
            || this is ExplainTerm
            || this is Simplify
            || this is KeyTerms
            || this is StudyNext
            || this is StepsToSolve
        ) {
            "chat options"
        } else if (this is CommonMistakes) {
            "chat options"
        }
        else "text box"

    /**
     * ExplainTerm and KeyTerms both give "understand key term", so this value alone cannot tell
     * them apart.
     */
    val valueForRio: String
        get() = when (this) {
            is Custom -> "freeform"
            is ExplainTerm -> "understand key term"
            Explain -> "explain with ai"
            is KeyTerms -> "understand key term"
            is CommonMistakes -> "common mistakes"
            is Simplify -> "simplify answer"
            is StudyNext -> "study suggestion"
            is StepsToSolve -> "steps to solve"
        }
}
