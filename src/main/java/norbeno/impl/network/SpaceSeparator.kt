/*
 * Maps any GraphQL error to a single space, ignoring its contents.
 */
package norbeno.impl.network
import com.apollographql.apollo3.api.Error

object SpaceSeparator : (Error) -> CharSequence {
    override fun invoke(error: Error): CharSequence {
        return " "
    }
}
