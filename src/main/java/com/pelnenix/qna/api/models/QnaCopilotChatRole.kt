/*
 * Pairs each chat role constant with its lowercase raw string value.
 */
package com.pelnenix.qna.api.models

enum class QnaCopilotChatRole(val rawValue: String) {
    system("system"), assistant("assistant"), user("user")
}
