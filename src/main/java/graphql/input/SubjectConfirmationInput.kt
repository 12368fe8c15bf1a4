/*
 * Carries subject and group integer ids with optional HTML content, used for
 * InteractionData.subjectConfirmation.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class SubjectConfirmationInput(
    val subjectId: Int,
    val groupId: Int,
    val HTMLContent: Optional<String>
)
