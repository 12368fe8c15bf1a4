/*
 * Lists the JSON keys that the copilot response is asked to contain, each with the text that comes
 * just before its value in the raw reply.
 */
package com.pelnenix.qna.network.copilot

enum class QnaCopilotPromptKeys(val rawValue: String) {
     prompt("prompt"),
     metadata("metadata"),
     studyNext("next_actions"),
     keywords("keywords"),
     commonMistakes("common_mistakes");

     /**
      * For example, prompt gives "prompt": " with an opening quote, and metadata ends with a
      * brace. studyNext and keywords stop after the space.
      */
     val separator: String get() = when(this) {
          prompt -> "\"${rawValue}\": \""
          metadata -> "\"${rawValue}\": {"
          studyNext -> "\"${rawValue}\": "
          keywords -> "\"${rawValue}\": "
          commonMistakes -> "\"${rawValue}\": \""
     }
}
