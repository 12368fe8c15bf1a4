/*
 * Pairs the user's subscription flag with the restrictions that currently apply.
 */
package user.restrictions

data class UserRestrictions(
    val isSub: Boolean,
    val restrictions: List<Restriction>
)
