package com.pelnenix.uicomponents.data_items

/** The states of a question that a QNA card marks with a coloured dot. */
enum class CardDotStatus { QNA_ANSWERED, QNA_NEWLY_POSTED, QNA_NEEDS_MORE_INFO, QNA_UNANSWERED_AND_CLOSED }
