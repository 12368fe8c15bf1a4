package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * A composite object used to pass in side data related to current interaction
 */

data class InteractionData (
    val viewSolution: Optional<SolutionViewInteractionData> = Optional.Absent,
    val similarQuestion: Optional<SimilarQuestionInteractionData> = Optional.Absent,
    val subjectConfirmation: Optional<SubjectConfirmationInput> = Optional.Absent
)
